/*
 * For each LivingAttackEvent whose target is a Player with m_21254_ true, Items.f_42740_ in a hand
 * and a nonzero SPIKES level on a hand, rolls Math.random() per hand and calls m_6469_ on the
 * source entity with DamageSource.f_19318_. Amount and odds depend on the SPIKES level of each
 * hand, for levels 1 to 3. Each hand rolls separately, so both can hit in one attack. The public
 * overload runs the same path with no event.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import javax.annotation.Nullable;

import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class SpikesProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// A null result from m_7639_ ends execute at its null check.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		// Same four-part gate as the repulsion handler but with SPIKES; a level above 3 passes it
		// yet matches no block below.
		if (entity instanceof Player && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)
				&& (((entity instanceof LivingEntity _livingEntity0

						? _livingEntity0.m_21205_()

						: ItemStack.f_41583_).m_41720_() == Items.f_42740_)

						|| ((entity instanceof LivingEntity _livingEntity1

								? _livingEntity1.m_21206_()

								: ItemStack.f_41583_).m_41720_() == Items.f_42740_))

				&& ((EnchantmentHelper.m_44843_(

						PExtraEnchantmentsModEnchantments.SPIKES.get(),

						(entity instanceof LivingEntity _livingEntity2

								? _livingEntity2.m_21205_()

								: ItemStack.f_41583_)) != 0)

						|| (EnchantmentHelper.m_44843_(

								PExtraEnchantmentsModEnchantments.SPIKES.get(),

								(entity instanceof LivingEntity _livingEntity3

										? _livingEntity3.m_21206_()

										: ItemStack.f_41583_)) != 0))) {
			// Level 1: the else branch draws a second, fresh number, so the outcomes are 1 damage
			// with chance 0.4, 2 with 0.6 × 0.2 = 0.12, and none with 0.48.
			if (EnchantmentHelper.m_44843_(

					PExtraEnchantmentsModEnchantments.SPIKES.get(),

					(entity instanceof LivingEntity _livingEntity4

							? _livingEntity4.m_21205_()

							: ItemStack.f_41583_)) == 1) {
				if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				} else if (Math.random() <= 0.2) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				}
			}

			// The off hand rolls on its own with the same odds, so level 1 on both hands can call
			// m_6469_ twice.
			if (EnchantmentHelper.m_44843_(

					PExtraEnchantmentsModEnchantments.SPIKES.get(),

					(entity instanceof LivingEntity _livingEntity5

							? _livingEntity5.m_21206_()

							: ItemStack.f_41583_)) == 1) {
				if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				} else if (Math.random() <= 0.2) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				}
			}
			// Level 2: 2 damage with chance 0.5, 3 with 0.5 × 0.3 = 0.15, and none with 0.35.
			if (EnchantmentHelper.m_44843_(

					PExtraEnchantmentsModEnchantments.SPIKES.get(),

					(entity instanceof LivingEntity _livingEntity6

							? _livingEntity6.m_21205_()

							: ItemStack.f_41583_)) == 2) {
				if (Math.random() <= 0.5) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.3) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				}
			}

			if (EnchantmentHelper.m_44843_(

					PExtraEnchantmentsModEnchantments.SPIKES.get(),

					(entity instanceof LivingEntity _livingEntity7

							? _livingEntity7.m_21206_()

							: ItemStack.f_41583_)) == 2) {
				if (Math.random() <= 0.5) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.3) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				}
			}

			// Level 3 always calls m_6469_: 2 with chance 0.6, 3 with 0.4 × 0.4 = 0.16, and the
			// final else gives 1 with 0.24.
			if (EnchantmentHelper.m_44843_(

					PExtraEnchantmentsModEnchantments.SPIKES.get(),

					(entity instanceof LivingEntity _livingEntity8

							? _livingEntity8.m_21205_()

							: ItemStack.f_41583_)) == 3) {
				if (Math.random() <= 0.6) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				} else {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				}
			}

			// With level 3 on both hands, every attack that passes the gate calls m_6469_ on the
			// source twice.
			if (EnchantmentHelper.m_44843_(

					PExtraEnchantmentsModEnchantments.SPIKES.get(),

					(entity instanceof LivingEntity _livingEntity9

							? _livingEntity9.m_21206_()

							: ItemStack.f_41583_)) == 3) {
				if (Math.random() <= 0.6) {
					sourceentity.m_6469_(DamageSource.f_19318_, 2);
				} else if (Math.random() <= 0.4) {
					sourceentity.m_6469_(DamageSource.f_19318_, 3);
				} else {
					sourceentity.m_6469_(DamageSource.f_19318_, 1);
				}
			}
		}
	}
}

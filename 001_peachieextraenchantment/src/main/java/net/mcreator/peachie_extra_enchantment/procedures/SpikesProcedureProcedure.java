/*
 * Reacts to each LivingAttackEvent by packing the attacked entity and the damage source's details
 * into a string-keyed map and handing it to executeProcedure. That method strikes back at the
 * source entity with DamageSource.field_76377_j damage when the victim is a player that passes the
 * func_184585_cz check, holds Items.field_185159_cQ and has a SpikesEnchantment stack. The map is
 * the only data passed between the two parts. The func_184614_ca and func_184592_cb stacks are
 * rolled separately, so two enchanted stacks can both strike back from one attack.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.enchantment.SpikesEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SpikesProcedureProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				// Keys must match the strings that executeProcedure looks up.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				// This value can be null for attacks with no source entity. executeProcedure then
				// returns early without a warning, because the key is present.
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Checks that entity and sourceentity are present and non-null, then applies the gate below. A
	 * null value stops the method, but the warning is logged only when the key is missing
	 * altogether.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency entity for procedure SpikesProcedure!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SpikesProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Gate: the victim must be a player, pass func_184585_cz, hold Items.field_185159_cQ in at
		// least one of the two stacks, and have a nonzero Spikes level on at least one of them.
		// The item and the enchantment need not be on the same stack.
		if (entity instanceof PlayerEntity && entity instanceof LivingEntity && ((LivingEntity) entity).func_184585_cz()
				&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_185159_cQ)
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_185159_cQ))
				&& ((EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) != 0)
						|| (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) != 0))) {
			// Level 1 on the func_184614_ca stack: the first roll gives 1 damage with chance 0.4.
			// Otherwise a fresh roll gives 2 damage with chance 0.2, so 2 damage overall has
			// chance 0.6 × 0.2 = 0.12, and no damage has chance 0.48.
			if (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 1) {
				if (Math.random() <= 0.4) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 1);
				} else if (Math.random() <= 0.2) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 2);
				}
			}
			// Same table for the func_184592_cb stack, rolled independently, so two level-1 stacks
			// can each deal damage on one attack.
			if (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 1) {
				if (Math.random() <= 0.4) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 1);
				} else if (Math.random() <= 0.2) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 2);
				}
			}
			// Level 2: 2 damage with chance 0.5, otherwise 3 damage with chance 0.5 × 0.3 = 0.15,
			// and no damage with chance 0.35.
			if (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 2) {
				if (Math.random() <= 0.5) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 2);
				} else if (Math.random() <= 0.3) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 3);
				}
			}
			if (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 2) {
				if (Math.random() <= 0.5) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 2);
				} else if (Math.random() <= 0.3) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 3);
				}
			}
			// Level 3 always strikes back: 2 damage with chance 0.6, 3 damage with chance 0.4 ×
			// 0.4 = 0.16, and 1 damage for the remaining 0.24. Levels above 3 pass the gate but
			// match none of these branches.
			if (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 3) {
				if (Math.random() <= 0.6) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 2);
				} else if (Math.random() <= 0.4) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 3);
				} else {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 1);
				}
			}
			// Repeats the level-3 table for the func_184592_cb stack, independent of the roll
			// above.
			if (EnchantmentHelper.func_77506_a(SpikesEnchantment.enchantment, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 3) {
				if (Math.random() <= 0.6) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 2);
				} else if (Math.random() <= 0.4) {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 3);
				} else {
					sourceentity.func_70097_a(DamageSource.field_76377_j, 1);
				}
			}
		}
	}
}

/*
 * Reacts to each LivingAttackEvent on a Player that passes the gate below and has REPULSION at
 * level 1 or 2 on a hand. For that hand it raises an explosion at the victim with
 * BlockInteraction.NONE, scales the attacker's m_20184_ vector and swaps the hand's stack for a
 * Blocks.f_50016_ stack. The forge bus calls onEntityAttacked, which hands the victim's level and
 * the source entity to the private execute; the public overload enters the same path with no
 * event. The swapped-out stack goes through the shared static
 * PExtraEnchantmentsModVariables.shieldItem into a local, and a task queued with queueServerWork
 * puts it back, then calls m_220157_ and m_36335_ for it.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import javax.annotation.Nullable;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.mcreator.peachie_extra_enchantment.network.PExtraEnchantmentsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class RepulsionProcedureProcedure {
	/**
	 * Runs for every LivingAttackEvent, not only for player targets; the Player check is made
	 * inside execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The level comes from the victim via m_9236_ and the other entity from the damage
			// source's m_7639_; if that yields null, execute returns at its first check and
			// nothing happens.
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; it passes null through, so the same checks and
	 * effects apply.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All four parts must hold: the victim is a Player, m_21254_ is true, at least one hand
		// holds Items.f_42740_, and at least one hand has a nonzero REPULSION level. The item test
		// and the level test are made per hand separately, so an unenchanted f_42740_ in the main
		// hand plus a REPULSION item in the off hand passes, and then only an off-hand block acts.
		// A level such as 3 passes the gate but matches none of the four blocks below, so nothing
		// happens.
		if (entity instanceof Player && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false)

				&& (((entity instanceof LivingEntity _livingEntity0

						? _livingEntity0.m_21205_()

						: ItemStack.f_41583_).m_41720_() == Items.f_42740_)

						|| ((entity instanceof LivingEntity _livingEntity1

								? _livingEntity1.m_21206_()

								: ItemStack.f_41583_).m_41720_() == Items.f_42740_))

				&& ((EnchantmentHelper.m_44843_(

						PExtraEnchantmentsModEnchantments.REPULSION.get(),

						(entity instanceof LivingEntity _livingEntity2

								? _livingEntity2.m_21205_()

								: ItemStack.f_41583_)) != 0)

						|| (EnchantmentHelper.m_44843_(

								PExtraEnchantmentsModEnchantments.REPULSION.get(),

								(entity instanceof LivingEntity _livingEntity3

										? _livingEntity3.m_21206_()

										: ItemStack.f_41583_)) != 0))) {
			// Main hand at level 1: explosion power 1, particles, a 2x horizontal and 0.85x
			// vertical scaling, a hand swap and a queued restore that passes 8 and 80.
			if (EnchantmentHelper.m_44843_(
					PExtraEnchantmentsModEnchantments.REPULSION.get(),
					(entity instanceof LivingEntity _livingEntity5 ? _livingEntity5.m_21205_()
							: ItemStack.f_41583_)) == 1) {
				if (world instanceof Level _level) {
					// The explosion is only made while m_5776_ is false.
					if (!_level.m_5776_()) {
						_level.m_46518_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, false,
								Explosion.BlockInteraction.NONE);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, 0.5,
							0, 0.5, 0.6);
				// Each component is scaled, not replaced: (0.3, 0.4, -0.2) becomes (0.6, 0.34,
				// -0.4). A zero vector stays zero, so this step then changes nothing.
				sourceentity.m_20256_(new Vec3(
						sourceentity.m_20184_().m_7096_() * 2,
						sourceentity.m_20184_().m_7098_() * 0.85,
						sourceentity.m_20184_().m_7094_() * 2));
				// The static field is read back into a local two steps later, and the lambda
				// captures that local; a later write to the field, such as by the off-hand block
				// in the same call, cannot change which stack this task restores.
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livingEntity6
						? _livingEntity6.m_21205_()
						: ItemStack.f_41583_);
				{
					// briefly empty the hand; the shield is put back one tick later
					if (entity instanceof LivingEntity _entity) {
						// A fresh one-item stack goes into the main hand; from here on the
						// previous stack is held only by shieldItem and the local below.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
				// The lambda holds the entity captured now and is handed to queueServerWork with
				// the argument 1, so it runs after this handler has returned.
				PExtraEnchantmentsMod.queueServerWork(1, () -> {
					{
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = _shieldItem;
							// The restored stack is forced to a count of 1 before it goes back
							// into the hand, whatever its count was.
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}

					{
						// The hand is read again rather than using _shieldItem, so _ist is
						// whatever the main hand holds at that moment. When m_220157_ returns true
						// for 8, the stack loses one item and m_41721_ sets 0.
						ItemStack _ist = (entity instanceof LivingEntity _livingEntity20
								? _livingEntity20.m_21205_()
								: ItemStack.f_41583_);
						if (_ist.m_220157_(8, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// Only a Player reaches m_36335_; the item passed is the one in the main hand
					// after the restore, with 80 here and 120 in the level-2 blocks.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(
								(entity instanceof LivingEntity _livingEntity22 ? _livingEntity22.m_21205_()
										: ItemStack.f_41583_).m_41720_(),
								80);
				});
			}
			// Off hand at level 1: it mirrors the main-hand block with m_21206_ and OFF_HAND. It
			// runs after that block, so when both hands qualify there are two explosions and two
			// scalings, the second applied to the already scaled vector: an x of 0.3 ends at 1.2.
			if (EnchantmentHelper.m_44843_(
					PExtraEnchantmentsModEnchantments.REPULSION.get(),
					(entity instanceof LivingEntity _livingEntity7 ? _livingEntity7.m_21206_()
							: ItemStack.f_41583_)) == 1) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_46518_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, false,
								Explosion.BlockInteraction.NONE);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, 0.5,
							0, 0.5, 0.6);
				sourceentity.m_20256_(new Vec3(
						sourceentity.m_20184_().m_7096_() * 2,
						sourceentity.m_20184_().m_7098_() * 0.85,
						sourceentity.m_20184_().m_7094_() * 2));
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livingEntity8
						? _livingEntity8.m_21206_()
						: ItemStack.f_41583_);
				{
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						// Only the off hand is emptied here; the main hand keeps whatever the
						// earlier block left in it.
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
				PExtraEnchantmentsMod.queueServerWork(1, () -> {
					{
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = _shieldItem;
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}

					{
						ItemStack _ist = (entity instanceof LivingEntity _livingEntity24
								? _livingEntity24.m_21206_()
								: ItemStack.f_41583_);
						if (_ist.m_220157_(8, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(
								(entity instanceof LivingEntity _livingEntity26 ? _livingEntity26.m_21206_()
										: ItemStack.f_41583_).m_41720_(),
								80);
				});
			}
			// Main hand at level 2: explosion power 2, no particles, factors 2.65 and 0.65, and 10
			// and 120 in the queued task. For example, (0.2, 0.5, 0) becomes (0.53, 0.325, 0).
			if (EnchantmentHelper.m_44843_(
					PExtraEnchantmentsModEnchantments.REPULSION.get(),
					(entity instanceof LivingEntity _livingEntity9 ? _livingEntity9.m_21205_()
							: ItemStack.f_41583_)) == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_46518_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, false,
								Explosion.BlockInteraction.NONE);
					}
				}
				sourceentity.m_20256_(new Vec3(
						sourceentity.m_20184_().m_7096_() * 2.65,
						sourceentity.m_20184_().m_7098_() * 0.65,
						sourceentity.m_20184_().m_7094_() * 2.65));
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livingEntity10
						? _livingEntity10.m_21205_()
						: ItemStack.f_41583_);
				{
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
				PExtraEnchantmentsMod.queueServerWork(1, () -> {
					{
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = _shieldItem;
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}

					{
						ItemStack _ist = (entity instanceof LivingEntity _livingEntity28
								? _livingEntity28.m_21205_()
								: ItemStack.f_41583_);
						// At level 2 m_220157_ receives 10 instead of 8; the rest of the restore
						// is the same as at level 1.
						if (_ist.m_220157_(10, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(
								(entity instanceof LivingEntity _livingEntity30 ? _livingEntity30.m_21205_()
										: ItemStack.f_41583_).m_41720_(),
								120);
				});
			}
			// Off hand at level 2; with the main hand at level 1 both blocks run, and an x of 0.2
			// ends at 0.2 × 2 × 2.65 = 1.06.
			if (EnchantmentHelper.m_44843_(
					PExtraEnchantmentsModEnchantments.REPULSION.get(),
					(entity instanceof LivingEntity _livingEntity11 ? _livingEntity11.m_21206_()
							: ItemStack.f_41583_)) == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_46518_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, false,
								Explosion.BlockInteraction.NONE);
					}
				}
				sourceentity.m_20256_(new Vec3(
						sourceentity.m_20184_().m_7096_() * 2.65,
						sourceentity.m_20184_().m_7098_() * 0.65,
						sourceentity.m_20184_().m_7094_() * 2.65));
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livingEntity12
						? _livingEntity12.m_21206_()
						: ItemStack.f_41583_);
				{
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
				PExtraEnchantmentsMod.queueServerWork(1, () -> {
					{
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = _shieldItem;
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					{
						ItemStack _ist = (entity instanceof LivingEntity _livingEntity32
								? _livingEntity32.m_21206_()
								: ItemStack.f_41583_);
						if (_ist.m_220157_(10, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(
								(entity instanceof LivingEntity _livingEntity34 ? _livingEntity34.m_21206_()
										: ItemStack.f_41583_).m_41720_(),
								120);
				});
			}
		}

	}
}

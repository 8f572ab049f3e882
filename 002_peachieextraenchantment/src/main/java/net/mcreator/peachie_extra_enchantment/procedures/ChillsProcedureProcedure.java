/*
 * Reacts to an attack on a player who is blocking while either hand holds Items.f_42740_ and a
 * held stack carries CHILLS. For each hand at level 1, 2 or 3, a Math.random roll against 0.5, 0.6
 * or 0.7 decides whether that hand fires. A firing hand applies MobEffects.f_19597_ to the
 * attacker and plays a level event and three sounds at the attacker. It then swaps the hand's
 * stack out and queues work through PExtraEnchantmentsMod.queueServerWork that puts the stack
 * back, damages it by the level and sets a 30-tick cooldown. The stack passes through the shared
 * static PExtraEnchantmentsModVariables.shieldItem, which is copied into a local before each queue
 * call, and both entry points funnel into one private execute.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import javax.annotation.Nullable;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.mcreator.peachie_extra_enchantment.network.PExtraEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below receives
 * events without an instance being created.
 */
@Mod.EventBusSubscriber
public class ChillsProcedureProcedure {
	/**
	 * Runs for every LivingAttackEvent posted. The attacker handed on is
	 * event.getSource().m_7639_(), which can be null for damage with no causing entity; that case
	 * ends at the null check in the private execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Guards against a null event or target before m_9236_ is called on the entity.
		if (event == null || event.getEntity() == null) {
			return;
		}
		Entity entity = event.getEntity();
		// Passing the event as the first argument selects the private overload; the event is not
		// read again inside it.
		execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event, which works
	 * because the body never reads that parameter.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Each level and hand pair is checked on its own, so in one call the main hand and the off
	 * hand can both fire, each with its own roll and its own queued restore. Levels above 3 pass
	 * the outer non-zero check but match none of the ==1, ==2 or ==3 branches, so they do nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both a target and an attacker are required, because the attacker's position anchors
		// every effect, particle and sound below.
		if (entity == null || sourceentity == null)
			return;
		// Only players qualify, and only while m_21254_ returns true and at least one hand
		// (m_21205_ or m_21206_) holds Items.f_42740_. Any other target or state leaves the method
		// with no effect.
		if (entity instanceof Player _blocker && _blocker.m_21254_() && ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_ || (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_)) {
			// The level is read separately for each hand. The two tests are independent, so the
			// enchanted stack need not be in the same hand as the Items.f_42740_ item.
			if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 || (EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
				// Each triggered level slows the attacker, then empties the shield hand for one tick to break the block and restores the shield afterwards
				if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 1) {
					// Level 1 in the m_21205_ hand fires with probability 0.5. A failed roll skips
					// the whole block, including the swap, so the hand keeps its stack.
					if (Math.random() < 0.5) {
						// Level 1 gives 60 ticks (3 seconds at 20 ticks per second) at amplifier
						// 1. An attacker that is not a LivingEntity gets no effect, but still
						// triggers the particles, sounds and swap below.
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
						// Level event 2001 is sent one block above the attacker's feet. Its data
						// is the id that Block.m_49956_ computes for the default state of
						// Blocks.f_50126_.
						world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
						// The same sound key is played three times in a row at volume 0.85, with
						// pitches 1.2, 1 and 0.8. m_5776_ chooses between m_5594_ with a null
						// player and the positional m_7785_ call with false as its last argument.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f, false);
							}
						}
						// The current m_21205_ stack is recorded in the shared static before the
						// hand is overwritten. Every firing branch writes this field, so after the
						// method it holds the stack of the last hand processed.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						// The replacement stack is built from Blocks.f_50016_ with its count
						// forced to 1. It goes into InteractionHand.MAIN_HAND, the slot that pairs
						// with m_21205_; for a player, m_6596_ then marks the inventory changed.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// The local copy ties this restore to this hand. If a later branch in the
						// same call fires, it overwrites the static before the queued work runs,
						// and without the local the main hand would receive the other hand's
						// stack.
						ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
						// Queued with a delay of 1, and the hand holds the replacement stack until
						// then. The lambda reads the hand again when it runs instead of reusing
						// values computed now.
						PExtraEnchantmentsMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = _shieldItem;
								// Count 1 is set on the saved stack object itself before it goes
								// back into the main hand.
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// The stack read back from m_21205_ is normally the restored one.
							// m_220157_ receives an amount equal to the level (1 here, 2 and 3 in
							// later branches); when it returns true, the stack is shrunk by one
							// and its damage value is set to 0.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_220157_(1, RandomSource.m_216327_(), null)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
							}
							// Only players get the cooldown: 30 ticks on whatever item m_21205_
							// holds at this point, normally the restored stack's item.
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
						});
					}
				}
				// Off-hand version of the level 1 branch, with the same roll, effect, particles
				// and sounds. It saves m_21206_ and swaps InteractionHand.OFF_HAND, and that
				// accessor and slot must stay paired everywhere below.
				if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) == 1) {
					if (Math.random() < 0.5) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
						world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f, false);
							}
						}
						// Overwrites anything the main-hand branch stored earlier in this call;
						// that branch has already copied its stack into its own local.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// Same capture as in the main-hand branch. It keeps any branch that fires
						// later in this method, and any other call, from changing which stack goes
						// back to the off hand.
						ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
						PExtraEnchantmentsMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = _shieldItem;
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Damage is applied to the m_21206_ stack with amount 1, as in the
							// main-hand level 1 branch.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_220157_(1, RandomSource.m_216327_(), null)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41721_(0);
							}
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
						});
					}
				}
				// Level 2 raises the chance to 0.6, the amplifier to 2 and the stack damage amount
				// to 2. The swap and restore steps are the same as at level 1.
				if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 2) {
					if (Math.random() < 0.6) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) Mth.m_216263_(RandomSource.m_216327_(), 60, 80), 2));
						world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f, false);
							}
						}
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
						PExtraEnchantmentsMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = _shieldItem;
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Amount 2 goes to m_220157_ here, twice the amount a level 1 stack
							// receives per trigger.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_220157_(2, RandomSource.m_216327_(), null)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
							}
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
						});
					}
				}
				// Off-hand level 2 uses the same 0.6 roll and the same 60 to 80 tick effect at
				// amplifier 2, but saves m_21206_ and swaps InteractionHand.OFF_HAND.
				if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) == 2) {
					if (Math.random() < 0.6) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) Mth.m_216263_(RandomSource.m_216327_(), 60, 80), 2));
						world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f, false);
							}
						}
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
						PExtraEnchantmentsMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = _shieldItem;
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Amount 2 for the off-hand stack, matching its level.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_220157_(2, RandomSource.m_216327_(), null)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41721_(0);
							}
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
						});
					}
				}
				// Level 3 fires with chance 0.7 and uses a fixed 80 ticks (4 seconds) at amplifier
				// 3 instead of a random duration.
				if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 3) {
					if (Math.random() < 0.7) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 3));
						world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f, false);
							}
						}
						// Same save, swap and queue order as the lower levels. The stack must be
						// stored before m_21008_ replaces it; otherwise the restore would put back
						// the replacement.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
						PExtraEnchantmentsMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = _shieldItem;
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Amount 3 at level 3; the cooldown stays at 30 ticks for every level.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_220157_(3, RandomSource.m_216327_(), null)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
							}
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
						});
					}
				}
				// Off-hand level 3: chance 0.7, a fixed 80 ticks at amplifier 3, and damage amount
				// 3.
				if ((EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.CHILLS.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) == 3) {
					if (Math.random() < 0.7) {
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 3));
						world.m_46796_(2001, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1.2f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1, sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_freeze")), SoundSource.PLAYERS, 0.85f, 0.8f, false);
							}
						}
						// Stored before the OFF_HAND slot is replaced; doing these two steps in
						// the other order would capture the replacement stack.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// Local copy again, so this lambda puts back the off-hand stack even if
						// other calls write the static field before the delay ends.
						ItemStack _shieldItem = PExtraEnchantmentsModVariables.shieldItem;
						PExtraEnchantmentsMod.queueServerWork(1, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = _shieldItem;
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// The restored stack had its count set to 1, so if m_220157_ returns
							// true, shrinking by one leaves a count of 0, and the next m_41721_(0)
							// acts on that emptied stack.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_220157_(3, RandomSource.m_216327_(), null)) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41721_(0);
							}
							// Last step of the off-hand restore: a player's 30-tick cooldown goes
							// on the item now read from m_21206_.
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
						});
					}
				}
			}
		}
	}
}

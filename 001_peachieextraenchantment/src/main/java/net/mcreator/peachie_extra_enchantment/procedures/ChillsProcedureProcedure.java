/*
 * Applies a shield enchantment effect when a blocking player is attacked. The nested GlobalTrigger
 * handler packs each LivingAttackEvent into a dependency map and passes it to executeProcedure.
 * For each hand whose stack has the Chills enchantment at level 1, 2 or 3, a random roll decides
 * whether to slow the attacker, play a world event and three sounds at the attacker, and empty
 * that hand. The removed stack goes through the static PExtraEnchantmentsModVariables.shieldItem
 * into a one-shot server-tick listener. One tick later that listener puts the stack back, damages
 * it by the level and sets a 30-tick cooldown on the item. Hands and levels are checked
 * independently, so one attack can trigger both hands.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModVariables;
import net.mcreator.peachie_extra_enchantment.enchantment.ChillsEnchantment;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the procedure and its event hook; all per-attack state lives in the
 * dependency map, the static shieldItem slot and the listener objects created per trigger.
 */
public class ChillsProcedureProcedure {

	/**
	 * Reads only world, entity, immediatesourceentity and sourceentity from the map and returns
	 * early if any is null. Then runs the six hand/level branches in a fixed order: main 1, off 1,
	 * main 2, off 2, main 3, off 3. Each branch is independent, so a level above 3 or a level of 0
	 * in a hand does nothing for that hand.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing key and null value are handled differently: an absent key logs a warning before
		// returning, while a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency world for procedure ChillsProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency entity for procedure ChillsProcedure!");
			return;
		}
		// An attack with no direct damaging entity, such as fall or fire damage, stores null here
		// and ends the procedure without a warning.
		if (dependencies.get("immediatesourceentity") == null) {
			if (!dependencies.containsKey("immediatesourceentity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency immediatesourceentity for procedure ChillsProcedure!");
			return;
		}
		// The true source must also be non-null, because every branch below reads its coordinates;
		// for a plain melee hit both sources are the same attacker.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ChillsProcedure!");
			return;
		}
		// Casts are unchecked; the map built by GlobalTrigger supplies the world and entities of
		// these types.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// a blocking player holding a shield with Chills in either hand
		if ((entity instanceof PlayerEntity) && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184585_cz() : false)
				&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == Items.field_185159_cQ)
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == Items.field_185159_cQ))
				&& ((!(EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 0))
						|| (!(EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 0)))) {
			// Hits whose direct source is an arrow entity skip every effect, even while blocking
			// with an enchanted shield.
			if (!(immediatesourceentity instanceof ArrowEntity)) {
				// Level test for the main-hand stack; exactly 1 here, so a level-2 stack goes to
				// the later branch instead.
				if ((EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 1)) {
					// 50% trigger chance for level 1; when the roll fails nothing below runs for
					// this hand.
					if ((Math.random() < 0.5)) {
						// Level 1 slowness: 3 * 20 = 60 ticks at amplifier 1. It is applied only
						// when the attacker is living, but the event and sounds below still play
						// for any source entity.
						if (sourceentity instanceof LivingEntity) {
							((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76421_d, 3 * 20, 1));
						}
						// Event id 2001 is sent with the raw state id of the block state as data,
						// positioned one block above the attacker's feet.
						world.func_217379_c(2001, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						// On the server the sound is broadcast to nearby players with no excluded
						// player; otherwise it is played locally at the same coordinates with no
						// distance delay.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2, false);
						}
						// Second of three sounds at the same spot, same volume 0.85, pitch 1.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1, false);
						}
						// Third sound, pitch 0.8, giving a falling 1.2, 1.0, 0.8 sequence.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8, false);
						}
						// The main-hand stack is stored before the hand is emptied; the listener
						// created below copies this static value into its own final field at
						// construction, so the store must come first.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a;
						// Emptying the hand takes the shield out of use until the listener
						// restores it on the next server tick.
						if (entity instanceof LivingEntity) {
							// An item stack of the air block is an empty stack; setting its count
							// to 1 does not make it hold an item.
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							// Marks the server player's inventory as changed so the emptied hand
							// is synced.
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// after the wait, give the shield back, damage it and put it on cooldown
						new Object() {
							// Counts END-phase server ticks since registration.
							private int ticks = 0;
							// Compared against ticks; set from the int passed to start, which is 1
							// here.
							private float waitTicks;
							private IWorld world;
							// Captured at construction from the shared static, so a later branch
							// overwriting shieldItem in the same call does not change which stack
							// this listener restores.
							private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

							// Registers this instance on the Forge event bus; it stays registered
							// until run unregisters it.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Called for every server tick while registered; only the END phase
							// advances the counter, so with waitTicks 1 run fires at the end of
							// the first server tick after start.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Restores the saved stack to the main hand, applies durability damage
							// to it, puts its item on cooldown, then unregisters so this only
							// happens once.
							private void run() {
								// The saved stack object itself is put back, not a copy, so damage
								// applied below lands on the same stack.
								if (entity instanceof LivingEntity) {
									ItemStack _setstack = shieldItem;
									_setstack.func_190920_e(1);
									((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								{
									// Reads the main-hand stack again after the restore, which is
									// the stack just set.
									ItemStack _ist = (entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a;
									// Damage equals the enchantment level, here 1. The call
									// returns true when the stack's damage passes its maximum;
									// with a null player no owner effects are applied.
									if (_ist.func_96631_a(1, new Random(), null)) {
										_ist.func_190918_g(1);
										// A broken stack is shrunk by one and its damage reset to
										// 0, leaving an empty stack for a single shield.
										_ist.func_196085_b(0);
									}
								}
								// 30 ticks of cooldown on the item type now in the main hand; for
								// players this blocks using that item again for 1.5 seconds.
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_184811_cZ()
											.func_185145_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
													.func_77973_b(), 30);
								}
								// Unregistering inside the handler ends the listener; without it
								// run would repeat on every later tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				}
				// Same level-1 logic for the off-hand stack; runs even when the main-hand branch
				// above already fired.
				if ((EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 1)) {
					// Independent 50% roll, so with both hands at level 1 zero, one or two
					// triggers can happen in one attack.
					if ((Math.random() < 0.5)) {
						if (sourceentity instanceof LivingEntity) {
							((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76421_d, 3 * 20, 1));
						}
						world.func_217379_c(2001, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8, false);
						}
						// Overwrites the shared slot with the off-hand stack; a main-hand listener
						// created earlier in this call has already copied its own value.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a;
						// Empties the off hand instead of the main hand; the restore below also
						// targets the off hand.
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// Same one-tick listener as the main-hand version, but restore, damage and
						// cooldown all use the off hand.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							// Holds the off-hand stack captured just above.
							private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Puts the off-hand stack back, then damages it and sets the cooldown,
							// in that order.
							private void run() {
								if (entity instanceof LivingEntity) {
									ItemStack _setstack = shieldItem;
									_setstack.func_190920_e(1);
									((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184592_cb()
											: ItemStack.field_190927_a;
									// Level-1 damage of 1 applied to the restored off-hand stack.
									if (_ist.func_96631_a(1, new Random(), null)) {
										_ist.func_190918_g(1);
										_ist.func_196085_b(0);
									}
								}
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_184811_cZ()
											.func_185145_a(
													((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
															.func_77973_b(),
													30);
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				}
				// Level-2 branch for the main hand.
				if ((EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 2)) {
					// Chance rises to 60% at level 2.
					if ((Math.random() < 0.6)) {
						// Duration is a random double in the 60 to 80 range truncated to an int,
						// so about 3 to 4 seconds of slowness, at amplifier 2.
						if (sourceentity instanceof LivingEntity) {
							((LivingEntity) sourceentity)
									.func_195064_c(new EffectInstance(Effects.field_76421_d,
											(int) (MathHelper.func_82716_a(new Random(), 60, 80)), 2));
						}
						// Particles and sounds are the same as for level 1; only chance, slowness
						// and damage change with the level.
						world.func_217379_c(2001, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8, false);
						}
						// Same capture-then-empty order as in the level-1 branches.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// Main-hand listener for level 2.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (entity instanceof LivingEntity) {
									ItemStack _setstack = shieldItem;
									_setstack.func_190920_e(1);
									((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a;
									// Level 2 applies 2 points of durability damage.
									if (_ist.func_96631_a(2, new Random(), null)) {
										_ist.func_190918_g(1);
										_ist.func_196085_b(0);
									}
								}
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_184811_cZ()
											.func_185145_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
													.func_77973_b(), 30);
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				}
				// Level-2 branch for the off hand.
				if ((EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 2)) {
					// Independent 60% roll for the off hand.
					if ((Math.random() < 0.6)) {
						if (sourceentity instanceof LivingEntity) {
							((LivingEntity) sourceentity)
									.func_195064_c(new EffectInstance(Effects.field_76421_d,
											(int) (MathHelper.func_82716_a(new Random(), 60, 80)), 2));
						}
						world.func_217379_c(2001, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8, false);
						}
						// Stores the off-hand stack for the listener below.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a;
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// Off-hand listener for level 2.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (entity instanceof LivingEntity) {
									ItemStack _setstack = shieldItem;
									_setstack.func_190920_e(1);
									((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184592_cb()
											: ItemStack.field_190927_a;
									// 2 points of durability damage to the off-hand stack.
									if (_ist.func_96631_a(2, new Random(), null)) {
										_ist.func_190918_g(1);
										_ist.func_196085_b(0);
									}
								}
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_184811_cZ()
											.func_185145_a(
													((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
															.func_77973_b(),
													30);
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				}
				// Level-3 branch for the main hand; no branch handles levels above 3.
				if ((EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 3)) {
					// Chance is 70% at level 3.
					if ((Math.random() < 0.7)) {
						// Fixed 4 * 20 = 80 ticks of slowness at amplifier 3.
						if (sourceentity instanceof LivingEntity) {
							((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76421_d, 4 * 20, 3));
						}
						world.func_217379_c(2001, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8, false);
						}
						// Capture before emptying the main hand, as in the other branches.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a;
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// Main-hand listener for level 3.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (entity instanceof LivingEntity) {
									ItemStack _setstack = shieldItem;
									_setstack.func_190920_e(1);
									((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a;
									// Level 3 applies 3 points of durability damage.
									if (_ist.func_96631_a(3, new Random(), null)) {
										_ist.func_190918_g(1);
										_ist.func_196085_b(0);
									}
								}
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_184811_cZ()
											.func_185145_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
													.func_77973_b(), 30);
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				}
				// Level-3 branch for the off hand, the last of the six checks.
				if ((EnchantmentHelper.func_77506_a(ChillsEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 3)) {
					// Independent 70% roll for the off hand.
					if ((Math.random() < 0.7)) {
						if (sourceentity instanceof LivingEntity) {
							((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76421_d, 4 * 20, 3));
						}
						world.func_217379_c(2001, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 1.2, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, 1, false);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_())),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8);
						} else {
							((World) world).func_184134_a((sourceentity.func_226277_ct_()), (sourceentity.func_226278_cu_() + 1), (sourceentity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS.getValue(
											new ResourceLocation("")),
									SoundCategory.PLAYERS, (float) 0.85, (float) 0.8, false);
						}
						// Stores the off-hand stack for the listener below.
						PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a;
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// Off-hand listener for level 3.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (entity instanceof LivingEntity) {
									ItemStack _setstack = shieldItem;
									_setstack.func_190920_e(1);
									((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								{
									ItemStack _ist = (entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184592_cb()
											: ItemStack.field_190927_a;
									// 3 points of durability damage to the off-hand stack.
									if (_ist.func_96631_a(3, new Random(), null)) {
										_ist.func_190918_g(1);
										_ist.func_196085_b(0);
									}
								}
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_184811_cZ()
											.func_185145_a(
													((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
															.func_77973_b(),
													30);
								}
								// Unregisters so the off-hand restore runs only once.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 1);
					}
				}
			}
		}
	}

	/**
	 * Registered automatically on the Forge event bus, so the static handler receives events
	 * without explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every attack on a living entity, before damage is applied; filtering for
		 * blocking players with the enchantment happens in executeProcedure.
		 */
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			// The attacked entity is read before the null checks below.
			Entity entity = event.getEntity();
			// Non-null guard on the event and the attacked entity before the map is built.
			if (event != null && entity != null) {
				// A fresh map per event, so no dependency values leak between attacks.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				// The direct damaging entity; for a projectile this is the projectile, for melee
				// the attacker, and it may be null.
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				// The entity responsible for the damage, such as the shooter of a projectile; null
				// for sourceless damage, which makes the procedure return.
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				// The attacked entity's world, used for the event, the sounds and the listener.
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("event", event);
				// Called synchronously inside the attack event, so all effects and listener
				// registration happen before the event finishes.
				executeProcedure(dependencies);
			}
		}
	}
}

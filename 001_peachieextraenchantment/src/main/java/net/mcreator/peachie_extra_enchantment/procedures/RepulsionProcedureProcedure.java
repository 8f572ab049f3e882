/*
 * Reacts to attacks on living entities. A player who is blocking while holding
 * Items.field_185159_cQ gets a Repulsion effect when RepulsionEnchantment is on a held stack. The
 * effect is an Explosion.Mode.NONE explosion at the player, a scaled push on the attacker and a
 * brief removal of the enchanted item from its hand. GlobalTrigger packs each event into a
 * string-keyed dependency map and passes it to executeProcedure, which checks the required keys
 * and then runs one branch per hand and enchantment level. Each branch parks the held stack in the
 * shared static PExtraEnchantmentsModVariables.shieldItem. A one-shot tick listener then puts it
 * back at the next server tick end, wears it and starts an item cooldown.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModVariables;
import net.mcreator.peachie_extra_enchantment.enchantment.RepulsionEnchantment;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Has only static members; across calls, the only shared state it touches is the static
 * PExtraEnchantmentsModVariables.shieldItem.
 */
public class RepulsionProcedureProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			// Every attack on any living entity is forwarded; filtering by player, held item and
			// enchantment happens in executeProcedure.
			if (event != null && event.getEntity() != null) {
				// The keys are the names executeProcedure looks up; sourceentity comes from
				// func_76346_g and may be null.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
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
	 * Expects a map like the one GlobalTrigger builds; a direct caller must supply at least world,
	 * entity and sourceentity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked the same way: a missing key logs a warning and returns,
		// while a key present with a null value returns silently. An attack with no source entity
		// stores null under sourceentity, so the procedure quietly does nothing.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency world for procedure RepulsionProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency entity for procedure RepulsionProcedure!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RepulsionProcedure!");
			return;
		}
		// The casts assume these value types; any other type under these keys throws
		// ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Gate for all four branches. The target must be a PlayerEntity with func_184585_cz true,
		// one hand must hold Items.field_185159_cQ, and one hand stack must have a nonzero
		// RepulsionEnchantment level. A PlayerEntity is always a LivingEntity, so the
		// ItemStack.field_190927_a fallbacks inside this block are never taken.
		if (entity instanceof PlayerEntity && entity instanceof LivingEntity && ((LivingEntity) entity).func_184585_cz()
				&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_185159_cQ)
						|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_185159_cQ))
				&& ((EnchantmentHelper.func_77506_a(RepulsionEnchantment.enchantment,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) != 0)
						|| (EnchantmentHelper.func_77506_a(RepulsionEnchantment.enchantment,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) != 0))) {
			// The four level checks are separate ifs, not else-ifs, so enchanted stacks in both
			// hands run a main-hand and an off-hand branch on the same attack. Levels other than 1
			// and 2 pass the gate but match no branch and do nothing.
			if (EnchantmentHelper.func_77506_a(RepulsionEnchantment.enchantment,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 1) {
				// The explosion runs only when world is a World and func_201670_d is false; the
				// player is passed as the exploding entity with strength 1 and
				// Explosion.Mode.NONE.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_217398_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 1, false,
							Explosion.Mode.NONE);
				}
				// Particles: count 1, offsets 0.5, 0 and 0.5, speed 0.6, placed 0.5 above the y
				// used for the explosion. Only the level 1 branches spawn them.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, (entity.func_226277_ct_()), (entity.func_226278_cu_() + 0.5),
							(entity.func_226281_cx_()), 1, 0.5, 0, 0.5, 0.6);
				}
				// Reads the attacker's motion from func_213322_ci and writes it back scaled: x and
				// z doubled, y times 0.85. For example (0.1, 0.2, -0.3) becomes (0.2, 0.17, -0.6);
				// an attacker with zero motion stays still.
				sourceentity.func_213293_j((sourceentity.func_213322_ci().func_82615_a() * 2), (sourceentity.func_213322_ci().func_82617_b() * 0.85),
						(sourceentity.func_213322_ci().func_82616_c() * 2));
				// Parks the main-hand stack in the shared static so the timer built below can
				// capture it before the slot is overwritten.
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (entity instanceof LivingEntity) {
					// Puts a new one-item stack of Blocks.field_150350_a in the main hand until
					// the timer fires; for a ServerPlayerEntity, func_70296_d is then called on
					// its inventory.
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Puts the shield back after the wait, then damages it and starts its cooldown
				new Object() {
					// Number of counted server ticks since start, compared against waitTicks in
					// tick.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;
					// Copied from the static when the object is constructed, before start runs.
					// Each timer therefore keeps its own stack even when a later branch in the
					// same call overwrites PExtraEnchantmentsModVariables.shieldItem.
					private final ItemStack shieldItem = PExtraEnchantmentsModVariables.shieldItem;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Registering the instance makes Forge call tick every server tick until
						// run unregisters it.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only END phase ticks count, so each server tick adds one; with the
						// waitTicks of 1 passed below, run fires at the first tick end after
						// registration.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Restores the parked stack to the main hand, then wears and cools down
					// whatever item is in that hand afterwards.
					private void run() {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = shieldItem;
							// The count is forced to 1 on the parked stack itself, and that same
							// object goes back into the hand.
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Read back from the hand after the restore, so wear applies to what the
						// slot now holds.
						ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						// func_96631_a gets amount 8 and a null third argument; when it returns
						// true, the stack shrinks by one and its damage resets to 0. The level 2
						// branches pass 10.
						if (_ist.func_96631_a(8, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
						// Cooldown of 80 ticks on the item type now in the main hand; the level 2
						// branches use 120.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ()
									.func_185145_a(
											((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(),
											80);
						// Unregistering makes the timer one-shot, so run executes once per
						// triggering attack.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
			// Off-hand counterpart of the level 1 branch above. It does the same explosion,
			// particles, push, parking and timer, using Hand.OFF_HAND and func_184592_cb.
			if (EnchantmentHelper.func_77506_a(RepulsionEnchantment.enchantment,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_217398_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 1, false,
							Explosion.Mode.NONE);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, (entity.func_226277_ct_()), (entity.func_226278_cu_() + 0.5),
							(entity.func_226281_cx_()), 1, 0.5, 0, 0.5, 0.6);
				}
				sourceentity.func_213293_j((sourceentity.func_213322_ci().func_82615_a() * 2), (sourceentity.func_213322_ci().func_82617_b() * 0.85),
						(sourceentity.func_213322_ci().func_82616_c() * 2));
				// When both hands are level 1, this overwrites the static set by the main-hand
				// branch. The main-hand timer already captured its stack at construction, so each
				// hand still gets its own item back.
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Puts the shield back after the wait, then damages it and starts its cooldown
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
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(8, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ()
									.func_185145_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b(),
											80);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
			// Level 2 main-hand branch: explosion strength 2, no particles, a stronger push, wear
			// amount 10 and a 120-tick cooldown. The hand parking and the timer work as in the
			// level 1 branch.
			if (EnchantmentHelper.func_77506_a(RepulsionEnchantment.enchantment,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) == 2) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_217398_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 2, false,
							Explosion.Mode.NONE);
				}
				// x and z are multiplied by 2.65 and y by 0.65, so (0.1, 0.2, -0.3) becomes
				// (0.265, 0.13, -0.795). The push goes further sideways and less upward than at
				// level 1.
				sourceentity.func_213293_j((sourceentity.func_213322_ci().func_82615_a() * 2.65), (sourceentity.func_213322_ci().func_82617_b() * 0.65),
						(sourceentity.func_213322_ci().func_82616_c() * 2.65));
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Puts the shield back after the wait, then damages it and starts its cooldown
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;
					// Captured at construction, as in the other timers, so a later off-hand level
					// 2 branch in the same call cannot swap this stack.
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
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						// Wear amount 10 here versus 8 at level 1; a true result again shrinks the
						// stack by one and resets its damage to 0.
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ()
									.func_185145_a(
											((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b(),
											120);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
			// Level 2 off-hand branch, matching the level 2 main-hand one but using Hand.OFF_HAND
			// and func_184592_cb.
			if (EnchantmentHelper.func_77506_a(RepulsionEnchantment.enchantment,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) == 2) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_217398_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 2, false,
							Explosion.Mode.NONE);
				}
				sourceentity.func_213293_j((sourceentity.func_213322_ci().func_82615_a() * 2.65), (sourceentity.func_213322_ci().func_82617_b() * 0.65),
						(sourceentity.func_213322_ci().func_82616_c() * 2.65));
				PExtraEnchantmentsModVariables.shieldItem = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Puts the shield back after the wait, then damages it and starts its cooldown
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
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
						if (_ist.func_96631_a(10, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
						// 120-tick cooldown on the item type now in the off hand, read after the
						// restore.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ()
									.func_185145_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b(),
											120);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
		}
	}
}

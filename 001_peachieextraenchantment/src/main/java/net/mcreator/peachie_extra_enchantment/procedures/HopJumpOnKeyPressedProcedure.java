/*
 * Performs a mid-air extra jump for an entity whose feet-slot item carries the Hop enchantment,
 * limited by a per-player counter. The caller supplies world, x, y, z and entity in a map; x, y
 * and z only position the sound, while the particles and motion use the entity itself. When the
 * entity is off the ground and its capability's hopNum is below the Hop level, the code spawns
 * particles, plays a flap sound, replaces the vertical motion with the computed jump value and
 * stores hopNum + 1. syncPlayerVariables then pushes the new count.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModVariables;
import net.mcreator.peachie_extra_enchantment.enchantment.HopEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class HopJumpOnKeyPressedProcedure {
    /**
     * Each required key is checked in turn. An absent key logs a warning and returns; a key
     * present with a null value returns silently, and nothing below runs in either case.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency world for procedure HopJumpOnKeyPressed!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency x for procedure HopJumpOnKeyPressed!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency y for procedure HopJumpOnKeyPressed!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency z for procedure HopJumpOnKeyPressed!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency entity for procedure HopJumpOnKeyPressed!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        // Coordinates may arrive as Integer or Double. An Integer is widened to double; any other
        // type is cast straight to Double.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        Entity entity = (Entity) dependencies.get("entity");
        double jump;
        // sets jump value
        if (entity.func_213322_ci().func_82617_b() <= 0) {
            // A falling or resting entity gets a fixed upward speed of 0.45. One still rising
            // keeps its speed plus 0.35, so 0.2 becomes 0.55 and a hop never slows an ascent.
            jump = 0.45;
        } else {
            jump = entity.func_213322_ci().func_82617_b() + 0.35;
        }
        // Requires a nonzero Hop level on the FEET slot item and func_233570_aj_() to be false. An
        // entity that is not a LivingEntity is checked against the empty stack, gets level 0 and
        // never hops.
        if (!(EnchantmentHelper.func_77506_a(HopEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a) == 0)
                && !(entity.func_233570_aj_())) {
            // The counter caps hops at the enchantment level: with level 2, hopNum values 0 and 1
            // pass and 2 is refused. Without the capability, orElse compares against a fresh
            // PlayerVariables object.
            if ((entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new PExtraEnchantmentsModVariables.PlayerVariables())).hopNum < EnchantmentHelper.func_77506_a(HopEnchantment.enchantment,
                    entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)) {
                // The bound is rolled again, from 3 to 9 inclusive, before every iteration. So at
                // least 3 and at most 9 particles spawn, and low counts come up more often than
                // one roll would give.
                for (int index0 = 0; index0 < MathHelper.func_76136_a(new Random(), 3, 9); index0++) {
                    // Offsets rolled between 0 and 0 are always 0, so every particle starts
                    // exactly at the entity's position, with velocity (0, -0.1, 0).
                    world.func_195594_a(ParticleTypes.field_197598_I, (entity.func_226277_ct_() + (MathHelper.func_76136_a(new Random(), 0, 0))),
                            (entity.func_226278_cu_() + (MathHelper.func_76136_a(new Random(), 0, 0))), (entity.func_226281_cx_() + (MathHelper.func_76136_a(new Random(), 0, 0))),
                            0, -0.1, 0);
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ((World) world).func_184133_a(null, new BlockPos(x, y, z),
                            (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap"))), SoundCategory.PLAYERS, (float) 0.8,
                            2);
                } else {
                    ((World) world).func_184134_a(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap"))),
                            SoundCategory.PLAYERS, (float) 0.8, 2, false);
                }
                // Only the vertical component is replaced; the horizontal motion is passed back
                // unchanged.
                entity.func_213293_j((entity.func_213322_ci().func_82615_a()), jump, (entity.func_213322_ci().func_82616_c()));
                {
                    // The new count is read from the current value before writing. ifPresent
                    // stores it only when the capability exists, and syncPlayerVariables then
                    // pushes the change for that entity.
                    final double _setval = (entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new PExtraEnchantmentsModVariables.PlayerVariables())).hopNum + 1;
                    entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.hopNum = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
    }
}

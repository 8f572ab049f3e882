/*
 * Gives attacks a random bonus hit based on the Criticality enchantment level of the attacker's
 * main-hand item. A Forge hurt-event listener copies the event's data into a string-keyed map and
 * passes it to executeProcedure, which reads back only world, entity and sourceentity. At level 1
 * the bonus fires on about 9% of hits and deals twice the attacker's
 * func_110148_a(Attributes.field_233823_f_).func_111126_e() value. At level 2 it fires on about
 * 10% of hits and deals three times that value, and any other level does nothing. Each bonus hit
 * first spawns two particle bursts and plays five sounds at the target, then sets field_70172_ad
 * to 0 and applies the extra damage.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.enchantment.CriticalityEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CriticalityProcedureProcedure {
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        /**
         * Runs for every LivingHurtEvent, so it sees hits from any cause on any living entity,
         * including the extra hits this procedure deals itself.
         */
        @SubscribeEvent
        public static void onEntityAttacked(LivingHurtEvent event) {
            Entity entity = event.getEntity();
            {
                if (event != null && entity != null) {
                    // The map carries more keys than executeProcedure reads; only world, entity
                    // and sourceentity are consumed below, so the other entries can change without
                    // effect.
                    Map<String, Object> dependencies = new HashMap<>();
                    dependencies.put("entity", entity);
                    dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
                    // The true source, func_76346_g, is the attacker the procedure checks. It is
                    // null for hits with no attacking entity, such as fall damage, and then the
                    // procedure returns without logging.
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
    }

    /**
     * Takes the dependency map built by the listener. A key that is absent logs a warning and
     * stops; a key that is present but maps to null stops silently, which is the usual path for
     * hits with no attacker.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency world for procedure CriticalityProcedure!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency entity for procedure CriticalityProcedure!");
            return;
        }
        if (dependencies.get("sourceentity") == null) {
            if (!dependencies.containsKey("sourceentity"))
                PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CriticalityProcedure!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        Entity entity = (Entity) dependencies.get("entity");
        Entity sourceentity = (Entity) dependencies.get("sourceentity");
        // Bonus hits are skipped entirely when the attacker is a LivingEntity for which
        // func_184585_cz() returns true; attackers that are not LivingEntity pass this test.
        if (!(sourceentity instanceof LivingEntity && (((LivingEntity) sourceentity).func_184585_cz()))) {
            // An attacker that is not a LivingEntity is checked against ItemStack.field_190927_a,
            // the empty stack, which gives level 0. Past this check sourceentity is therefore
            // always a LivingEntity, which the casts in the damage lines rely on.
            if (EnchantmentHelper.func_77506_a(CriticalityEnchantment.enchantment, sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a) != 0) {
                // The level is read again for each branch, and only exactly 1 or 2 match, so level
                // 3 and above pass the outer check but trigger nothing. Math.random() returns
                // values in [0,1), so <= 0.09 succeeds on about 9 of every 100 qualifying hits,
                // and each hit rolls on its own.
                if (EnchantmentHelper.func_77506_a(CriticalityEnchantment.enchantment, sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a) == 1 && Math.random() <= (0.09)) {
                    // Particles are sent only from a ServerWorld; on any other world both bursts
                    // are skipped, but the sounds and damage still run.
                    if (world instanceof ServerWorld) {
                        ((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
                                2, 0, 1, 0, 1);
                    }
                    if (world instanceof ServerWorld) {
                        ((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
                                11, 0.8, 0.8, 0.8, 0.5);
                    }
                    // On the logical server, where func_201670_d() is false, func_184133_a with a
                    // null player plays the sound for nearby players. Otherwise func_184134_a
                    // plays it locally at the target's position. Each sound below repeats this
                    // same pattern.
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.4, (float) 1.5);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.4, (float) 1.5, false);
                    }
                    // Three chimes at volume 1.05, with pitch falling 1.3, 1.2, 1.1, come between
                    // an explosion sound at pitch 1.5 and one at 1.4.
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.05, (float) 1.3);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.05, (float) 1.3, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.05, (float) 1.2);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.05, (float) 1.2, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.05, (float) 1.1);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.05, (float) 1.1, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.4, (float) 1.4);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.4, (float) 1.4, false);
                    }
                    // Zeroing field_70172_ad must come before the func_70097_a call below, so that
                    // the extra hit sees 0 and not the value left by the hit this event is
                    // handling.
                    entity.field_70172_ad = 0;
                    // Extra damage is the attacker's current attribute value times 2; for example,
                    // 7.0 gives 14.0 on top of the original hit. It uses the shared
                    // DamageSource.field_76377_j, which names no attacker, so the hurt event this
                    // call raises stops at the sourceentity check and does not roll again.
                    entity.func_70097_a(DamageSource.field_76377_j, (float) ((LivingEntity) sourceentity).func_110148_a(Attributes.field_233823_f_).func_111126_e() * 2);
                }
                // Level 2 mirrors level 1 with a 10% roll, larger bursts (3 and 15 particles,
                // spread 1 instead of 0.8), slightly louder and higher-pitched sounds, and a
                // factor of 3.
                if (EnchantmentHelper.func_77506_a(CriticalityEnchantment.enchantment, sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a) == 2
                        && Math.random() <= (0.1)) {
                    if (world instanceof ServerWorld) {
                        ((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
                                3, 0, 1, 0, 1);
                    }
                    if (world instanceof ServerWorld) {
                        ((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
                                15, 1, 1, 1, 0.5);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.45, (float) 1.55);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.45, (float) 1.55, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.1, (float) 1.35);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.1, (float) 1.35, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.1, (float) 1.25);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.1, (float) 1.25, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.1, (float) 1.15);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"))),
                                SoundCategory.PLAYERS, (float) 1.1, (float) 1.15, false);
                    }
                    if (world instanceof World && !world.func_201670_d()) {
                        ((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.45, (float) 1.45);
                    } else {
                        ((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                                (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode"))),
                                SoundCategory.PLAYERS, (float) 0.45, (float) 1.45, false);
                    }
                    entity.field_70172_ad = 0;
                    // This uses the same formula as level 1 with factor 3; for example, an
                    // attribute value of 7.0 gives 21.0 extra damage.
                    entity.func_70097_a(DamageSource.field_76377_j, (float) ((LivingEntity) sourceentity).func_110148_a(Attributes.field_233823_f_).func_111126_e() * 3);
                }
            }
        }
    }
}

/*
 * Gives an airborne entity an extra upward hop when the item in its feet slot carries HOP and its
 * hop counter in the player-variables capability is below that enchantment level. It picks a
 * vertical speed, spawns particles, plays a flap sound, then sets the new velocity and keeps the
 * horizontal motion. Last, it adds one to the counter and syncs it.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.mcreator.peachie_extra_enchantment.network.PExtraEnchantmentsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HopJumpOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double hopVelocity = 0;
		// A falling or still entity gets a fixed 0.45. An entity already rising gets its speed
		// plus 0.35, so 0.2 becomes 0.55.
		if (entity.m_20184_().m_7098_() <= 0) {
			hopVelocity = 0.45;
		} else {
			hopVelocity = entity.m_20184_().m_7098_() + 0.35;
		}
		// A non-living entity reads the empty stack, gets level 0 and fails. With level 2, hops
		// run only while hopNum is 0 or 1. If the capability is absent, a fresh PlayerVariables
		// supplies the count that is compared.
		if (EnchantmentHelper.m_44843_(PExtraEnchantmentsModEnchantments.HOP.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				&& !entity.m_20096_()
				&& entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PExtraEnchantmentsModVariables.PlayerVariables()).hopNum < EnchantmentHelper
						.m_44843_(PExtraEnchantmentsModEnchantments.HOP.get(), (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_))) {
			// The bound is drawn again at every loop test, so at least 3 and at most 9 particles
			// appear. Each offset is drawn from 0 to 0, so it is always zero.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 3, 9); index0++) {
				world.m_7106_(ParticleTypes.f_123759_, (entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)), (entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)),
						0, -0.1, 0);
			}
			if (world instanceof Level _level) {
				// The server plays the sound for others to hear, while the client only plays it
				// locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 0.8f, 2f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 0.8f, 2f, false);
				}
			}
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), hopVelocity, entity.m_20184_().m_7094_()));
			{
				// The new count is computed before the write. If the capability is absent,
				// ifPresent skips, so nothing is stored or synced.
				double _setval = entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PExtraEnchantmentsModVariables.PlayerVariables()).hopNum + 1;
				entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hopNum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

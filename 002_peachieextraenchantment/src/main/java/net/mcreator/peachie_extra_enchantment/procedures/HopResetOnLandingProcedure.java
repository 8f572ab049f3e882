/*
 * At the end of each player tick, sets hopNum back to 0 once the entity's m_20096_ is true, then
 * syncs it. PlayerTickEvent fires on both logical sides, but only the server-side call actually
 * sends the sync.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import javax.annotation.Nullable;

import net.mcreator.peachie_extra_enchantment.network.PExtraEnchantmentsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HopResetOnLandingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the check happens once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Testing hopNum != 0 first avoids syncing on every tick while the player stays down. The
		// orElse default of 0 means an entity without the capability is skipped.
		if (entity.m_20096_() && entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PExtraEnchantmentsModVariables.PlayerVariables()).hopNum != 0) {
			entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hopNum = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

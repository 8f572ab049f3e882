/*
 * Clears a player's mid-air jump count at the end of each player tick once the player stands on
 * the ground. The listener packs position, world, entity and event into a dependency map and hands
 * it to executeProcedure, which reads only the entity. When it zeroes the count,
 * syncPlayerVariables sends the new value on to the client.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModVariables;
import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HopResetOnLandingProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Acts once per tick, in the END phase; START is skipped.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PExtraEnchantmentsMod.LOGGER.warn("Failed to load dependency entity for procedure HopResetOnLanding!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// back on the ground: the mid-air jumps count again from 0
		if (entity.func_233570_aj_() && (entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PExtraEnchantmentsModVariables.PlayerVariables())).hopNum != 0) {
			// Writes and syncs only when the count is not already 0, so a player standing still
			// sends no message every tick. Without the capability the check reads 0 and nothing
			// happens.
			entity.getCapability(PExtraEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hopNum = 0;
				// Only a ServerPlayerEntity sends; on a client player the count is reset locally
				// only.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

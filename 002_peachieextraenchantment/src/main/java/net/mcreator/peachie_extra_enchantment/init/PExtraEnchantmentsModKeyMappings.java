/*
 * Registers a client-only key binding with a default key code of 32. Pressing it sends a
 * HopJumpMessage to the server and also calls HopJumpMessage.pressAction locally with f_91074_.
 * The mapping is registered on the mod bus, and a separate Forge-bus listener calls m_90859_ on it
 * each client tick while f_91080_ is null.
 */
package net.mcreator.peachie_extra_enchantment.init;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.network.HopJumpMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PExtraEnchantmentsModKeyMappings {
	// 32 is the space key code
	public static final KeyMapping HOP_JUMP = new KeyMapping("key.p_extra_enchantments.hop_jump", 32, "key.categories.movement") {
		// Holds the previous state so that only a rising edge triggers. For the state sequence
		// true, true, false, true, the message is sent on the first and fourth calls only.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PExtraEnchantmentsMod.PACKET_HANDLER.sendToServer(new HopJumpMessage(0, 0));
				HopJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(HOP_JUMP);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				HOP_JUMP.m_90859_();
			}
		}
	}
}

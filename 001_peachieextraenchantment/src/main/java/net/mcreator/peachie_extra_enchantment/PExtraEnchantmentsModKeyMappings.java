/*
 * Registers the Hop Jump network message and, on client setup, a space-bar key binding that fires
 * once per press. On each change from up to down it sends the message to the server and runs the
 * same action for the local client player.
 */
package net.mcreator.peachie_extra_enchantment;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@PExtraEnchantmentsModElements.ModElement.Tag
public class PExtraEnchantmentsModKeyMappings extends PExtraEnchantmentsModElements.ModElement {
	public static KeyBinding HOP_JUMP;

	public PExtraEnchantmentsModKeyMappings(PExtraEnchantmentsModElements instance) {
		super(instance, 19);
		elements.addNetworkMessage(HopJumpMessage.class, HopJumpMessage::buffer, HopJumpMessage::new, HopJumpMessage::handler);
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// 32 is the space key code
		HOP_JUMP = new KeyBinding("key.p_extra_enchantments.hop_jump", 32, "key.categories.movement") {
			private boolean isDownOld = false;

			@Override
			public void func_225593_a_(boolean isDown) {
				super.func_225593_a_(isDown);
				// Comparing with the last state means repeated true calls while the key is held
				// send nothing; only a release and a new press fire again.
				if (isDownOld != isDown && isDown) {
					PExtraEnchantmentsMod.PACKET_HANDLER.sendToServer(new HopJumpMessage(0, 0));
					HopJumpMessage.pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
				isDownOld = isDown;
			}
		};
		ClientRegistry.registerKeyBinding(HOP_JUMP);
	}
}

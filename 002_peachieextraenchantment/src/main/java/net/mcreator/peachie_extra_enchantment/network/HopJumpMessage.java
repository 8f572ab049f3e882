/*
 * Sends a key action from client to server as two ints, type and pressedms, and runs it for the
 * sending player. handler queues pressAction with the sender, and for type 0 pressAction passes
 * the player's Level and its m_20185_, m_20186_ and m_20189_ values to
 * HopJumpOnKeyPressedProcedure. registerMessage adds the encoder, decoder and handler to the mod's
 * channel at common setup.
 */
package net.mcreator.peachie_extra_enchantment.network;

import java.util.function.Supplier;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsMod;
import net.mcreator.peachie_extra_enchantment.procedures.HopJumpOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HopJumpMessage {
	int type, pressedms;

	public HopJumpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the same order that buffer writes: type first, then pressedms, each as one int.
	 */
	public HopJumpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(HopJumpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(HopJumpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action on the main game thread rather than the network thread,
		// while the packet is marked handled at once.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Any type other than 0 is decoded but does nothing.
		if (type == 0) {
			HopJumpOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PExtraEnchantmentsMod.addNetworkMessage(HopJumpMessage.class, HopJumpMessage::buffer, HopJumpMessage::new, HopJumpMessage::handler);
	}
}

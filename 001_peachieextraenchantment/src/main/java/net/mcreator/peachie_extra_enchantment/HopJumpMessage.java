/*
 * Carries a Hop Jump key press from client to server and runs the hop procedure for the pressing
 * player. The key binding both sends this message and calls pressAction for the local player, so
 * the procedure runs on each side. On the server, handler queues the call onto the main thread
 * with the sending player.
 */
package net.mcreator.peachie_extra_enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.peachie_extra_enchantment.procedures.HopJumpOnKeyPressedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class HopJumpMessage {
	int type, pressedms;

	public HopJumpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the two ints in the same order buffer writes them; swapping either side would mix up
	 * type and pressedms.
	 */
	public HopJumpMessage(PacketBuffer buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(HopJumpMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(HopJumpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Forge runs message handlers off the main thread, so the game-state work is queued;
		// getSender gives the player who sent it.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Only type 0 runs the hop procedure; any other type does nothing.
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			HopJumpOnKeyPressedProcedure.executeProcedure($_dependencies);
		}
	}
}

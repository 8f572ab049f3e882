// Stand-in for Forge 36's net.minecraftforge.fml.network.PacketDistributor: where a message from the server goes.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(input.get());
	}

	public static class PacketTarget {
		/** The player whose client receives the message. */
		public final Object target;

		PacketTarget(Object target) {
			this.target = target;
		}
	}
}

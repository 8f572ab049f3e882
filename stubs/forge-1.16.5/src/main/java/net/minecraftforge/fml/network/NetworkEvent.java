// Stand-in for Forge 36's net.minecraftforge.fml.network.NetworkEvent: Context is what a message handler is given: the
// sending player (on the server), which way the message went and a way to run work on the game thread.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** A message with a sender came from a client to the server. */
		public NetworkDirection getDirection() {
			return sender != null ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT;
		}

		/** The game delivers messages on its own thread in this stand-in, so the work runs at once. */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}

		/**
		 * The flag is dropped in this stub; Forge keeps it on the context.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}

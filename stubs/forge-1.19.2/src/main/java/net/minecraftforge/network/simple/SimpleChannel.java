// Stand-in for Forge's net.minecraftforge.network.simple.SimpleChannel: messages registered by index; a sent message is
// encoded (index byte first) and handed to the connection, the stand-in game, which delivers it.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.StandInGame;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * This stub returns nothing, unlike Forge, whose registerMessage returns the message's
	 * handler.
	 */
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Message<M> message = new Message<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, message);
		byIndex.put(index, message);
	}

	public <M> void sendToServer(M message) {
		StandInGame.carry(this, null, encode(message));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		StandInGame.carry(this, target.player(), encode(message));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Message<M> type = (Message<M>) byType.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf().writeByte(type.index());
		type.encoder().accept(message, buffer);
		return buffer.flip();
	}

	/** Host side: decodes a message that arrived and hands it to its handler; sender is null on the client. */
	public void receive(FriendlyByteBuf buffer, @Nullable ServerPlayer sender) {
		receive(byIndex.get((int) buffer.readByte()), buffer, new NetworkEvent.Context(sender));
	}

	private static <M> void receive(Message<M> type, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		type.handler().accept(type.decoder().apply(buffer), () -> context);
	}
}

// Stand-in for Forge 36's net.minecraftforge.fml.network.simple.SimpleChannel: a mod's network channel. A message is encoded
// to bytes (its index, then its encoder) and handed to the connection (the stand-in game); the receiving end decodes it
// and calls its handler.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import standin.StandInGame;

public class SimpleChannel {
	private record Codec<M>(Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final List<Codec<?>> codecs = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		while (codecs.size() <= index)
			codecs.add(null);
		codecs.set(index, new Codec<>(messageType, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		StandInGame.carry(this, encode(message), null);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		StandInGame.carry(this, encode(message), (ServerPlayerEntity) target.target);
	}

	@SuppressWarnings("unchecked")
	private <M> PacketBuffer encode(M message) {
		for (int index = 0; index < codecs.size(); index++) {
			Codec<?> codec = codecs.get(index);
			if (codec != null && codec.type() == message.getClass()) {
				PacketBuffer buffer = new PacketBuffer();
				buffer.writeInt(index);
				((Codec<M>) codec).encoder().accept(message, buffer);
				return buffer;
			}
		}
		throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
	}

	/** Host side: the receiving end (server with the sender, or client with none) decodes the bytes and handles the message. */
	public void receive(PacketBuffer buffer, ServerPlayerEntity sender) {
		handle(codecs.get(buffer.readInt()), buffer, new NetworkEvent.Context(sender));
	}

	private static <M> void handle(Codec<M> codec, PacketBuffer buffer, NetworkEvent.Context context) {
		codec.consumer().accept(codec.decoder().apply(buffer), () -> context);
	}
}

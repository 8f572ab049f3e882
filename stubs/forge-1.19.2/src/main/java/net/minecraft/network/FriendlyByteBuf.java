// Stand-in for Minecraft 1.19.2's net.minecraft.network.FriendlyByteBuf: the bytes of a packet, written then read in order
// (the real one is a netty ByteBuf, whose writeX/readX these are).
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	private ByteBuffer bytes = ByteBuffer.allocate(64);

	private ByteBuffer room(int n) {
		if (bytes.remaining() < n)
			bytes = ByteBuffer.allocate(bytes.capacity() * 2 + n).put(bytes.flip());
		return bytes;
	}

	/** Makes the bytes written so far readable from the start. */
	public FriendlyByteBuf flip() {
		bytes.flip();
		return this;
	}

	public FriendlyByteBuf writeByte(int value) {
		room(1).put((byte) value);
		return this;
	}

	public FriendlyByteBuf writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public FriendlyByteBuf writeDouble(double value) {
		room(8).putDouble(value);
		return this;
	}

	public byte readByte() {
		return bytes.get();
	}

	public int readInt() {
		return bytes.getInt();
	}

	public double readDouble() {
		return bytes.getDouble();
	}
}

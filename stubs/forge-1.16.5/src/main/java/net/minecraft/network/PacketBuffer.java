// Stand-in for Minecraft 1.16.5's net.minecraft.network.PacketBuffer: the bytes of a network message, written then read back
// in order (Minecraft's extends netty's ByteBuf; this one keeps its own bytes).
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private ByteBuffer bytes = ByteBuffer.allocate(64);
	private int readerIndex;

	private ByteBuffer room(int size) {
		if (bytes.remaining() < size)
			bytes = ByteBuffer.allocate(bytes.capacity() * 2 + size).put(bytes.flip());
		return bytes;
	}

	private ByteBuffer reading(int size) {
		ByteBuffer view = bytes.duplicate().flip().position(readerIndex);
		readerIndex += size;
		return view;
	}

	public PacketBuffer writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public int readInt() {
		return reading(4).getInt();
	}

	public PacketBuffer writeDouble(double value) {
		room(8).putDouble(value);
		return this;
	}

	public double readDouble() {
		return reading(8).getDouble();
	}

	/**
	 * Writes only each key and its getDouble value, so other tag types do not survive; Minecraft's
	 * writes the full typed NBT.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		writeInt(nbt.func_150296_c().size());
		for (String key : nbt.func_150296_c()) {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			writeInt(name.length);
			room(name.length).put(name);
			writeDouble(nbt.func_74769_h(key));
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int entries = readInt(); entries > 0; entries--) {
			byte[] name = new byte[readInt()];
			reading(name.length).get(name);
			nbt.func_74780_a(new String(name, StandardCharsets.UTF_8), readDouble());
		}
		return nbt;
	}
}

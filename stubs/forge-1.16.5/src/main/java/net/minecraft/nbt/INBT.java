// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.INBT: any NBT tag.
package net.minecraft.nbt;

public interface INBT {
}

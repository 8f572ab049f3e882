// Stand-in for Minecraft 1.19.2's net.minecraft.core.Direction: a side (capabilities are asked for a side or null; the mod names none).
package net.minecraft.core;

public enum Direction {
}

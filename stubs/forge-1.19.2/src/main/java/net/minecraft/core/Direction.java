// Stand-in for Minecraft 1.19.2's net.minecraft.core.Direction: the six sides (capabilities are asked for a side or null).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}

// Stand-in for Minecraft 1.16.5's net.minecraft.util.Direction: a side (capabilities may be asked per side).
package net.minecraft.util;

public enum Direction {
}

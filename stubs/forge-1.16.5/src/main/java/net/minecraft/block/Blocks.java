// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks: the blocks the mod names (air, ice).
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150432_aD = new Block();
}

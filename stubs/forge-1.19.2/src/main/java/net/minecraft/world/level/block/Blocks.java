// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.Blocks: the blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50126_ = new Block();
}

// Stand-in for Minecraft 1.16.5's net.minecraft.block.BlockState: a state of a block.
package net.minecraft.block;

public class BlockState {
	public BlockState(Block block) {
	}
}

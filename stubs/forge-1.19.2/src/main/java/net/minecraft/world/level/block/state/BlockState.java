// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.state.BlockState: a state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	public BlockState(Block block) {
	}
}

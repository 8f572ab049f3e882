// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.Block: a block with its default state; states get
// ids in the order they are made. No block items stand in here, so a block's item is air.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockState defaultState = new BlockState(this);

	public Block() {
		STATE_IDS.add(defaultState);
	}

	public static int m_49956_(BlockState state) {
		// Gives -1 for null or an unlisted state; vanilla gives 0.
		return STATE_IDS.indexOf(state);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public Item m_5456_() {
		return Items.f_41852_;
	}
}

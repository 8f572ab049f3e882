// Stand-in for Minecraft 1.16.5's net.minecraft.block.Block: a block with its default state; every state has an id, as
// Minecraft numbers them for level events. No block has an item in this stand-in (there are no BlockItems), so asItem is air.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class Block implements IItemProvider {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockState defaultState = new BlockState(this);

	public Block() {
		STATE_IDS.add(defaultState);
	}

	public static int func_196246_j(BlockState state) {
		return STATE_IDS.indexOf(state);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return Items.field_190931_a;
	}
}

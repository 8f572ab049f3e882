// Stand-in for Minecraft 1.16.5's net.minecraft.item.IItemProvider: anything that stands for an item (items, blocks).
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}

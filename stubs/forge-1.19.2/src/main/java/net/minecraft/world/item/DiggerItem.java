// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.DiggerItem: a pickaxe, axe, shovel or hoe.
package net.minecraft.world.item;

public class DiggerItem extends Item {
	public DiggerItem(String name, int maxDamage) {
		super(name, maxDamage);
	}
}

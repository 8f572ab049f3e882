// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.SwordItem: a sword (what weapon enchantments go on).
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(String name, int maxDamage) {
		super(name, maxDamage);
	}
}

// Stand-in for Minecraft 1.16.5's net.minecraft.item.ShieldItem: a shield (blocks while in use).
package net.minecraft.item;

public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}
}

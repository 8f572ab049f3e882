// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.player.Inventory: a player's inventory, told of its changes.
package net.minecraft.world.entity.player;

public class Inventory {
	public void m_6596_() {
	}
}

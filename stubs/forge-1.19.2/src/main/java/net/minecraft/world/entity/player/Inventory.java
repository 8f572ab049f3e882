// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.player.Inventory: counts its changes.
package net.minecraft.world.entity.player;

public class Inventory {
	private int timesChanged;

	public void m_6596_() {
		timesChanged++;
	}
}

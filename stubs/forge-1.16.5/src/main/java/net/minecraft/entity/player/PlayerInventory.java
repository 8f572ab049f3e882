// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerInventory: counts its changes (marked dirty).
package net.minecraft.entity.player;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	private int timesChanged;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public void func_70296_d() {
		++timesChanged;
	}
}

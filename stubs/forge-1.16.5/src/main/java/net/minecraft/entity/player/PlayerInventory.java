// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerInventory: can be marked dirty (changed).
package net.minecraft.entity.player;

public class PlayerInventory {
	public PlayerInventory(PlayerEntity player) {
	}

	public void func_70296_d() {
	}
}

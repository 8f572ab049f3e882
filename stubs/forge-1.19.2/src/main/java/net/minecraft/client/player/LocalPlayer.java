// Stand-in for Minecraft 1.19.2's net.minecraft.client.player.LocalPlayer: the player as its own client has it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}
}

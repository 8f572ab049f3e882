// Stand-in for Minecraft 1.19.2's net.minecraft.server.level.ServerPlayer: a player as the server has it.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}

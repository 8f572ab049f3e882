// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.ServerPlayerEntity: a player as the server keeps it.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}
}

// Stand-in for Minecraft 1.16.5's net.minecraft.client.entity.player.ClientPlayerEntity: the player as its own client keeps it.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world) {
		super(world);
	}
}

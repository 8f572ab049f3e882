// Stand-in for Minecraft 1.16.5's net.minecraft.world.server.ServerWorld: the server's world; particles it spawns are recorded.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld() {
		super(false);
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset,
			double zOffset, double speed) {
		// Records the particles here; Minecraft sends them to nearby players and returns how many
		// got them.
		particles.add(new Particle(type, x, y, z, count));
		return count;
	}
}

// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorld: what the mod asks of any world.
package net.minecraft.world;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	boolean func_201670_d();

	void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	void func_217379_c(int type, BlockPos pos, int data);
}

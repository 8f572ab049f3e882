// Stand-in for Minecraft 1.19.2's net.minecraft.core.particles.ParticleTypes: the particle types the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123759_ = new SimpleParticleType("poof");
	public static final SimpleParticleType f_123812_ = new SimpleParticleType("explosion_emitter");
}

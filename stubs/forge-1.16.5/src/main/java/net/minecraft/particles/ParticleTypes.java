// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes: the particle kinds the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197598_I = new BasicParticleType(); // POOF
	public static final BasicParticleType field_197626_s = new BasicParticleType(); // EXPLOSION_EMITTER
	public static final BasicParticleType field_197627_t = new BasicParticleType(); // EXPLOSION
	public static final BasicParticleType field_197629_v = new BasicParticleType(); // another the mod names
}

// Stand-in for Minecraft 1.19.2's net.minecraft.world.damagesource.DamageSource: what dealt damage, and the entity behind it if any.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("generic", null);
	@Nullable
	private final Entity entity;

	protected DamageSource(String id, @Nullable Entity entity) {
		this.entity = entity;
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	@Nullable
	public Entity m_7639_() {
		return entity;
	}
}

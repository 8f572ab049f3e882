// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.Explosion: pushes the living entities within twice its radius
// away from its centre, harder the nearer they are, its source excepted. No blocks stand in here, so it breaks none.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Explosion {
	public final Level level;
	@Nullable
	public final Entity source;
	public final double x, y, z;
	public final float radius;
	public final BlockInteraction blockInteraction;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.blockInteraction = blockInteraction;
	}

	public void m_46061_() {
		double reach = radius * 2;
		for (Entity entity : level.entities) {
			if (entity == source || !(entity instanceof LivingEntity))
				continue;
			double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (distance == 0 || distance > reach)
				continue;
			double impact = (1 - distance / reach) / distance;
			entity.m_20256_(entity.m_20184_().m_82520_(dx * impact, dy * impact, dz * impact));
		}
	}

	public enum BlockInteraction {
		NONE
	}
}

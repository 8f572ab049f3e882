// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion: pushes the living entities within twice its size away from
// its centre, harder the closer they are (its exploder excepted); with Mode.NONE it breaks no blocks.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	public void func_77278_a() {
		float reach = size * 2;
		for (Entity entity : world.entities) {
			if (entity == exploder || !(entity instanceof LivingEntity))
				continue;
			double dx = entity.func_226277_ct_() - x, dy = entity.func_226278_cu_() - y, dz = entity.func_226281_cx_() - z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (distance == 0 || distance > reach)
				continue;
			double impact = 1 - distance / reach;
			entity.func_213317_d(entity.func_213322_ci().func_72441_c(dx / distance * impact, dy / distance * impact, dz / distance * impact));
		}
	}

	public enum Mode {
		NONE
	}
}

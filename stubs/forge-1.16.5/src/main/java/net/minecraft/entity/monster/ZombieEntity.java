// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.ZombieEntity: a mob that can attack.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ZombieEntity extends LivingEntity {
	public ZombieEntity(World world) {
		super(world);
	}
}

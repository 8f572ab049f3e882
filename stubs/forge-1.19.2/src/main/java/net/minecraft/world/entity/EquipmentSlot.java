// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.EquipmentSlot: the hand slots and the feet slot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET
}

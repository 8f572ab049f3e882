// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.EquipmentSlotType: the hands and the feet.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND, FEET
}

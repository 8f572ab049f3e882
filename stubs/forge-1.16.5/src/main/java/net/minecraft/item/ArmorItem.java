// Stand-in for Minecraft 1.16.5's net.minecraft.item.ArmorItem: armour worn in one equipment slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	protected final EquipmentSlotType field_77881_a;

	public ArmorItem(EquipmentSlotType slot, Item.Properties properties) {
		super(properties);
		this.field_77881_a = slot;
	}

	public EquipmentSlotType func_185083_B_() {
		return field_77881_a;
	}
}

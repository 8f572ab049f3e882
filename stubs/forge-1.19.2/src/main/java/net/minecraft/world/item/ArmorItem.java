// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.ArmorItem: armour worn in one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final EquipmentSlot slot;

	public ArmorItem(String name, int maxDamage, EquipmentSlot slot) {
		super(name, maxDamage);
		this.slot = slot;
	}

	public EquipmentSlot m_40402_() {
		return slot;
	}
}

/*
 * Defines a RARE, WEAPON-category enchantment that rejects combining with itself and with
 * f_44977_, and overrides m_6591_ to return true. It has no enchanting-table item check of its
 * own, so that check falls back to the superclass.
 */
package net.mcreator.peachie_extra_enchantment.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class CriticalityEnchantment extends Enchantment {
	public CriticalityEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		return this != ench && !List.of(Enchantments.f_44977_).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}

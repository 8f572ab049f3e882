/*
 * Defines a WEAPON-category enchantment of UNCOMMON rarity that refuses to combine with itself or
 * with the REPULSION and SPIKES entries, and passes the enchanting-table check only for one listed
 * item.
 */
package net.mcreator.peachie_extra_enchantment.enchantment;

import java.util.List;

import net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ChillsEnchantment extends Enchantment {
	public ChillsEnchantment(EquipmentSlot... slots) {
		super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// The exclusion list is rebuilt and the REPULSION and SPIKES registry entries are read
		// through get() on every call, rather than being held in fields.
		return this != ench && !List.of(PExtraEnchantmentsModEnchantments.REPULSION.get(), PExtraEnchantmentsModEnchantments.SPIKES.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		Item item = stack.m_41720_();
		// This is a one-element list, so any item other than f_42740_ returned by m_41720_ gives
		// false.
		return List.of(Items.f_42740_).contains(item);
	}
}

/*
 * Defines a RARE enchantment in the DIGGER category that excludes itself, f_44985_ and f_44987_,
 * and accepts only the eighteen listed items at the enchanting table. Members it does not override
 * keep the superclass behaviour.
 */
package net.mcreator.peachie_extra_enchantment.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ScorchedEnchantment extends Enchantment {
	public ScorchedEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// The identity check comes first, so the same instance is never compatible with itself.
		// Any enchantment other than the two listed is accepted.
		return this != ench && !List.of(Enchantments.f_44985_, Enchantments.f_44987_).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		Item item = stack.m_41720_();
		// The list is rebuilt on each call. Only the Item from m_41720_ is compared, so other
		// stack data does not change the result.
		return List.of(Items.f_42422_, Items.f_42423_, Items.f_42427_, Items.f_42428_, Items.f_42385_, Items.f_42386_, Items.f_42432_, Items.f_42433_, Items.f_42390_, Items.f_42391_, Items.f_42395_,
				Items.f_42396_, Items.f_42421_, Items.f_42426_, Items.f_42384_, Items.f_42431_, Items.f_42389_, Items.f_42394_).contains(item);
	}
}

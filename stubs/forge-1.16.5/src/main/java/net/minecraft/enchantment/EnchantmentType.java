// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.EnchantmentType: which items an enchantment's kind suits.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

/**
 * Only three kinds exist here; Minecraft's enum has more, such as BOW.
 */
public enum EnchantmentType {
	ARMOR_FEET(item -> item instanceof ArmorItem armor && armor.func_185083_B_() == EquipmentSlotType.FEET),
	WEAPON(item -> item instanceof SwordItem),
	DIGGER(item -> item instanceof ToolItem);

	private final Predicate<Item> suits;

	EnchantmentType(Predicate<Item> suits) {
		this.suits = suits;
	}

	public boolean func_77557_a(Item item) {
		return suits.test(item);
	}
}

// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Each keeps only its category, so fortune and silk touch combine, which Minecraft forbids.
 */
public class Enchantments {
	public static final Enchantment f_44967_ = vanilla(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, "feather_falling");
	public static final Enchantment f_44977_ = vanilla(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, "sharpness");
	public static final Enchantment f_44985_ = vanilla(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, "silk_touch");
	public static final Enchantment f_44987_ = vanilla(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, "fortune");

	private static Enchantment vanilla(Enchantment.Rarity rarity, EnchantmentCategory category, String name) {
		return new Enchantment(rarity, category, new EquipmentSlot[0]) {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}

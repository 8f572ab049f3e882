// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantments: the vanilla enchantments the mod names.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	public static final Enchantment field_180309_e = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.ARMOR_FEET,
			new EquipmentSlotType[]{EquipmentSlotType.FEET}) {
		@Override
		public int func_77325_b() {
			return 4;
		}
	}; // FEATHER_FALLING
	public static final Enchantment field_185306_r = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentType.DIGGER,
			new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
		@Override
		protected boolean func_77326_a(Enchantment ench) {
			return super.func_77326_a(ench) && ench != field_185308_t;
		}
	}; // SILK_TOUCH
	public static final Enchantment field_185308_t = new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.DIGGER,
			new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
		@Override
		public int func_77325_b() {
			return 3;
		}
	}; // FORTUNE
	/**
	 * Overrides only the max level here; Minecraft's Sharpness also adds attack damage and
	 * excludes Smite and Bane of Arthropods.
	 */
	public static final Enchantment field_185302_k = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON,
			new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
		@Override
		public int func_77325_b() {
			return 5;
		}
	}; // SHARPNESS
}

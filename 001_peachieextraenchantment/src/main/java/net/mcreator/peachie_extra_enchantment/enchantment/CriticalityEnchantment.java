/*
 * Declares Criticality, a rare WEAPON enchantment for the main hand with a maximum level of 2, and
 * adds it to the elements list under the name criticality. Once registered, Forge fills the static
 * holder with the instance; the rest of the class returns fixed answers to the enchantment's rule
 * queries.
 */
package net.mcreator.peachie_extra_enchantment.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@PExtraEnchantmentsModElements.ModElement.Tag
public class CriticalityEnchantment extends PExtraEnchantmentsModElements.ModElement {
	/**
	 * Null until Forge fills it from the registry entry p_extra_enchantments:criticality. Every
	 * other class reads the enchantment through this field.
	 */
	@ObjectHolder("p_extra_enchantments:criticality")
	public static final Enchantment enchantment = null;
	public CriticalityEnchantment(PExtraEnchantmentsModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// A supplier, so the enchantment is built when the elements list is drained, not during
		// initElements.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("criticality"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Rarity.RARE, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 2;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			// Compatible with every enchantment except the one vanilla entry listed; LoadingTest
			// checks that pair from both sides.
			List<Enchantment> incompatibleEnchantments = new ArrayList<>();
			incompatibleEnchantments.add(Enchantments.field_185302_k);
			return !incompatibleEnchantments.contains(ench);
		}

		@Override
		public boolean func_185261_e() {
			// Among the six enchantments, LoadingTest expects true here only from Repulsion and
			// Criticality.
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			return true;
		}

		@Override
		public boolean func_230310_i_() {
			return true;
		}

		@Override
		public boolean func_230309_h_() {
			return true;
		}
	}
}

/*
 * Registers a very rare weapon-type enchantment named "repulsion" for the main hand, accepts one
 * item at the enchanting table, and is mutually exclusive with spikes and chills. It follows the
 * same element pattern as its siblings. It differs in rarity, in func_77325_b returning 2, and in
 * func_185261_e returning true where they return false.
 */
package net.mcreator.peachie_extra_enchantment.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ObjectHolder;

@PExtraEnchantmentsModElements.ModElement.Tag
public class RepulsionEnchantment extends PExtraEnchantmentsModElements.ModElement {
	/**
	 * Chills and Spikes read this field in their compatibility checks, so renaming "repulsion" in
	 * only one place leaves them comparing against null.
	 */
	@ObjectHolder("p_extra_enchantments:repulsion")
	public static final Enchantment enchantment = null;
	public RepulsionEnchantment(PExtraEnchantmentsModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("repulsion"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Rarity.VERY_RARE, EnchantmentType.WEAPON, slots);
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
			// Built on each call from the injected holder fields; both listed enchantments also
			// list this one, so the exclusion holds from either side.
			List<Enchantment> incompatibleEnchantments = new ArrayList<>();
			incompatibleEnchantments.add(SpikesEnchantment.enchantment);
			incompatibleEnchantments.add(ChillsEnchantment.enchantment);
			return !incompatibleEnchantments.contains(ench);
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			List<Item> compatibleItems = new ArrayList<>();
			// Only the single listed item qualifies at the enchanting table; books are governed
			// separately by isAllowedOnBooks below.
			compatibleItems.add(Items.field_185159_cQ);
			Item item = stack.func_77973_b();
			return compatibleItems.contains(item);
		}

		@Override
		public boolean func_185261_e() {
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

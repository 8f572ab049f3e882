/*
 * Registers a rare DIGGER-type enchantment named "scorch" for the main hand, with both integer
 * overrides returning 1 and two vanilla enchantments it cannot share an item with. An
 * eighteen-item list controls the enchanting table. The class is named Scorched while its registry
 * id and holder use "scorch", so the holder string must match setRegistryName, not the class name.
 */
package net.mcreator.peachie_extra_enchantment.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.peachie_extra_enchantment.PExtraEnchantmentsModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ObjectHolder;

@PExtraEnchantmentsModElements.ModElement.Tag
public class ScorchedEnchantment extends PExtraEnchantmentsModElements.ModElement {
	/**
	 * Must stay equal to the namespace plus "scorch" from initElements, otherwise the field
	 * remains null after registration.
	 */
	@ObjectHolder("p_extra_enchantments:scorch")
	public static final Enchantment enchantment = null;
	public ScorchedEnchantment(PExtraEnchantmentsModElements instance) {
		// Passes number 2 to the base element, distinct from the numbers its siblings pass.
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("scorch"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Rarity.RARE, EnchantmentType.DIGGER, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 1;
		}

		@Override
		protected boolean func_77326_a(Enchantment ench) {
			// Returns false for exactly the two listed vanilla enchantments; the list is built
			// anew on each call.
			List<Enchantment> incompatibleEnchantments = new ArrayList<>();
			incompatibleEnchantments.add(Enchantments.field_185306_r);
			incompatibleEnchantments.add(Enchantments.field_185308_t);
			return !incompatibleEnchantments.contains(ench);
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// The eighteen entries are matched against the stack's item through contains. Adding a
			// tool here is the only way to make it eligible at the table, since this override does
			// not consult the DIGGER type passed to the constructor.
			List<Item> compatibleItems = new ArrayList<>();
			compatibleItems.add(Items.field_151039_o);
			compatibleItems.add(Items.field_151053_p);
			compatibleItems.add(Items.field_151050_s);
			compatibleItems.add(Items.field_151049_t);
			compatibleItems.add(Items.field_151035_b);
			compatibleItems.add(Items.field_151036_c);
			compatibleItems.add(Items.field_151005_D);
			compatibleItems.add(Items.field_151006_E);
			compatibleItems.add(Items.field_151046_w);
			compatibleItems.add(Items.field_151056_x);
			compatibleItems.add(Items.field_234756_kK_);
			compatibleItems.add(Items.field_234757_kL_);
			compatibleItems.add(Items.field_151038_n);
			compatibleItems.add(Items.field_151051_r);
			compatibleItems.add(Items.field_151037_a);
			compatibleItems.add(Items.field_151011_C);
			compatibleItems.add(Items.field_151047_v);
			compatibleItems.add(Items.field_234755_kJ_);
			Item item = stack.func_77973_b();
			return compatibleItems.contains(item);
		}

		@Override
		public boolean func_185261_e() {
			return false;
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

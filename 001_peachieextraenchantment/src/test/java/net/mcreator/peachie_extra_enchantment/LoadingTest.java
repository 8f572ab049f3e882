/*
 * Checks what loading the mod registers: six enchantments under p_extra_enchantments, each the
 * same object as its holder field. It also checks each one's fixed answers for levels and flags,
 * and which pairs exclude each other, asked from both sides. Last, it checks which items each
 * enchantment accepts at an enchanting table.
 */
package net.mcreator.peachie_extra_enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.peachie_extra_enchantment.enchantment.*;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.StandInGame;

// Loading the mod registers its six enchantments, fills their object holders, and each answers its rules.
class LoadingTest {
	static {
		// Must come before the holder reads below: static initialisers run in textual order, and
		// an unfilled holder is still null.
		StandInGame.loadMod();
	}

	static final Enchantment HOP = HopEnchantment.enchantment, SCORCH = ScorchedEnchantment.enchantment, REPULSION = RepulsionEnchantment.enchantment,
			SPIKES = SpikesEnchantment.enchantment, CRITICALITY = CriticalityEnchantment.enchantment, CHILLS = ChillsEnchantment.enchantment;
	/**
	 * Same order as the names list in the registration test, which compares by index.
	 */
	static final List<Enchantment> ALL = List.of(HOP, SCORCH, REPULSION, SPIKES, CRITICALITY, CHILLS);
	/**
	 * Six boots, the only items Hop accepts below.
	 */
	static final List<Item> BOOTS = List.of(Items.field_151021_T, Items.field_151029_X, Items.field_151167_ab, Items.field_151151_aj, Items.field_151175_af,
			Items.field_234766_lv_);
	/**
	 * Eighteen tools, the only items Scorch accepts below.
	 */
	static final List<Item> TOOLS = List.of(Items.field_151039_o, Items.field_151053_p, Items.field_151038_n, Items.field_151050_s, Items.field_151049_t,
			Items.field_151051_r, Items.field_151035_b, Items.field_151036_c, Items.field_151037_a, Items.field_151005_D, Items.field_151006_E,
			Items.field_151011_C, Items.field_151046_w, Items.field_151056_x, Items.field_151047_v, Items.field_234756_kK_, Items.field_234757_kL_,
			Items.field_234755_kJ_);

	@Test
	void loadingRegistersTheSixEnchantmentsAndFillsTheirHolders() {
		List<String> names = List.of("hop", "scorch", "repulsion", "spikes", "criticality", "chills");
		// Exactly six: the registry holds nothing besides these.
		assertEquals(6, ForgeRegistries.ENCHANTMENTS.getValues().size());
		for (int i = 0; i < names.size(); i++) {
			Enchantment registered = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("p_extra_enchantments", names.get(i)));
			assertNotNull(registered, names.get(i));
			assertSame(registered, ALL.get(i), names.get(i));
		}
	}

	@Test
	void levelsTreasureCurseBooksTradeAndLoot() {
		Map<Enchantment, Integer> maxLevels = Map.of(HOP, 2, SCORCH, 1, REPULSION, 2, SPIKES, 3, CRITICALITY, 2, CHILLS, 3);
		for (Enchantment e : ALL) {
			String name = e.getRegistryName().toString();
			assertEquals(1, e.func_77319_d(), name);
			assertEquals(maxLevels.get(e), e.func_77325_b(), name);
			assertEquals(e == REPULSION || e == CRITICALITY, e.func_185261_e(), name);
			assertFalse(e.func_190936_d(), name);
			assertTrue(e.isAllowedOnBooks(), name);
			assertTrue(e.func_230310_i_(), name);
			assertTrue(e.func_230309_h_(), name);
		}
	}

	@Test
	void compatibilityBothWays() {
		// Pairs that exclude each other, in either order: the three shield enchantments among
		// themselves, and Hop, Scorch twice and Criticality with vanilla enchantments. Every other
		// pair must be compatible.
		List<List<Enchantment>> excluded = List.of(List.of(CHILLS, REPULSION), List.of(CHILLS, SPIKES), List.of(REPULSION, SPIKES),
				List.of(HOP, Enchantments.field_180309_e), List.of(SCORCH, Enchantments.field_185306_r), List.of(SCORCH, Enchantments.field_185308_t),
				List.of(CRITICALITY, Enchantments.field_185302_k));
		List<Enchantment> vanilla = List.of(Enchantments.field_180309_e, Enchantments.field_185306_r, Enchantments.field_185308_t, Enchantments.field_185302_k);
		for (Enchantment a : ALL) {
			for (Enchantment b : concat(ALL, vanilla)) {
				if (a == b)
					continue;
				boolean apart = excluded.contains(List.of(a, b)) || excluded.contains(List.of(b, a));
				// Asked from each side, so every pair must give the same answer both ways.
				assertEquals(!apart, a.func_191560_c(b), a.getRegistryName() + " with " + b.getRegistryName());
				assertEquals(!apart, b.func_191560_c(a), b.getRegistryName() + " with " + a.getRegistryName());
			}
		}
	}

	@Test
	void itemsTheEnchantingTableTakes() {
		List<Item> others = List.of(Items.field_151048_u, Items.field_190931_a);
		// Every boot, every tool, the shield, the sword, and one more item that no enchantment
		// here accepts.
		for (Item item : concat(concat(BOOTS, TOOLS), concat(List.of(Items.field_185159_cQ), others))) {
			ItemStack stack = new ItemStack(item);
			assertEquals(BOOTS.contains(item), HOP.canApplyAtEnchantingTable(stack));
			assertEquals(TOOLS.contains(item), SCORCH.canApplyAtEnchantingTable(stack));
			for (Enchantment shield : List.of(CHILLS, REPULSION, SPIKES))
				assertEquals(item == Items.field_185159_cQ, shield.canApplyAtEnchantingTable(stack));
			// Criticality does not list items: its WEAPON kind takes swords
			assertEquals(item == Items.field_151048_u, CRITICALITY.canApplyAtEnchantingTable(stack));
		}
	}

	static <T> List<T> concat(List<? extends T> a, List<? extends T> b) {
		// Unchecked cast from ? extends T to T; Stream.toList returns an unmodifiable list.
		return java.util.stream.Stream.concat(a.stream(), b.stream()).map(x -> (T) x).toList();
	}
}

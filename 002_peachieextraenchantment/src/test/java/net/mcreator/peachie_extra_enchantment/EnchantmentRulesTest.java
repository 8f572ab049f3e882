/*
 * Checks the fixed rules of the mod's six enchantments once the game is loaded: which ids are
 * registered, their levels and treasure flags, and which pairs exclude each other, tested in both
 * orders. It also checks which items from the BOOTS and TOOLS lists and a few single items each
 * enchantment accepts at the enchanting table. StandInGame starts once for the whole class, and
 * every test only reads from it.
 */
package net.mcreator.peachie_extra_enchantment;

import static net.mcreator.peachie_extra_enchantment.init.PExtraEnchantmentsModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import standin.StandInGame;

class EnchantmentRulesTest {
	static final List<Item> BOOTS = List.of(Items.f_42463_, Items.f_42467_, Items.f_42471_, Items.f_42475_, Items.f_42479_, Items.f_42483_);
	static final List<Item> TOOLS = List.of(Items.f_42421_, Items.f_42422_, Items.f_42423_, Items.f_42426_, Items.f_42427_, Items.f_42428_, Items.f_42384_, Items.f_42385_, Items.f_42386_,
			Items.f_42431_, Items.f_42432_, Items.f_42433_, Items.f_42389_, Items.f_42390_, Items.f_42391_, Items.f_42394_, Items.f_42395_, Items.f_42396_);

	@BeforeAll
	static void load() {
		StandInGame.start();
	}

	@Test
	void loadingRegistersTheSixEnchantments() {
		Set<String> ids = ForgeRegistries.ENCHANTMENTS.getKeys().stream().map(ResourceLocation::toString).collect(Collectors.toSet());
		// This compares the whole registry, so any missing or extra id fails, and a new
		// enchantment must be added here.
		assertEquals(Set.of("p_extra_enchantments:hop", "p_extra_enchantments:scorch", "p_extra_enchantments:repulsion", "p_extra_enchantments:spikes", "p_extra_enchantments:criticality",
				"p_extra_enchantments:chills"), ids);
		// assertSame requires the registry to hold the very instance the CHILLS holder returns,
		// not an equal copy.
		assertSame(CHILLS.get(), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("p_extra_enchantments:chills")));
	}

	@Test
	void maxLevelsAndTreasure() {
		Map<Enchantment, Integer> max = Map.of(HOP.get(), 2, SCORCH.get(), 1, REPULSION.get(), 2, SPIKES.get(), 3, CRITICALITY.get(), 2, CHILLS.get(), 3);
		// Each value in max must equal that enchantment's m_6586_; for example, SPIKES must answer
		// 3.
		max.forEach((e, level) -> assertEquals(level, e.m_6586_(), e.toString()));
		Set<Enchantment> treasure = Set.of(REPULSION.get(), CRITICALITY.get());
		// m_6591_ must be true exactly for REPULSION and CRITICALITY and false for the other four.
		max.keySet().forEach(e -> assertEquals(treasure.contains(e), e.m_6591_(), e.toString()));
	}

	@Test
	void compatibilityBothWays() {
		List<List<Enchantment>> excluded = List.of(List.of(CHILLS.get(), REPULSION.get()), List.of(CHILLS.get(), SPIKES.get()), List.of(REPULSION.get(), SPIKES.get()),
				List.of(HOP.get(), Enchantments.f_44967_), List.of(SCORCH.get(), Enchantments.f_44985_), List.of(SCORCH.get(), Enchantments.f_44987_),
				List.of(CRITICALITY.get(), Enchantments.f_44977_));
		for (List<Enchantment> pair : excluded) {
			// Each pair is checked in both orders, so an exclusion declared on only one side
			// fails.
			assertFalse(pair.get(0).m_44695_(pair.get(1)), pair.toString());
			assertFalse(pair.get(1).m_44695_(pair.get(0)), pair.toString());
		}
		for (Enchantment e : List.of(HOP.get(), SCORCH.get(), REPULSION.get(), SPIKES.get(), CRITICALITY.get(), CHILLS.get()))
			assertFalse(e.m_44695_(e), e.toString());
		// These true cases catch over-broad exclusions; for example, HOP must still accept SCORCH.
		assertTrue(HOP.get().m_44695_(SCORCH.get()));
		assertTrue(SPIKES.get().m_44695_(Enchantments.f_44977_));
		assertTrue(CRITICALITY.get().m_44695_(Enchantments.f_44967_));
		assertTrue(SCORCH.get().m_44695_(CHILLS.get()));
	}

	@Test
	void enchantingTableItems() {
		// CHILLS, REPULSION and SPIKES must accept Items.f_42740_, the item ShieldsTest blocks
		// with, and reject the two other items.
		for (Enchantment shieldOnly : List.of(CHILLS.get(), REPULSION.get(), SPIKES.get())) {
			assertTrue(table(shieldOnly, Items.f_42740_));
			assertFalse(table(shieldOnly, Items.f_42383_));
			assertFalse(table(shieldOnly, Items.f_42475_));
		}
		BOOTS.forEach(boots -> assertTrue(table(HOP.get(), boots), boots.toString()));
		assertFalse(table(HOP.get(), Items.f_42740_));
		assertFalse(table(HOP.get(), Items.f_42390_));
		TOOLS.forEach(tool -> assertTrue(table(SCORCH.get(), tool), tool.toString()));
		assertFalse(table(SCORCH.get(), Items.f_42383_));
		assertFalse(table(SCORCH.get(), Items.f_42475_));
		assertTrue(table(CRITICALITY.get(), Items.f_42383_));
		assertFalse(table(CRITICALITY.get(), Items.f_42740_));
		assertFalse(table(CRITICALITY.get(), Items.f_42390_));
	}

	private static boolean table(Enchantment enchantment, Item item) {
		// Builds a new ItemStack for every check, so no state carries over from one check to the
		// next.
		return enchantment.canApplyAtEnchantingTable(new ItemStack(item));
	}
}

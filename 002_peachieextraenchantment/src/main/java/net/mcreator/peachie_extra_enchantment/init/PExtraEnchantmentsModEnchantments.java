/*
 * Declares the mod's deferred enchantment registry under the p_extra_enchantments namespace, with
 * one RegistryObject handle per enchantment, which gives ids such as p_extra_enchantments:hop.
 * Each supplier runs when the registry is populated rather than at class load. Other code reaches
 * the instances through the handles' get(), as ChillsEnchantment does for REPULSION and SPIKES.
 */
package net.mcreator.peachie_extra_enchantment.init;

import net.mcreator.peachie_extra_enchantment.enchantment.ChillsEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.CriticalityEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.HopEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.RepulsionEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.ScorchedEnchantment;
import net.mcreator.peachie_extra_enchantment.enchantment.SpikesEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PExtraEnchantmentsModEnchantments {
	/**
	 * The six handles below use this field. Static fields initialise in textual order, so it must
	 * stay above them.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "p_extra_enchantments");
	/**
	 * Each constructor is called with no arguments, so its EquipmentSlot varargs parameter
	 * receives an empty array.
	 */
	public static final RegistryObject<Enchantment> HOP = REGISTRY.register("hop", () -> new HopEnchantment());
	public static final RegistryObject<Enchantment> SCORCH = REGISTRY.register("scorch", () -> new ScorchedEnchantment());
	public static final RegistryObject<Enchantment> REPULSION = REGISTRY.register("repulsion", () -> new RepulsionEnchantment());
	public static final RegistryObject<Enchantment> SPIKES = REGISTRY.register("spikes", () -> new SpikesEnchantment());
	public static final RegistryObject<Enchantment> CRITICALITY = REGISTRY.register("criticality", () -> new CriticalityEnchantment());
	public static final RegistryObject<Enchantment> CHILLS = REGISTRY.register("chills", () -> new ChillsEnchantment());
}

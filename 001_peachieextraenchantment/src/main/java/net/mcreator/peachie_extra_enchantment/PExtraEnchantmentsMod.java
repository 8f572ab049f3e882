/*
 * Entry point of the p_extra_enchantments mod. It builds the element registry, which finds and
 * constructs the tagged element classes. On client setup it hands the event to every element, and
 * on the enchantment registry event it resolves and registers every collected enchantment
 * supplier. It also owns the mod's network channel, which accepts a peer only when it reports the
 * same protocol string.
 */
package net.mcreator.peachie_extra_enchantment;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("p_extra_enchantments")
public class PExtraEnchantmentsMod {
	public static final Logger LOGGER = LogManager.getLogger(PExtraEnchantmentsMod.class);
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("p_extra_enchantments", "p_extra_enchantments"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public PExtraEnchantmentsModElements elements;

	public PExtraEnchantmentsMod() {
		elements = new PExtraEnchantmentsModElements();
		// Registering the instance subscribes its non-static @SubscribeEvent methods to the mod
		// bus, where setup and registry events are fired.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		// Suppliers are called only here, so each enchantment object is created during the
		// registry event.
		event.getRegistry().registerAll(elements.getEnchantments().stream().map(Supplier::get).toArray(Enchantment[]::new));
	}
}

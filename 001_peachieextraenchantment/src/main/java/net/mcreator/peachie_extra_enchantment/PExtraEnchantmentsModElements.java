/*
 * Finds every class annotated with ModElement.Tag in the scanned mod files and builds those that
 * directly extend ModElement, passing itself in. It then sorts them by sortid and calls
 * initElements on each in that order. Elements use this shared object to register network messages
 * and enchantment suppliers, and the mod class reads both lists during Forge's lifecycle events.
 * The constructor ends by registering the mod's variables handler on the Forge bus.
 */
package net.mcreator.peachie_extra_enchantment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class PExtraEnchantmentsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	public PExtraEnchantmentsModElements() {
		try {
			for (ModFileScanData modFileInfo : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses are built, and each needs a public constructor
						// taking exactly this class.
						if (clazz.getSuperclass() == PExtraEnchantmentsModElements.ModElement.class)
							elements.add((PExtraEnchantmentsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the whole scan here, so tagged classes not yet reached are not
			// created.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(PExtraEnchantmentsModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new PExtraEnchantmentsModVariables(this));
	}

	/**
	 * Each message takes the next index, so both sides must register messages in the same order
	 * for indices to agree.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PExtraEnchantmentsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PExtraEnchantmentsModElements elements;
		protected final int sortid;

		public ModElement(PExtraEnchantmentsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid; elements with equal ids keep scan order because
			// Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}

// Stand-in for Forge 36's net.minecraftforge.registries.ForgeRegistries: the registries the mod uses; the sound registry
// holds the vanilla sounds the mod names.
package net.minecraftforge.registries;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

	static {
		for (String name : new String[]{"entity.dragon_fireball.explode", "block.note_block.chime", "entity.phantom.flap"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)));
	}
}

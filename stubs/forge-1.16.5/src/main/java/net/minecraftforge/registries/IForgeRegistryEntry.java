// Stand-in for Forge 36's net.minecraftforge.registries.IForgeRegistryEntry: something kept in a registry under its name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();
}

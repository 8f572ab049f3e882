// Stand-in for Forge 36's net.minecraftforge.fml.client.registry.ClientRegistry: adds a mod's key binding to the game's
// key bindings (the keyboard only reaches registered ones).
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding key) {
		KeyBinding.field_74516_a.add(key);
	}
}

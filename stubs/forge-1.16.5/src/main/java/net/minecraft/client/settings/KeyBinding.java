// Stand-in for Minecraft 1.16.5's net.minecraft.client.settings.KeyBinding: a named key; the keyboard sets the registered
// bindings of a key pressed or released.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** The game's key bindings (Minecraft keeps them in its GameSettings). */
	public static final List<KeyBinding> field_74516_a = new ArrayList<>();
	private final int keyCode;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	/** Sets the state of every registered binding of that key (Minecraft takes the key as an InputMappings.Input). */
	public static void func_197980_a(int keyCode, boolean held) {
		for (KeyBinding binding : field_74516_a)
			if (binding.keyCode == keyCode)
				binding.func_225593_a_(held);
	}

	public void func_225593_a_(boolean valueIn) {
	}
}

// Stand-in for Minecraft 1.19.2's net.minecraft.client.KeyMapping: a key that counts its clicks;
// the static click/set find the mapping by key code, as the keyboard handler uses them.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		MAP.put(keyCode, this);
	}

	/** The real one takes an InputConstants.Key. */
	public static void m_90835_(int keyCode) {
		KeyMapping mapping = MAP.get(keyCode);
		if (mapping != null)
			mapping.clickCount++;
	}

	/** The real one takes an InputConstants.Key. */
	public static void m_90837_(int keyCode, boolean down) {
		KeyMapping mapping = MAP.get(keyCode);
		if (mapping != null)
			mapping.m_7249_(down);
	}

	public void m_7249_(boolean down) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}

// Stand-in for Minecraft 1.19.2's net.minecraft.sounds.SoundSource: the category a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}

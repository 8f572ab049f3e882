// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effects: the effects the mod names (slowness).
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76421_d = new Effect();
}

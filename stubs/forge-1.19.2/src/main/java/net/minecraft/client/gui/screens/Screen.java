// Stand-in for Minecraft 1.19.2's net.minecraft.client.gui.screens.Screen: an open screen (keys then go to it).
package net.minecraft.client.gui.screens;

public abstract class Screen {
}

// Stand-in for Forge 36's net.minecraftforge.fml.LogicalSide: the logical client or the logical server.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}

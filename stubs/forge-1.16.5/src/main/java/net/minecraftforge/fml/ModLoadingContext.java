// Stand-in for Forge 36's net.minecraftforge.fml.ModLoadingContext: which mod is being worked on (its namespace prefixes
// registry names given without one).
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	/** Host side: Forge sets the active mod container while it works on a mod (null: none). */
	public void setActiveContainer(String modId) {
		this.activeNamespace = modId == null ? "minecraft" : modId;
	}
}

/*
 * Holds one static procedure entry point that receives named dependencies.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

import java.util.Map;

public class SurgingProcedureProcedure {
	/**
	 * The body is empty, so the map is never read and even null causes no error.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}

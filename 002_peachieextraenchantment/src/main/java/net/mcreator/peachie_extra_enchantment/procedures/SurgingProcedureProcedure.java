/*
 * Provides a static, argument-free entry point whose call returns immediately without effect.
 */
package net.mcreator.peachie_extra_enchantment.procedures;

public class SurgingProcedureProcedure {
	public static void execute() {
		return;
	}
}

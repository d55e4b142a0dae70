/*
 * Returns Chloe's three home materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainChloeHomeProcedure {
	public static String execute() {
		return "Cherry Wood" + "\n" + "Quartz" + "\n" + "Blue/Pink/White Wool";
	}
}

/*
 * Returns Barry's three home materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainBarryHomeProcedure {
	public static String execute() {
		return "Dark Oak Wood" + "\n" + "Honey/Bee Blocks" + "\n" + "Flowers";
	}
}

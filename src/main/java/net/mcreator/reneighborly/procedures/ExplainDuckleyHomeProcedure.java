/*
 * Returns Duckley's three home materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainDuckleyHomeProcedure {
	public static String execute() {
		return "Oak Wood" + "\n" + "Stone Bricks" + "\n" + "Pumpkins/Melons";
	}
}

/*
 * Returns Jammer's three home materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainJammerHomeProcedure {
	public static String execute() {
		return "Acacia Wood" + "\n" + "Bamboo" + "\n" + "Purple Dyed Blocks";
	}
}

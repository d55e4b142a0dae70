/*
 * Returns three building materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainRoxyHomeProcedure {
	public static String execute() {
		return ("Crimson Wood" + "\n" + "Nether Wart" + "\n" + "Nether Bricks");
	}
}

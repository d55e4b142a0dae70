/*
 * Returns two building materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainSigmaHomeProcedure {
	public static String execute() {
		return ("Warped Wood" + "\n" + "Deepslate");
	}
}

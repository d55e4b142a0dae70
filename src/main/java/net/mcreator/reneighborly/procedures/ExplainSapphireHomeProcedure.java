/*
 * Returns three building materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainSapphireHomeProcedure {
	public static String execute() {
		return ("Snow Bricks" + "\n" + "Snow" + "\n" + "Ice");
	}
}

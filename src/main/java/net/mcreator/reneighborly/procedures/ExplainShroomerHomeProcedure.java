/*
 * Returns three building materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainShroomerHomeProcedure {
	public static String execute() {
		return ("Birch Wood" + "\n" + "Red Nether Bricks" + "\n" + "Mushrooms");
	}
}

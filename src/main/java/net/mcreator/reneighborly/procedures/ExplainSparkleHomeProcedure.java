/*
 * Returns three building materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainSparkleHomeProcedure {
	public static String execute() {
		return ("Cherry Wood" + "\n" + "Quartz Blocks" + "\n" + "Colorful Dyed Blocks");
	}
}

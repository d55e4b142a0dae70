/*
 * Returns Duncan's three home materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainDuncanHomeProcedure {
	public static String execute() {
		return "Bricks" + "\n" + "Stone Bricks" + "\n" + "Blackstone Bricks";
	}
}

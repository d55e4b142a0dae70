/*
 * Returns three building materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainThompsonHomeProcedure {
	public static String execute() {
		return ("Mangrove Wood" + "\n" + "Mud" + "\n" + "Moss + Vines");
	}
}

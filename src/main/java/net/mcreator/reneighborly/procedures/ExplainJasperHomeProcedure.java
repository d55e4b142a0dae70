/*
 * Returns Jasper's three home materials as one string, one per line.
 */
package net.mcreator.reneighborly.procedures;

public class ExplainJasperHomeProcedure {
	public static String execute() {
		return "Crimson Wood" + "\n" + "Blackstone" + "\n" + "Basalt";
	}
}

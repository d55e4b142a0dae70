/*
 * Translates the world-wide JasperTreatIndex saved value into the text of the item request for
 * that stage.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnJasperTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).JasperTreatIndex == 0) {
			return "4 Cobwebs";
		} else if (ReneighborlyModVariables.MapVariables.get(world).JasperTreatIndex == 1) {
			return "4 Wither Roses";
		} else if (ReneighborlyModVariables.MapVariables.get(world).JasperTreatIndex == 2) {
			return "1 Dried Ghast";
		}
		// Every value outside 0 to 2 ends here with an empty string.
		return "";
	}
}

/*
 * Maps the saved world-wide ShroomerTreatIndex to the display text of the corresponding item
 * request.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnShroomerTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex == 0) {
			return "1 Diamond";
		} else if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex == 1) {
			return "8 Nether Quartz";
		} else if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex == 2) {
			return "4 Emeralds";
		}
		// Any index outside the range 0 to 2 falls through to an empty string.
		return "";
	}
}

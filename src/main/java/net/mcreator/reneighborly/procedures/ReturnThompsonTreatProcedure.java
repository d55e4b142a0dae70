/*
 * Converts the saved world-wide thompsonTreatIndex into the text of the item request for stage 0,
 * 1 or 2.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnThompsonTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex == 0) {
			return "1 Egg";
		} else if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex == 1) {
			return "8 Sugar";
		} else if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex == 2) {
			return "4 Raw Rabbit";
		}
		// Any other index value returns an empty string.
		return "";
	}
}

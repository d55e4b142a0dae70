/*
 * Maps the world-wide barryTreatIndex saved value to the display text of the matching item
 * request, reading the saved value again for each comparison.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnBarryTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex == 0) {
			return "2 Spore Blossoms";
		} else if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex == 1) {
			return "1 Bee Nest";
		} else if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex == 2) {
			return "4 Eyeblossoms";
		}
		// Any index other than 0, 1 or 2 yields an empty string.
		return "";
	}
}

/*
 * Looks up the world-wide JammerTreatIndex saved value and returns the item request text for stage
 * 0, 1 or 2.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnJammerTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).JammerTreatIndex == 0) {
			return "4 Note Blocks";
		} else if (ReneighborlyModVariables.MapVariables.get(world).JammerTreatIndex == 1) {
			return "4 Decorated Pots";
		} else if (ReneighborlyModVariables.MapVariables.get(world).JammerTreatIndex == 2) {
			return "2 Golden Apples";
		}
		// Unmatched indices, for example 3, return an empty string, so callers get blank text past
		// the last stage.
		return "";
	}
}

/*
 * Turns the world-wide chloeTreatIndex saved value into the text of the matching item request, for
 * indices 0 through 2.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnChloeTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).chloeTreatIndex == 0) {
			return "1 Copper Chest";
		} else if (ReneighborlyModVariables.MapVariables.get(world).chloeTreatIndex == 1) {
			return "4 Targets";
		} else if (ReneighborlyModVariables.MapVariables.get(world).chloeTreatIndex == 2) {
			return "4 Sticky Pistons";
		}
		// Indices outside 0 to 2, such as 3 or negative values, fall through to an empty string.
		return "";
	}
}

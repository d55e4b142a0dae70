/*
 * Converts the world-wide DuncanTreatIndex saved value into the request text shown for that stage.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnDuncanTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex == 0) {
			return "16 Rotten Flesh";
		} else if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex == 1) {
			return "8 Tripwires";
		} else if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex == 2) {
			return "4 TNT";
		}
		// Any index besides 0, 1 and 2 produces an empty string rather than an error.
		return "";
	}
}

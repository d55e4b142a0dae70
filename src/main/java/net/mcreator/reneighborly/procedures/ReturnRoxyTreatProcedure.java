/*
 * Returns the text of Roxy's current item request, chosen by the world-wide RoxyTreatIndex saved
 * value being 0, 1 or 2.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnRoxyTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex == 0) {
			return "8 Glowstone";
		} else if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex == 1) {
			return "12 Crimson Fungus";
		} else if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex == 2) {
			return "16 Nether Sprouts";
		}
		// Any other index, including values past the last stage, returns an empty string.
		return "";
	}
}

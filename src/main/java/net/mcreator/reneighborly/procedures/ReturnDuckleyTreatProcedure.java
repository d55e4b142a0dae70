/*
 * Maps the saved world-wide duckleyTreatIndex to the text of the item request for that stage.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnDuckleyTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex == 0) {
			return "4 Bread";
		} else if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex == 1) {
			return "8 Beetroot";
		} else if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex == 2) {
			return "16 Carrots";
		}
		// An index of 3 or more, or a negative one, gets an empty string instead of a request.
		return "";
	}
}

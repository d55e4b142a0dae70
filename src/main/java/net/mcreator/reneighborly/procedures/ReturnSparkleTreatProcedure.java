/*
 * Maps the world-wide SparkleTreatIndex saved value to the text of Sparkle's item request for that
 * stage.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnSparkleTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex == 0) {
			return "1 Bucket of Axolotl";
		} else if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex == 1) {
			return "8 Cookies";
		} else if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex == 2) {
			return "12 Glow Berries";
		}
		// Indices not equal to 0, 1 or 2 yield an empty string instead of a request.
		return "";
	}
}

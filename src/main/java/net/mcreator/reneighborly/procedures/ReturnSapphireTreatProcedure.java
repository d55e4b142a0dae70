/*
 * Picks the item request text for the world-wide SapphireTreatIndex saved value, covering stages
 * 0, 1 and 2.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnSapphireTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex == 0) {
			return "6 Candles";
		} else if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex == 1) {
			return "4 Tinted Glass";
		} else if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex == 2) {
			return "1 Lodestone";
		}
		// Indices beyond those three stages, or negative ones, return an empty string.
		return "";
	}
}

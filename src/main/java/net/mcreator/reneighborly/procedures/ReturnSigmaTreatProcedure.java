/*
 * Returns the request text matching the world-wide SigmaTreatIndex saved value when it is 0, 1 or
 * 2.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnSigmaTreatProcedure {
	public static String execute(LevelAccessor world) {
		if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex == 0) {
			return "16 Copper Ingots";
		} else if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex == 1) {
			return "8 Gold Ingots";
		} else if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex == 2) {
			return "4 Diamonds";
		}
		// Other values, such as 3 after the final stage, produce an empty string.
		return "";
	}
}

/*
 * Returns the world-wide duckleyGreenThumb flag from the saved map variables as-is, with no
 * further condition.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnGardenersThumbProcedure {
	public static boolean execute(LevelAccessor world) {
		return ReneighborlyModVariables.MapVariables.get(world).duckleyGreenThumb;
	}
}

/*
 * Returns the world-wide duncanSpecial flag, the same flag that turns on the golem effect in the
 * tick procedure.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DuncanSpecialProcedure {
	public static boolean execute(LevelAccessor world) {
		return ReneighborlyModVariables.MapVariables.get(world).duncanSpecial;
	}
}

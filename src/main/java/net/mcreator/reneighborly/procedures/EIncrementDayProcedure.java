/*
 * Adds 11000 to the world-wide globalTicks counter and marks it for syncing, so two calls add
 * 22000.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class EIncrementDayProcedure {
	public static void execute(LevelAccessor world) {
		ReneighborlyModVariables.MapVariables.get(world).globalTicks = ReneighborlyModVariables.MapVariables.get(world).globalTicks + 11000;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
	}
}

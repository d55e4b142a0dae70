package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ToggleDuckleyGreenThumbProcedure {
	public static void execute(LevelAccessor world) {
		// Turns duckleyGreenThumb over and flags the map data for sync.
		ReneighborlyModVariables.MapVariables.get(world).duckleyGreenThumb = !ReneighborlyModVariables.MapVariables.get(world).duckleyGreenThumb;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
	}
}

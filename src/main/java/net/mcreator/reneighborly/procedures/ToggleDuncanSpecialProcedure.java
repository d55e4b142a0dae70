package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ToggleDuncanSpecialProcedure {
	public static void execute(LevelAccessor world) {
		// Turns duncanSpecial over and flags the map data for sync.
		ReneighborlyModVariables.MapVariables.get(world).duncanSpecial = !ReneighborlyModVariables.MapVariables.get(world).duncanSpecial;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
	}
}

package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SetChloeRedstoneHackProcedure {
	public static void execute(LevelAccessor world, double value) {
		// Sets chloeRedstoneHack to the chosen hack and flags the map data for sync.
		ReneighborlyModVariables.MapVariables.get(world).chloeRedstoneHack = value;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
	}
}

/*
 * Counts server ticks in the shared map variables: after every server tick the counter grows by
 * one and the data is flagged for sync.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The day clock that the talk cooldowns count in: one globalTicks per server tick.
 */
@EventBusSubscriber
public class GlobalTicksProcedure {
	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// The overworld is passed every time, so the count lives in its map data whichever
		// dimension is active.
		execute(event.getServer().overworld());
	}

	public static void execute(LevelAccessor world) {
		ReneighborlyModVariables.MapVariables.get(world).globalTicks = ReneighborlyModVariables.MapVariables.get(world).globalTicks + 1;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
	}
}

/*
 * Turns off the sapphire fortune display flag in the entity's player variables and marks them
 * dirty so the change is synced out.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.entity.Entity;

public class StopShowingSapphireFortuneProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).showSapphireFortune = false;
		entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}

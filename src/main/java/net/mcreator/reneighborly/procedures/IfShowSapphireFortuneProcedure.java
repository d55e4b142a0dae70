/*
 * Reports the showSapphireFortune flag from the entity's attached player variables, and returns
 * false when no entity is given.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowSapphireFortuneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).showSapphireFortune;
	}
}

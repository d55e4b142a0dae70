/*
 * Returns the sapphireFortune string from the given entity's player-variables attachment, or an
 * empty string when the entity is null.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSapphireFortuneProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).sapphireFortune;
	}
}

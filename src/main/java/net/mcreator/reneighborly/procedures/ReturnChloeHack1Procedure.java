/*
 * Reports whether the world-wide chloeRedstoneHack value equals exactly 1; every other value, 0
 * included, gives false.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnChloeHack1Procedure {
	public static boolean execute(LevelAccessor world) {
		return ReneighborlyModVariables.MapVariables.get(world).chloeRedstoneHack == 1;
	}
}

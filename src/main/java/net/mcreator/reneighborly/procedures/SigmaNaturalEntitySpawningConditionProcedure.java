/*
 * Allows natural spawning only below the sky, strictly between heights -1 and 60, on top of an
 * occluding block, and in the overworld.
 */
package net.mcreator.reneighborly.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class SigmaNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// An accessor that is neither a Level nor a WorldGenLevel is treated as the overworld.
		return y < 60 && y > -1 && !world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude()
				&& (world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD;
	}
}

package net.mcreator.reneighborly.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The homeScore that Rescore*HouseProcedure stored in the bed's block entity at the point, as
 * text; 0 when there is no block entity.
 */
public class ReturnHomeScoreTextProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		return new DecimalFormat("##.##").format(blockEntity != null ? blockEntity.getPersistentData().getDoubleOr("homeScore", 0) : 0);
	}
}

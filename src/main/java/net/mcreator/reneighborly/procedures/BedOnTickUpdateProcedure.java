/*
 * Breaks the block one step behind the block at the given position, judged by that block's facing.
 * EAST removes x-1, SOUTH removes z-1, WEST removes x+1 and NORTH removes z+1. getBlockDirection
 * supplies the facing. dropResources spawns the neighbour's items before destroyBlock removes it
 * without drops, so its items appear once.
 */
package net.mcreator.reneighborly.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class BedOnTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {

		// A block with no facing or axis reports NORTH, so the last branch destroys z+1. A facing
		// of UP or DOWN matches no branch and breaks nothing.
		if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.EAST) {
			// BlockPos.containing floors the y+0.5 offset, so for a whole-number y the drops use
			// the same position as the destroyed block.
			Block.dropResources(world.getBlockState(BlockPos.containing(x + (-1.0), y + (0.0), z + (0.0))), world, BlockPos.containing(x + (-1.0), y + (0.5), z + (0.0)), null);
			world.destroyBlock(BlockPos.containing(x + (-1.0), y + (0.0), z + (0.0)), false);
		} else if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.SOUTH) {
			Block.dropResources(world.getBlockState(BlockPos.containing(x + (0.0), y + (0.0), z + (-1.0))), world, BlockPos.containing(x + (0.0), y + (0.5), z + (-1.0)), null);
			world.destroyBlock(BlockPos.containing(x + (0.0), y + (0.0), z + (-1.0)), false);
		} else if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.WEST) {
			Block.dropResources(world.getBlockState(BlockPos.containing(x + (1.0), y + (0.0), z + (0.0))), world, BlockPos.containing(x + (1.0), y + (0.5), z + (0.0)), null);
			world.destroyBlock(BlockPos.containing(x + (1.0), y + (0.0), z + (0.0)), false);
		} else if (getBlockDirection(world, BlockPos.containing(x, y, z)) == Direction.NORTH) {
			Block.dropResources(world.getBlockState(BlockPos.containing(x + (0.0), y + (0.0), z + (1.0))), world, BlockPos.containing(x + (0.0), y + (0.5), z + (1.0)), null);
			world.destroyBlock(BlockPos.containing(x + (0.0), y + (0.0), z + (1.0)), false);
		}
	}

	/**
	 * Tries a property named facing first, then AXIS and then HORIZONTAL_AXIS mapped to their
	 * positive direction, so AXIS=X gives EAST and AXIS=Z gives SOUTH. Anything else gives NORTH.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.getBlockState(pos);
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (prop != null && blockState.getValue(prop) instanceof Direction _dir)
			return _dir;
		if (blockState.hasProperty(BlockStateProperties.AXIS))
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
		if (blockState.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
		return Direction.NORTH;
	}
}

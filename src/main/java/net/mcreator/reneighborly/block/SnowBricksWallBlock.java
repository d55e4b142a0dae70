/*
 * A wall block with snow sound, strength 1 and correct-tool drops, forced to count as solid
 * through forceSolidOn.
 */
package net.mcreator.reneighborly.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SnowBricksWallBlock extends WallBlock {
	public SnowBricksWallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SNOW).strength(1f).requiresCorrectToolForDrops().forceSolidOn());
	}
}

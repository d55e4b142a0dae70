/*
 * A stair block built on air's default state as its base, with snow sound, strength 1,
 * correct-tool drops, and explosion resistance fixed at 1.
 */
package net.mcreator.reneighborly.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SnowBricksStairsBlock extends StairBlock {
	public SnowBricksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.SNOW).strength(1f).requiresCorrectToolForDrops());
	}

	/**
	 * Overrides whatever resistance the properties or base state would give, so this always
	 * returns 1.
	 */
	@Override
	public float getExplosionResistance() {
		return 1f;
	}
}

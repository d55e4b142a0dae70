/*
 * A slab variant that applies the same snow sound, strength 1 and correct-tool drop requirement on
 * top of the given properties.
 */
package net.mcreator.reneighborly.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SnowBricksSlabBlock extends SlabBlock {
	public SnowBricksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SNOW).strength(1f).requiresCorrectToolForDrops());
	}
}

/*
 * A flower pot block holding the registered GLOOM_ROSE. It breaks instantly, and noOcclusion keeps
 * neighbouring block faces from being culled against it.
 */
package net.mcreator.reneighborly.block;

import net.mcreator.reneighborly.init.ReneighborlyModBlocks;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GloomRosePotBlock extends FlowerPotBlock {
	public GloomRosePotBlock(BlockBehaviour.Properties properties) {
		// Emptying it leaves a vanilla flower pot.
		super(() -> (FlowerPotBlock) Blocks.FLOWER_POT, ReneighborlyModBlocks.GLOOM_ROSE, properties.instabreak().noOcclusion());
	}
}

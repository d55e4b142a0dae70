/*
 * Registers nothing itself; a plain block that forces snow sounds, strength 1 and correct-tool
 * drops onto any passed properties.
 */
package net.mcreator.reneighborly.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SnowBricksBlock extends Block {
	public SnowBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SNOW).strength(1f).requiresCorrectToolForDrops());
	}
}

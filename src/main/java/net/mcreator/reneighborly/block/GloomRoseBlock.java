/*
 * A flower block with no collision, instant breaking and grass sounds. Its suspicious stew effect
 * and duration are passed to FlowerBlock in the constructor.
 */
package net.mcreator.reneighborly.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GloomRoseBlock extends FlowerBlock {
	public GloomRoseBlock(BlockBehaviour.Properties properties) {
		// In suspicious stew it gives 5 seconds of darkness.
		super(MobEffects.DARKNESS, 5f, properties.noCollision().instabreak().sound(SoundType.GRASS));
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Declares only a handful of level calls; the host's interface carries many more.
 */
public interface LevelAccessor {
	boolean isClientSide();

	BlockState getBlockState(BlockPos pos);

	BlockEntity getBlockEntity(BlockPos pos);

	boolean destroyBlock(BlockPos pos, boolean drop);

	boolean addFreshEntity(Entity entity);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	void scheduleTick(BlockPos pos, net.minecraft.world.level.block.Block block, int delay);
}

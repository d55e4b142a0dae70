// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) {
	}
}

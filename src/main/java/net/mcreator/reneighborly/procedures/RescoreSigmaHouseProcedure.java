/*
 * Saves the given position as Sigma's home, grades the blocks near it and reacts in chat. execute
 * sets the home flag and location in the shared map variables, then counts sigma_home tagged
 * blocks in a cube around the position and checks for a gold block. The derived score is written
 * to the block entity at that spot. The score then selects one of four replies and may raise
 * Sigma's reputation cap, with markSyncDirty after every map-variable change.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RescoreSigmaHouseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Everything below depends on a non-null entity; without one nothing is recorded or
		// scored.
		if (entity == null)
			return;
		double yy = 0;
		double xx = 0;
		double zz = 0;
		double power = 0;
		double radius = 0;
		double finalScore = 0;
		boolean foundSpecialRequest = false;
		ReneighborlyModVariables.MapVariables.get(world).SigmaHasHome = true;
		// Kept as an int array tag of the truncated x, y and z.
		ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation = new IntArrayTag(new int[]{(int) x, (int) y, (int) z});
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		foundSpecialRequest = false;
		power = 0;
		radius = 8;
		// Three nested loops cover y, x and z from -8 to +8 around the centre, 17 values each,
		// 4913 block reads, the home block included.
		for (yy = y - radius; yy <= y + radius; yy++) {
			for (xx = x - radius; xx <= x + radius; xx++) {
				for (zz = z - radius; zz <= z + radius; zz++) {
					if (world.getBlockState(BlockPos.containing(xx, yy, zz)).is(BlockTags.create(Identifier.parse("reneighborly:sigma_home")))) {
						// Only tag membership counts; power has no upper bound during the scan.
						power = power + 1;
					}
					// The request is for Gold Block specifically
					if (world.getBlockState(BlockPos.containing(xx, yy, zz)).getBlock() == Blocks.GOLD_BLOCK) {
						// A single gold block anywhere in the cube is enough to set the flag for
						// good.
						foundSpecialRequest = true;
					}
				}
			}
		}
		// Power is capped at 50 and maps to a score of 1 to 6; the special request adds 4 to the score.
		if (foundSpecialRequest) {
			// Dividing the double power keeps fractions; 40 tagged blocks give 40/50 × 5 + 1 = 5
			// without gold, 9 with it.
			finalScore = (Mth.clamp(power, 0, 50) / 50) * 5 + 1 + 4;
		} else {
			finalScore = (Mth.clamp(power, 0, 50) / 50) * 5 + 1 + 0;
		}
		// The server alone stores the score as "homeScore" on the block entity and resends the
		// block with the same old and new state.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// A missing block entity skips the write but not the resend.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("homeScore", finalScore);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
		// Only a gold block plus 50 or more tagged blocks reach 10; the plain score peaks at 6.
		if (finalScore >= 10) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00a7eSigma (He/Him): \u00a7fNow, this is a job well done! It's the perfect home!"), false);
			ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect = true;
			// Math.max guards against lowering an existing cap; the perfect flag is never reset by
			// this method.
			ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = Math.max(10, ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		} else if (finalScore >= 6) {
			// Score 6 to below 10: gold with 10 to 49 tagged blocks, or no gold with 50 or more.
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00a7eSigma (He/Him): \u00a7fI've been wanting to get into minimalism, so this could actually work!"), false);
			// After a perfect rating, lower tiers leave the cap and skip the sync.
			if (!ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect) {
				ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (finalScore >= 2) {
			// Score 2 to below 6: no gold with 10 to 49 tagged blocks, or gold with fewer than 10.
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00a7eSigma (He/Him): \u00a7fYou did this for free, but if you didn't, I probably wouldn't tip you."), false);
			if (!ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect) {
				ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else {
			// Only when there is no gold block and fewer than 10 tagged blocks, e.g. 5 gives 5/50
			// × 5 + 1 = 1.5.
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00a7eSigma (He/Him): \u00a7fThe bed is nice, but I could really use some Deepslate or Warped wood around here!"), false);
			if (!ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect) {
				// All three non-perfect tiers lift the cap to the same 7.
				ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}

/*
 * Scores the house built for Barry at a position and saves that position as his home in the shared
 * map variables. It counts barry_home-tagged blocks in a cube around the position and adds a bonus
 * if a beehive is present. It stores the score on the block entity there, then picks a chat reply
 * and raises his reputation cap according to the score band. The map variables are marked for sync
 * after each change.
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

public class RescoreBarryHouseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double yy = 0;
		double xx = 0;
		double zz = 0;
		double power = 0;
		double radius = 0;
		double finalScore = 0;
		boolean foundSpecialRequest = false;

		// Housing quality audit for Barry's home.
		// Primary requirement: enough barry_home-tagged blocks near the home position.
		// Bonus for a beehive to make it feel like home.
		{
			// Save home location in shared map state.
			ReneighborlyModVariables.MapVariables.get(world).BarryHasHome = true;
			// The (int) cast truncates toward zero, so x = -3.7 saves -3, while
			// BlockPos.containing below floors the same value to -4.
			ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation = new IntArrayTag(new int[]{(int) x, (int) y, (int) z});
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			foundSpecialRequest = false;
			power = 0;
			radius = 8;
			// Sweep a cube around the home position and tally qualifying blocks.
			for (int index0 = 0; index0 <= (int) (radius + radius); index0++) {
				yy = y - radius + index0;
				for (int index1 = 0; index1 <= (int) (radius + radius); index1++) {
					xx = x - radius + index1;
					for (int index2 = 0; index2 <= (int) (radius + radius); index2++) {
						zz = z - radius + index2;
						if (world.getBlockState(BlockPos.containing(xx, yy, zz)).is(BlockTags.create(Identifier.parse("reneighborly:barry_home")))) {
							power += 1;
						}
						if (world.getBlockState(BlockPos.containing(xx, yy, zz)).getBlock() == Blocks.BEEHIVE) {
							foundSpecialRequest = true;
						}
					}
				}
			}
			// Power is capped at 50, so the base runs from 1 to 6 and a beehive lifts it to 5 to
			// 10; for example, 25 tagged blocks with a beehive give 1 + 2.5 + 4 = 7.5.
			if (foundSpecialRequest) {
				// Base score from cube density + beehive bonus.
				finalScore = 1 + Mth.clamp(power, 0, 50) / 50 * 5 + 4;
			} else {
				finalScore = 1 + Mth.clamp(power, 0, 50) / 50 * 5;
			}
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// The score goes into the block entity's persistent data under homeScore; if there
				// is no block entity at the position nothing is stored, but the flag-3 block
				// update is still sent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("homeScore", finalScore);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Without a beehive the score tops out at 6, so this band needs both a beehive and at
			// least 50 tagged blocks.
			if (finalScore >= 10) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fIt's un-bee-lievably PERFECT!")), false);
				ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect = true;
				// Math.max only ever raises the cap, so rescoring never lowers a cap that is
				// already above 10.
				ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = Math.max(10, ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			} else if (finalScore >= 6) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fQuaint is the new cute!")), false);
				// Nothing here clears barryHomePerfect once it is set, so later lower scores leave
				// the cap alone.
				if (!ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect) {
					ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			} else if (finalScore >= 2) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fHmm, it's not really what I'd call home, yet.")), false);
				if (!ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect) {
					ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			} else {
				// A score below 2 happens only with no beehive and fewer than 10 tagged blocks,
				// since 1 + power/10 must stay under 2; this band still raises the cap to 7.
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fThe honeycomb bed is so fun! Can't wait to see what else you build for me!")), false);
				if (!ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect) {
					ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}
}

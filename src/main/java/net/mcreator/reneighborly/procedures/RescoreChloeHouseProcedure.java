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

public class RescoreChloeHouseProcedure {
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

		// This is the quality audit script for Chloe's house placement.
		// It turns the build into feedback:
		// if the build hits certain qualifications, she gets happier and rep can cap at a
		// higher value.
		{
			// Save where Chloe's home was built.
			ReneighborlyModVariables.MapVariables.get(world).ChloeHasHome = true;
			// The (int) cast truncates toward zero, so z = -2.7 is stored as -2.
			ReneighborlyModVariables.MapVariables.get(world).ChloeHomeLocation = new IntArrayTag(new int[]{(int) x, (int) y, (int) z});
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			// Start the home score calculation fresh.
			foundSpecialRequest = false;
			power = 0;
			// With offsets from -8 to +8 per axis, each of the 4913 positions reads its block
			// state twice, once for each check.
			radius = 8;
			// Look around a 17x17x17 area cube around the home position.
			// This tells the game how packed with special home blocks the area is.
			for (int index0 = 0; index0 <= (int) (radius + radius); index0++) {
				yy = y - radius + index0;
				for (int index1 = 0; index1 <= (int) (radius + radius); index1++) {
					xx = x - radius + index1;
					for (int index2 = 0; index2 <= (int) (radius + radius); index2++) {
						zz = z - radius + index2;
						// chloe_home tags let the game recognize the blocks that count toward the home.
						if (world.getBlockState(BlockPos.containing(xx, yy, zz)).is(BlockTags.create(Identifier.parse("reneighborly:chloe_home")))) {
							// Higher count means the player made a more intentional house build.
							power += 1;
						}
						// This makes Chloe happier, so the file checks for any observers in the area.
						if (world.getBlockState(BlockPos.containing(xx, yy, zz)).getBlock() == Blocks.OBSERVER) {
							foundSpecialRequest = true;
						}
					}
				}
			}
			// If a special request is followed make it easier to get maximum quality.
			if (foundSpecialRequest) {
				// The count caps at 50 and scales to 0-5 on top of a base of 1, and the observer
				// adds 4. For example, 30 tagged blocks give 4, or 8 with an observer. Without an
				// observer the score tops out at 6, so 10 needs both the observer and 50 or more
				// blocks.
				finalScore = 1 + Mth.clamp(power, 0, 50) / 50 * 5 + 4;
			} else {
				finalScore = 1 + Mth.clamp(power, 0, 50) / 50 * 5;
			}
			// Only the server stores the score. It goes on the home block entity's persistent data
			// and is skipped when no block entity is present.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("homeScore", finalScore);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			// Perfect is sticky: this procedure sets the flag and never clears it, and max rep
			// only grows through Math.max.
			if (finalScore >= 10) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fIt's PERFECT!")), false);
				ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect = true;
				ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep = Math.max(10, ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			} else if (finalScore >= 6) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fIt's not much, but it's cozy!")), false);
				// Every tier below 10 sets the same rep floor of 7, and it is skipped once the
				// home has ever been perfect.
				if (!ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect) {
					ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			} else if (finalScore >= 2) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI wish this were a little nicer...")), false);
				if (!ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect) {
					ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			} else {
				// This is reached only with fewer than 10 tagged blocks and no observer, since the
				// observer alone guarantees a score of 5.
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fWhen are you building me a home?")), false);
				if (!ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect) {
					ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}
}

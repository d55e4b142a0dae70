/*
 * Records a placed home position for Sparkle in the world-wide saved variables, then scores the
 * spot. The score counts blocks in the reneighborly:sparkle_home tag inside a cube around the
 * position and checks for a loom. It is stored on the block entity at that position as homeScore,
 * pushed to clients, and sorted into one of four tiers. Each tier sends its own chat line and
 * raises SparkleMaxRep to at least 10 or 7. Once a score reaches 10, SparkleHomePerfect is set,
 * and later lower scores leave SparkleMaxRep alone.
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

public class RescoreSparkleHouseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any saved state is touched, so the home is not recorded at
		// all.
		if (entity == null)
			return;
		double yy = 0;
		double xx = 0;
		double zz = 0;
		double power = 0;
		double radius = 0;
		double finalScore = 0;
		boolean foundSpecialRequest = false;
		ReneighborlyModVariables.MapVariables.get(world).SparkleHasHome = true;
		ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation = new IntArrayTag(new int[]{(int) x, (int) y, (int) z});
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		foundSpecialRequest = false;
		power = 0;
		radius = 8;
		// Indices 0 to 16 inclusive give 17 positions per axis, 4913 blocks in all, spanning
		// centre minus 8 to centre plus 8 on each axis, the centre block included.
		for (int index0 = 0; index0 <= (int) ((radius * 2)); index0++) {
			for (int index1 = 0; index1 <= (int) ((radius * 2)); index1++) {
				for (int index2 = 0; index2 <= (int) ((radius * 2)); index2++) {
					yy = y - radius + index0;
					xx = x - radius + index1;
					zz = z - radius + index2;
					if ((world.getBlockState(BlockPos.containing(xx, yy, zz))).is(BlockTags.create(Identifier.parse("reneighborly:sparkle_home")))) {
						power = power + 1;
					}
					// A single loom anywhere in the cube sets the flag; further looms add nothing.
					if ((world.getBlockState(BlockPos.containing(xx, yy, zz))).getBlock() == Blocks.LOOM) {
						foundSpecialRequest = true;
					}
				}
			}
		}
		if (foundSpecialRequest) {
			// The tag count is capped at 50 and scaled to 0..5, so with a loom the score runs from
			// 5 to 10; for example, 20 tagged blocks give 1 + 2 + 4 = 7.
			finalScore = 1 + 5 * (Mth.clamp(power, 0, 50) / 50) + 4;
		} else {
			// Without a loom the score tops out at 6, so a score of 10 needs both a loom and at
			// least 50 tagged blocks.
			finalScore = 1 + 5 * (Mth.clamp(power, 0, 50) / 50) + 0;
		}
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			// Only the server side stores homeScore; if no block entity exists at the position,
			// the score is simply not kept there.
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("homeScore", finalScore);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
		// Without a loom, 10 tagged blocks give exactly 2 and 50 give 6. With a loom the score is
		// never below 5, so the last tier only happens with no loom and fewer than 10 tagged
		// blocks.
		if (finalScore >= 10) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§dSparkle (She/Her): §fOhh my glob! This is so totally PERFECT for me!!"), false);
			ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect = true;
			{
				ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep = Math.max(10, (ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep));
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (finalScore >= 6) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§dSparkle (She/Her): §fIt's nice! We're close to TOTAL AWESOMENESS."), false);
			// Math.max never lowers SparkleMaxRep, and this guard skips the write entirely once a
			// perfect score has been recorded.
			if (!ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect) {
				{
					ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep = Math.max(7, (ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep));
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		} else if (finalScore >= 2) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§dSparkle (She/Her): §fOoh, Yeah, yeah, and what if we put some more Cherry wood over there, and the loom over there..."), false);
			if (!ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect) {
				{
					ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep = Math.max(7, (ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep));
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§dSparkle (She/Her): §fHehe well thank you for the bed, but I still need a house, silly!"), false);
			if (!ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect) {
				{
					ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep = Math.max(7, (ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep));
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}
}

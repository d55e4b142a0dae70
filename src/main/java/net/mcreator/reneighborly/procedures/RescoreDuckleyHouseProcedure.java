/*
 * Rescores the home given to Duckley at the given position by first recording that position in the
 * shared map variables. It then scans a 17-block cube around the position, counting blocks tagged
 * reneighborly:duckley_home and checking for a composter. These two results become a score. The
 * score is written to the block entity at the home and picks the chat line sent to the player. It
 * also sets how far the world-wide reputation cap is raised, and a score of 10 sets a perfect flag
 * that the lower tiers check before they touch the cap.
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

public class RescoreDuckleyHouseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops the method before any shared state is written, so the home is not
		// recorded either.
		if (entity == null)
			return;
		double yy = 0;
		double xx = 0;
		double zz = 0;
		double power = 0;
		double radius = 0;
		double finalScore = 0;
		boolean foundSpecialRequest = false;
		ReneighborlyModVariables.MapVariables.get(world).DuckleyHasHome = true;
		// The int casts truncate toward zero while BlockPos.containing floors, so a coordinate of
		// -3.5 is stored as -3 but scanned and scored around -4.
		ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation = new IntArrayTag(new int[]{(int) x, (int) y, (int) z});
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		foundSpecialRequest = false;
		power = 0;
		radius = 8;
		// Count home-tagged blocks in the cube around the home and look for the requested block
		for (yy = (y - radius); yy <= (y + radius); yy = (yy + 1)) {
			for (xx = (x - radius); xx <= (x + radius); xx = (xx + 1)) {
				for (zz = (z - radius); zz <= (z + radius); zz = (zz + 1)) {
					if (world.getBlockState(BlockPos.containing(xx, yy, zz))
							.is(BlockTags.create(Identifier.parse("reneighborly:duckley_home")))) {
						power = (power + 1);
					}
					// The flag is only ever switched on, so a single composter anywhere in the
					// cube is enough and more add nothing.
					if (world.getBlockState(BlockPos.containing(xx, yy, zz))
							.getBlock() == Blocks.COMPOSTER) {
						foundSpecialRequest = true;
					}
				}
			}
		}
		// Base score 1..6 from the block count, plus 4 for the requested block
		if (foundSpecialRequest) {
			// For example, 20 tagged blocks give 1 + 20/50 * 5 = 3, or 7 with a composter; a score
			// of 10 needs 50 or more blocks and a composter.
			finalScore = ((1 + (Mth.clamp(power, 0, 50) / 50) * 5) + 4);
		} else {
			finalScore = ((1 + (Mth.clamp(power, 0, 50) / 50) * 5) + 0);
		}
		// Only the server side stores the score and reports the block update.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("homeScore", finalScore);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
		// This is the only tier that sets the perfect flag and lifts the cap to 10; Math.max keeps
		// any higher cap already stored.
		if (finalScore >= 10) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A72Duckley (He/They): " + "\u00A7fIt's the home I've always wanted! Thank you.")), false);
			ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect = true;
			ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep = Math.max(10, ReneighborlyModVariables.MapVariables.get(world)
					.DuckleyMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		} else if (finalScore >= 6) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A72Duckley (He/They): \u00A7f" + "I" + "'" + "m glad to have shelter, hope I can have some space for gardening soon!")), false);
			// After a perfect score, lower scores leave the cap alone; otherwise the cap rises to
			// at least 7, exactly as in the two tiers below, so these three tiers differ only in
			// their message.
			if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect)) {
				ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world)
						.DuckleyMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (finalScore >= 2) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A72Duckley (He/They): \u00A7f" + "I" + "'ve slept in worse places, ya know. ")), false);
			if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect)) {
				ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world)
						.DuckleyMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A72Duckley (He/They): \u00A7f" + "We need more oak around here, if that" + "'" + "s not too much to ask!")), false);
			if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect)) {
				ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep = Math.max(7, ReneighborlyModVariables.MapVariables.get(world)
						.DuckleyMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}

/*
 * Rescores the home given to Duncan at the given position by first marking it as Duncan's home in
 * the shared map variables. It then counts blocks tagged reneighborly:duncan_home in the 17-block
 * cube around that position and looks for a trapped chest. The count is capped at 50 and scaled to
 * a base score of 1 to 6, and the chest adds 4. The score is stored on the block entity at the
 * home and selects the chat line the player receives. It also sets how the reputation cap in the
 * map variables is raised, with a score of 10 marking the home perfect for good.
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

public class RescoreDuncanHouseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the home flag or location is written.
		if (entity == null)
			return;
		double yy = 0;
		double xx = 0;
		double zz = 0;
		double power = 0;
		double radius = 0;
		double finalScore = 0;
		boolean foundSpecialRequest = false;
		ReneighborlyModVariables.MapVariables.get(world).DuncanHasHome = true;
		// Casting to int truncates toward zero, whereas the block lookups below floor, so negative
		// fractional coordinates are stored one block off from where the scan happens.
		ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation = new IntArrayTag(new int[]{(int) x, (int) y,
				(int) z});
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		foundSpecialRequest = false;
		power = 0;
		radius = 8;
		// Count home-tagged blocks in the cube around the home and look for the requested block
		for (yy = (y - radius); yy <= (y + radius); yy = (yy + 1)) {
			for (xx = (x - radius); xx <= (x + radius); xx = (xx + 1)) {
				for (zz = (z - radius); zz <= (z + radius); zz = (zz + 1)) {
					if (world.getBlockState(BlockPos.containing(xx, yy, zz))
							.is(BlockTags.create(Identifier
									.parse("reneighborly:duncan_home")))) {
						power = (power + 1);
					}
					// The block is compared by identity, so only a trapped chest counts and a
					// plain chest does not.
					if (world.getBlockState(BlockPos.containing(xx, yy, zz))
							.getBlock() == Blocks.TRAPPED_CHEST) {
						foundSpecialRequest = true;
					}
				}
			}
		}
		// Base score 1..6 from the block count, plus 4 for the requested block
		if (foundSpecialRequest) {
			// With the cap at 50, for example 35 tagged blocks give 1 + 0.7 * 5 = 4.5 alone or 8.5
			// with a trapped chest.
			finalScore = ((1 + (Mth.clamp(power, 0, 50) / 50) * 5) + 4);
		} else {
			finalScore = ((1 + (Mth.clamp(power, 0, 50) / 50) * 5) + 0);
		}
		// The home's block entity is written only on the server side, and a missing block entity
		// simply leaves the score unstored while the block update still goes out.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("homeScore",
						finalScore);
			// Passing the unchanged state as both the old and the new state reports the home
			// position as updated.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
		// Reaching 10 needs at least 50 tagged blocks plus the trapped chest, and it is the only
		// branch that sets DuncanHomePerfect.
		if (finalScore >= 10) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component
						.literal(("\u00A77Duncan (They/He): " + "\u00A7fYou may not like it, but this is what peak living looks like. It" + "'" + "s PERFECT.")),
						false);
			ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect = true;
			ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = Math.max(10,
					ReneighborlyModVariables.MapVariables.get(world)
							.DuncanMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		} else if (finalScore >= 6) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component
						.literal(("\u00A77Duncan (They/He): \u00A7f" + "Definitely needs some more work, but we" + "'"
								+ "re gettin' somewhere.")),
						false);
			// Once DuncanHomePerfect is set, nothing below 10 changes the cap again; before that,
			// every lower tier lifts it to at least 7.
			if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect)) {
				ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = Math.max(7,
						ReneighborlyModVariables.MapVariables.get(world)
								.DuncanMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (finalScore >= 2) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component
						.literal(("\u00A77Duncan (They/He): \u00A7f" + "We need some more bricks if this bunker is going to be secure.")),
						false);
			if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect)) {
				ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = Math.max(7,
						ReneighborlyModVariables.MapVariables.get(world)
								.DuncanMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7f" + "Make sure to check my requests for the home, please.")), false);
			if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect)) {
				ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = Math.max(7,
						ReneighborlyModVariables.MapVariables.get(world)
								.DuncanMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}

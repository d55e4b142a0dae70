/*
 * Decides whether the area around a position counts as a desert temple by counting blocks tagged
 * reneighborly:desert_temple_stuff. With at least 32 such blocks it marks Duncan's wish fulfilled,
 * sends the player a message and plays an animation, emote texture and sound on the nearest
 * DuncanEntity. It then raises DuncanMaxRep to at least 99 and closes the player's open container.
 * With fewer blocks it only sends a refusal message.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.DuncanEntity;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DuncanWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean done = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double blocks = 0;
		// count desert temple blocks in the cube reaching 12 blocks out from the position
		for (sy = y - 12; sy <= y + 12; sy = sy + 1) {
			for (sx = x - 12; sx <= x + 12; sx = sx + 1) {
				for (sz = z - 12; sz <= z + 12; sz = sz + 1) {
					// BlockPos.containing floors each coordinate. The loops visit 25 × 25 × 25 =
					// 15,625 positions, so the count runs from 0 to 15,625.
					if (world.getBlockState(BlockPos.containing(sx, sy, sz)).is(BlockTags.create(Identifier.parse("reneighborly:desert_temple_stuff")))) {
						blocks = blocks + 1;
					}
				}
			}
		}
		// Needs 32 or more matching blocks. A count of 31 takes the refusal branch and changes no
		// state.
		if (blocks >= 32) {
			ReneighborlyModVariables.MapVariables.get(world).DuncanWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fOh yeah, this proves it. This temple was DEFINITELY built by aliens!")), false);
			// Each lookup searches again and finds the same nearest Duncan. ANIM is written as
			// 1000 and then as 1, so it ends at 1.
			if (findEntityInWorldRange(world, DuncanEntity.class, x, y, z, 8) instanceof DuncanEntity _datEntSetI) {
				_datEntSetI.getEntityData().set(DuncanEntity.ANIM, 1000);
			}
			if (findEntityInWorldRange(world, DuncanEntity.class, x, y, z, 8) instanceof DuncanEntity _datEntSetI) {
				_datEntSetI.getEntityData().set(DuncanEntity.ANIM, 1);
			}
			if (findEntityInWorldRange(world, DuncanEntity.class, x, y, z, 8) instanceof DuncanEntity _datEntSetS) {
				_datEntSetS.setTexture("duncan_emote");
			}
			// After 20 ticks, looks for the nearest Duncan around the original coordinates again.
			// If the Duncan has left the small search cube by then, its emote texture stays.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, DuncanEntity.class, x, y, z, 8) instanceof DuncanEntity _datEntSetS) {
					_datEntSetS.setTexture("duncan");
				}
			});
			// On the server the sound goes to nearby players through the null-player overload. On
			// the client it plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Keeps a higher cap that already exists: a cap of 4 becomes 99, and a cap of 120
			// stays 120.
			ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fThis ain't a desert temple, hoss.")), false);
		}
	}

	/**
	 * AABB.ofSize takes full edge lengths, so a range of 8 covers 4 blocks each way from the
	 * point. Returns the match with the smallest squared distance, or null when there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

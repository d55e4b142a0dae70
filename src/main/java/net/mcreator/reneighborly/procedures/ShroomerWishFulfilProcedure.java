/*
 * Decides whether the shroomer's wish is met by counting blocks tagged reneighborly:geode around
 * the given position. At 24 or more, it sets the world-wide shroomerWishFulfilled flag and thanks
 * the player. It also plays the nearest shroomer's emote animation and texture for 20 ticks, plays
 * a happy sound, raises ShroomerMaxRep to at least 99 and closes the player's open container.
 * Below 24 it only sends a refusal message. Each shroomer lookup is its own nearest-first search
 * through findEntityInWorldRange.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.ShroomerEntity;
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

public class ShroomerWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Check = false;
		double Geodes = 0;
		double yy = 0;
		double xx = 0;
		double zz = 0;
		// Count geode blocks in a 15x15x15 cube around the position
		for (yy = y - 7; yy <= y + 7; yy = yy + 1) {
			for (xx = x - 7; xx <= x + 7; xx = xx + 1) {
				for (zz = z - 7; zz <= z + 7; zz = zz + 1) {
					// The scan covers 15 × 15 × 15 = 3375 block positions, from 7 below to 7 above
					// the position on each axis. Each position whose block is in the tag adds one.
					if (world.getBlockState(BlockPos.containing(xx, yy, zz)).is(BlockTags.create(Identifier.parse("reneighborly:geode")))) {
						Geodes = Geodes + 1;
					}
				}
			}
		}
		// For example, 23 geode blocks give only the refusal message, while 24 set the flag and
		// run every step below.
		if (Geodes >= 24) {
			ReneighborlyModVariables.MapVariables.get(world).shroomerWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fYoo, this geode is so crystacular! Thanks a zillion!"), false);
			if ((findEntityInWorldRange(world, ShroomerEntity.class, x, y, z, 8)) instanceof ShroomerEntity _datEntSetI) {
				// Writing 1000 first means the following write of 1 is a real change, even when
				// ANIM already held 1, so the animation starts again.
				_datEntSetI.getEntityData().set(ShroomerEntity.ANIM, 1000);
				_datEntSetI.getEntityData().set(ShroomerEntity.ANIM, 1);
			}
			if ((findEntityInWorldRange(world, ShroomerEntity.class, x, y, z, 8)) instanceof ShroomerEntity _datEntSetS)
				_datEntSetS.setTexture("shroomer_emote");
			// After 20 ticks the texture is set back, on whichever shroomer is nearest at that
			// moment. If none is within range, the texture stays as it is.
			ReneighborlyMod.queueServerWork(20, () -> {
				if ((findEntityInWorldRange(world, ShroomerEntity.class, x, y, z, 8)) instanceof ShroomerEntity _datEntSetS)
					_datEntSetS.setTexture("shroomer");
			});
			// The sound plays for everyone nearby on the server, and only locally on the client.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:shroomer_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:shroomer_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Math.max only ever raises the cap. A stored value above 99 is kept.
			ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fI know this isn't a geode, you can't fool this fool!"), false);
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor levelAccessor, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize takes full widths, so a range of 8 searches 4 blocks on each side. The
		// method returns the nearest match, or null when none is found.
		return levelAccessor.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}

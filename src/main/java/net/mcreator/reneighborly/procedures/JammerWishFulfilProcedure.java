/*
 * Checks whether a jukebox with a redstone signal reading above 8 stands in a 15-block cube around
 * (x, y, z), and if so marks the Jammer's wish fulfilled in the world's saved variables. On
 * success the player is told, the nearest Jammer in the search box plays an animation and shows an
 * emote texture for 20 ticks, a happy sound plays, the Jammer's maximum reputation rises to at
 * least 99, and the player's open container closes. On failure only a hint message is sent.
 * findEntityInWorldRange supplies the nearest Jammer for each of these steps.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.JammerEntity;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class JammerWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean foundLight = false;
		double ny = 0;
		double nx = 0;
		double nz = 0;
		double count = 0;
		// Count powered jukeboxes within 7 blocks on each axis
		for (int index0 = 0; index0 < 15; index0++) {
			ny = y - 7 + index0;
			for (int index1 = 0; index1 < 15; index1++) {
				nx = x - 7 + index1;
				for (int index2 = 0; index2 < 15; index2++) {
					nz = z - 7 + index2;
					if (world.getBlockState(BlockPos.containing(nx, ny, nz)).getBlock() == Blocks.JUKEBOX
							&& (world instanceof Level _lvl ? _lvl.getSignal(BlockPos.containing(nx, ny, nz), Direction.UP) : 0) > 8) {
						count = count + 1;
					}
				}
			}
		}
		// A single matching jukebox is enough, because the count is only tested against zero.
		if (count > 0) {
			ReneighborlyModVariables.MapVariables.get(world).JammerWishFulfilled = true;
			// markSyncDirty flags the changed map variables so they are synced.
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fNow this is what I'm talking about! Such a musical inspiration!"), false);
			// Each of these lines runs its own search for the nearest Jammer.
			if (findEntityInWorldRange(world, JammerEntity.class, x, y, z, 8) instanceof JammerEntity _jammer)
				_jammer.getEntityData().set(JammerEntity.ANIM, 1000);
			if (findEntityInWorldRange(world, JammerEntity.class, x, y, z, 8) instanceof JammerEntity _jammer)
				_jammer.getEntityData().set(JammerEntity.ANIM, 1);
			if (findEntityInWorldRange(world, JammerEntity.class, x, y, z, 8) instanceof JammerEntity _jammer)
				_jammer.setTexture("jammer_emote");
			// After 20 server ticks the texture is reset. The Jammer is searched for again near
			// the same coordinates, so one that has left the box keeps the emote texture.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, JammerEntity.class, x, y, z, 8) instanceof JammerEntity _jammer)
					_jammer.setTexture("jammer");
			});
			// On the server, a null player lets the sound reach every nearby player; on the client
			// it is played only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Math.max keeps a higher existing value: 150 stays 150, while 40 becomes 99.
			ReneighborlyModVariables.MapVariables.get(world).JammerMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).JammerMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			// Closes whatever container the player has open once the wish is granted.
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fI need to hear something fresh! Like a Lava Chicken or a Pigstep!"), false);
		}
	}

	/**
	 * AABB.ofSize takes full widths, so a range of 8 spans 4 blocks each way from the centre; the
	 * closest entity by squared distance is returned, or null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

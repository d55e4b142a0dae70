/*
 * When the given height is 150 or more, records Barry's wish as fulfilled in the map variables and
 * messages the player. It also plays the happy animation, emote texture and sound on the nearest
 * Barry, raises BarryMaxRep and closes the player's screen. Below that height it only sends a
 * hint. Each step that touches Barry does its own lookup in a cube of side 8 around the given
 * point.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.BarryEntity;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Checks whether the player took Barry somewhere high up, at y 150 or above, and rewards it.
 */
public class BarryWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call with no effect, not even the hint.
		if (entity == null)
			return;
		// For example, y 149.9 only gets the hint, while y 150 fulfils the wish.
		if (y >= 150) {
			ReneighborlyModVariables.MapVariables.get(world).barryWishFulfilled = true;
			// Every change to the map variables here is followed by markSyncDirty, as is the
			// reputation write further down.
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			// Only a server-side player receives the message; on a client nothing is sent.
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A76Barry (He/Him): \u00A7fWoo-hoo! The view up here is bee-utiful! Thanks for taking me on this adventure, bestie!"), false);
			// Writing 1000 first makes the write of 1 a change, so the happy animation replays.
			if (findEntityInWorldRange(world, BarryEntity.class, x, y, z, 8) instanceof BarryEntity _datEntSetI) {
				_datEntSetI.getEntityData().set(BarryEntity.ANIM, 1000);
				_datEntSetI.getEntityData().set(BarryEntity.ANIM, 1);
			}
			if (findEntityInWorldRange(world, BarryEntity.class, x, y, z, 8) instanceof BarryEntity _datEntSetS)
				_datEntSetS.setTexture("barrybear_emote");
			// After 20 ticks the texture is reset on whichever Barry is then nearest the same
			// point. If none is in range by then, no reset happens.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, BarryEntity.class, x, y, z, 8) instanceof BarryEntity _datEntSetS)
					_datEntSetS.setTexture("barrybear");
			});
			// On the server the sound goes to nearby players, with null leaving no player out. On
			// a client it plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Max reputation is raised to at least 99 and never lowered.
			ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			// Any player, server or client side, has its open container closed.
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A76Barry (He/Him): \u00A7fWe need to go way higher, bestie! Destination: High altitude!"), false);
		}
	}

	/**
	 * The nearest entity of the class in a cube of side range centred on the point, or null.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// The cube spans range/2 each way, so 4 blocks for range 8. The ordered stream sorts
		// stably, so distance ties keep query order.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

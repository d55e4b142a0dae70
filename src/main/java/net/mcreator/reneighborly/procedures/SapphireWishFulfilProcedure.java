/*
 * Checks whether a library surrounds (x, y, z) by counting blocks tagged reneighborly:library in a
 * 25x25x25 cube centred there. At 24 or more, it marks Sapphire's wish fulfilled and thanks the
 * player. It also plays an animation, an emote texture and a happy sound on the nearest Sapphire,
 * raises SapphireMaxRep to at least 99 and closes the player's open menu. Below 24, the player
 * only gets a refusal message. Both map-variable writes are followed by markSyncDirty so the new
 * values are synced.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.SapphireEntity;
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

public class SapphireWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean holder = false;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		double count = 0;
		// The loops nest y outside, x in the middle and z inside. Each runs 25 times, so 15625
		// positions are checked, with offsets from -12 to +12 around the centre.
		for (int index0 = 0; index0 < 24 + 1; index0++) {
			for (int index1 = 0; index1 < 24 + 1; index1++) {
				for (int index2 = 0; index2 < 24 + 1; index2++) {
					// BlockPos.containing floors the fractional coordinates. This keeps the cube
					// aligned to block positions even when x, y and z are not whole numbers.
					if (world.getBlockState(BlockPos.containing(x - 12 + dx, y - 12 + dy, z - 12 + dz)).is(BlockTags.create(Identifier.parse("reneighborly:library")))) {
						count = count + 1;
					}
					dz = dz + 1;
				}
				dz = 0;
				dx = dx + 1;
			}
			dz = 0;
			dx = 0;
			dy = dy + 1;
		}
		// Exactly 24 tagged blocks pass the threshold; 23 gets the refusal message.
		if (count >= 24) {
			ReneighborlyModVariables.MapVariables.get(world).SapphireWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A79Sapphire(She/They/He): \u00A7fIt's so beautiful to see such a compendium of knowledge like this. Thank you, truly.")), false);
			if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 8) instanceof SapphireEntity _animEnt) {
				// ANIM is first set to 1000 and then to 1. Synched entity data only sends a value
				// when it changes, so this forces the animation to restart even if ANIM was
				// already 1.
				_animEnt.getEntityData().set(SapphireEntity.ANIM, 1000);
				_animEnt.getEntityData().set(SapphireEntity.ANIM, 1);
			}
			if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 8) instanceof SapphireEntity sapphire)
				sapphire.setTexture("sapphire_emote");
			// 20 ticks is one second. The Sapphire is looked up again when the
			// task runs. If none is within range then, the emote texture stays.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 8) instanceof SapphireEntity sapphire)
					sapphire.setTexture("sapphire");
			});
			if (world instanceof Level _level) {
				// The server plays the sound to nearby players, with no player excluded. A client
				// plays it only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Math.max only ever raises the cap. A stored 50 becomes 99, while 120 stays 120.
				ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep = Math.max(99, (ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep));
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A79Sapphire(She/They/He): \u00A7fThere aren't enough bookshelves here for me to consider this a library.")), false);
		}
	}

	/**
	 * AABB.ofSize takes the full width, so a range of 8 spans 4 blocks each way. The result is the
	 * nearest match by squared distance, or null if there is none. Callers use instanceof, which
	 * treats null as no match.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

/*
 * Counts lily pads around a point. At 8 or more it sets thompsonWishFulfilled in the shared map
 * variables, plays the happy animation, emote texture and sound on the nearest Thompson, raises
 * ThompsonMaxRep and closes the player's menu; below that it only sends a refusal line. Each
 * entity effect looks Thompson up again through the private helper, so a missing Thompson skips
 * just that effect.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.ThompsonEntity;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Checks whether the player brought Thompson to the lily pads he wished to watch, and rewards it.
 */
public class ThompsonWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		// Count lily pads in a cube reaching 12 blocks out in each direction
		for (double i = y - 12; i <= y + 12; i += 1) {
			for (double j = x - 12; j <= x + 12; j += 1) {
				for (double k = z - 12; k <= z + 12; k += 1) {
					// The block itself is compared rather than a tag, so only Blocks.LILY_PAD
					// counts; BlockPos.containing floors coordinates, so from x = 10.5 the loop
					// covers blocks -2 through 22, 15625 lookups in all.
					if (world.getBlockState(BlockPos.containing(j, i, k)).getBlock() == Blocks.LILY_PAD)
						count = count + 1;
				}
			}
		}
		// Pads anywhere in the cube count toward the total: 8 scattered pads pass, 7 fail.
		if (count >= 8) {
			ReneighborlyModVariables.MapVariables.get(world).thompsonWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A72Thompson (He/They): \u00A7fTh-this is so peaceful... just watching the lilypads float. Th-thank you for bringing me here..."), false);
			// Writing 1000 first makes the write of 1 a change, so the happy animation replays.
			if (findEntityInWorldRange(world, ThompsonEntity.class, x, y, z, 8) instanceof ThompsonEntity _datEntSetI) {
				_datEntSetI.getEntityData().set(ThompsonEntity.ANIM, 1000);
				_datEntSetI.getEntityData().set(ThompsonEntity.ANIM, 1);
			}
			if (findEntityInWorldRange(world, ThompsonEntity.class, x, y, z, 8) instanceof ThompsonEntity _datEntSetS)
				_datEntSetS.setTexture("thompson_frog_emote");
			// Twenty ticks later the nearest Thompson is looked up afresh; if none is in range
			// then, the emote texture stays.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, ThompsonEntity.class, x, y, z, 8) instanceof ThompsonEntity _datEntSetS)
					_datEntSetS.setTexture("thompson_frog");
			});
			if (world instanceof Level _level) {
				// On the server a null player sends the sound to every nearby listener; the client
				// branch plays it only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Max reputation is raised to at least 99 and never lowered.
			ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			// Only success closes the player's open menu; a failed check leaves it open, and no
			// flag or reputation changes, so the player can retry.
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A72Thompson (He/They): \u00A7fTh-there aren't enough lilypads here... I-I need at least 8 to feel calm..."), false);
		}
	}

	/**
	 * The nearest entity of the class in a cube of side range centred on the point, or null.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize takes full side lengths, so a range of 8 reaches 4 blocks from the point on
		// each axis; sorting by squared distance gives the nearest without square roots.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

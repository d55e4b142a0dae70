/*
 * Tests whether a diamond vein near the given position is big enough to fulfil the wish. It counts
 * blocks tagged reneighborly:diamond_ore in a cube centred there. Five or more set
 * SigmaWishFulfilled, raise SigmaMaxRep, animate and retexture the nearest SigmaEntity, play a
 * sound and close the player's screen. Fewer only send a hint.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.SigmaEntity;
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

public class SigmaWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean foundLightSource = false;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		double count = 0;
		// Steps of one from -11 to +11 on each axis give 23 × 23 × 23 = 12167 block checks.
		for (dy = y - 11; dy <= y + 11; dy++) {
			for (dx = x - 11; dx <= x + 11; dx++) {
				for (dz = z - 11; dz <= z + 11; dz++) {
					if (world.getBlockState(BlockPos.containing(dx, dy, dz)).is(BlockTags.create(Identifier.parse("reneighborly:diamond_ore"))))
						count += 1;
				}
			}
		}
		if (count >= 5) {
			ReneighborlyModVariables.MapVariables.get(world).SigmaWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fAh, yes! I can't believe I found my first big diamond vein! Not to diminish your part in it, of course..."), false);
			// Each lookup queries the world again and takes the nearest SigmaEntity in an 8-block
			// box, so every change lands on that same mob only if nothing moves in between.
			if (findEntityInWorldRange(world, SigmaEntity.class, x, y, z, 8) instanceof SigmaEntity _datEntSetI)
				_datEntSetI.getEntityData().set(SigmaEntity.ANIM, 1000);
			if (findEntityInWorldRange(world, SigmaEntity.class, x, y, z, 8) instanceof SigmaEntity _datEntSetI)
				_datEntSetI.getEntityData().set(SigmaEntity.ANIM, 1);
			if (findEntityInWorldRange(world, SigmaEntity.class, x, y, z, 8) instanceof SigmaEntity) {
				((SigmaEntity) findEntityInWorldRange(world, SigmaEntity.class, x, y, z, 8)).setTexture("sigma");
			}
			// After 20 ticks of queued server work, the nearest SigmaEntity around the same
			// position gets the sigma texture again.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, SigmaEntity.class, x, y, z, 8) instanceof SigmaEntity _datEntSetS)
					_datEntSetS.setTexture("sigma");
			});
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player lets everyone nearby hear the sound, the
					// triggering player included. On the client, the sound plays only locally.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_happy")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Max rep becomes at least 99 and a larger stored value is kept, so 120 stays 120 and
			// 50 becomes 99.
			ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fI need to see a really big diamond vein, like at least 5 ore blocks!"), false);
		}
	}

	/**
	 * Returns the entity of the given class nearest to the point inside a box of side range,
	 * reaching half of range each way, or null when there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityType, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityType, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}

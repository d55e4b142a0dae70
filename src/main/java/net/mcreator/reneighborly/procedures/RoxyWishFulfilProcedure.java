/*
 * Checks whether enough bastion-tagged blocks surround a position to satisfy Roxy's wish and
 * responds either way. At 24 or more tagged blocks it marks the wish fulfilled in the world map
 * variables and raises the Roxy reputation cap. It also plays an animation, a short emote texture
 * and a happy sound on the nearest Roxy, then closes the player's open screen. Otherwise it only
 * sends a chat line.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.RoxyEntity;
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

public class RoxyWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		double k = 0;
		double PiglinBastionBlocks = 0;
		// Count bastion blocks in a cube reaching 12 blocks out in each direction
		for (i = y - 12; i <= y + 12; i += 1) {
			for (j = x - 12; j <= x + 12; j += 1) {
				for (k = z - 12; k <= z + 12; k += 1) {
					if (world.getBlockState(BlockPos.containing(j, i, k)).is(BlockTags.create(Identifier.parse("reneighborly:bastion")))) {
						PiglinBastionBlocks = PiglinBastionBlocks + 1;
					}
				}
			}
		}
		if (PiglinBastionBlocks >= 24) {
			ReneighborlyModVariables.MapVariables.get(world).RoxyWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(
						"\u00A74Roxy(Xe/Xem): \u00A7fNow this is some great traditional Nether architecture!! Hell yeah!"), false);
			// The nearest Roxy is looked up afresh for each step. ANIM is set to 1000 before 1
			// because synced entity data only updates when the value changes, so animation 1
			// restarts even if already 1.
			if (findEntityInWorldRange(world, RoxyEntity.class, x, y, z, 8) instanceof RoxyEntity _datEntSetI) {
				_datEntSetI.getEntityData().set(RoxyEntity.ANIM, 1000);
				_datEntSetI.getEntityData().set(RoxyEntity.ANIM, 1);
			}
			if (findEntityInWorldRange(world, RoxyEntity.class, x, y, z, 8) instanceof RoxyEntity _datEntSetS)
				_datEntSetS.setTexture("roxy_emote");
			// After 20 ticks the texture is reset, and the lookup is repeated then, so it affects
			// whichever Roxy is nearest at that moment, or none.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, RoxyEntity.class, x, y, z, 8) instanceof RoxyEntity _datEntSetS)
					_datEntSetS.setTexture("roxy");
			});
			// On the server the sound reaches nearby players with none excluded; on a client it
			// plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_happy")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Raises the reputation cap to at least 99 without lowering a higher value.
			ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(
						"\u00A74Roxy(Xe/Xem): \u00A7fOhh, I see where the confusion was. I wanted to go to a Piglin Bastion, and you thought I wanted the exact opposite. Honest mistake."),
						false);
		}
	}

	/**
	 * Returns the entity of the given class closest to (x, y, z), or null; range is the box's full
	 * edge, so 8 reaches 4 blocks each way.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor level, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return level.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

/*
 * Answers a player with one of five random fortune lines from Sapphire, then animates and sounds
 * the nearest Sapphire entity. The player is messaged and has its open menu closed. The nearest
 * SapphireEntity found near the given point gets its ANIM data set and its texture swapped to an
 * emote. The texture is swapped back by a task queued for 20 ticks later. A talk sound then plays
 * at the point.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.SapphireEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RollSapphireFortuneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double roll = 0;
		// Mth.nextInt includes both bounds, so roll is 1 to 5 and each of the five replies is
		// equally likely; the branches test from the highest down, so exactly one matches.
		roll = Mth.nextInt(RandomSource.create(), 1, 5);
		if (roll >= 5) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A79Sapphire(She/They/He): \u00A7fThe universe says yes."), false);
		} else if (roll >= 4) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A79Sapphire(She/They/He): \u00A7fThe true answer is within you."), false);
		} else if (roll >= 3) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A79Sapphire(She/They/He): \u00A7fThe answer is...  complicated."), false);
		} else if (roll >= 2) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A79Sapphire(She/They/He): \u00A7fAll signs point to no."), false);
		} else if (roll >= 1) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A79Sapphire(She/They/He): \u00A7fAsk again later."), false);
		}
		// Any Player, not only a ServerPlayer, has its open menu closed.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// The box from findEntityInWorldRange is 4 blocks wide in total, so it reaches 2 blocks
		// each way from the point.
		if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 4) instanceof SapphireEntity _datEntSetI) {
			_datEntSetI.getEntityData().set(SapphireEntity.ANIM, 1000);
			_datEntSetI.getEntityData().set(SapphireEntity.ANIM, 0);
		}
		if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 4) instanceof SapphireEntity _datEntSetS)
			_datEntSetS.setTexture("sapphire_emote");
		// The queued task searches again after 20 ticks, so a Sapphire that has left the 2-block
		// reach by then keeps the emote texture.
		ReneighborlyMod.queueServerWork(20, () -> {
			if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 4) instanceof SapphireEntity _datEntSetS)
				_datEntSetS.setTexture("sapphire");
		});
		if (world instanceof Level _level) {
			// On the server, a null player sends the sound to all nearby players; on the client it
			// is only played locally.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		// Matches are sorted by squared distance to the point, so the nearest is returned, or null
		// when the box holds none.
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}

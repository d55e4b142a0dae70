/*
 * Gives a random fortune. It sets showSapphireFortune and a fortune string in the player variables
 * attached to entity, syncing each write. It then animates the nearest Sapphire and plays a talk
 * sound. sourceentity is used only for a chat message on one of the five outcomes. The emote
 * texture is swapped back to the normal one 20 ticks later.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShowSapphireFortuneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities must be present; if either is null, no variable, animation or sound is
		// touched.
		if (entity == null || sourceentity == null)
			return;
		double roll = 0;
		// Mth.nextInt is inclusive on both ends, so roll is 1 to 5 with equal chance. Each value
		// selects exactly one fortune below.
		roll = Mth.nextInt(RandomSource.create(), 1, 5);
		{
			// The flag is set before the fortune text. Both writes happen within this call, so
			// they are synced together.
			entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).showSapphireFortune = true;
			entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
		// Because roll is a whole number from 1 to 5, each >= test works as an equality test. For
		// example, a roll of 3 fails the tests for 5 and 4 and takes the "complicated" branch.
		if (roll >= 5) {
			{
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).sapphireFortune = "The universe says\n yes.";
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		} else if (roll >= 4) {
			{
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).sapphireFortune = "The true answer is\nwithin you.";
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		} else if (roll >= 3) {
			{
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).sapphireFortune = "The answer is...\n complicated.";
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		} else if (roll >= 2) {
			{
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).sapphireFortune = "All signs point to no.";
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		} else if (roll >= 1) {
			// Only this lowest roll sends a chat line, and only when sourceentity is a server-side
			// player. The fortune still goes into entity's variables.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A79Sapphire(She/They/He): \u00A7fThe gesture means infinitely more than the material possession itself. I'll be sure to thank them.")), false);
			{
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).sapphireFortune = "Ask again later.";
				entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
		// The range is 4, so the search reaches 2 blocks each way. The step through 1000 makes the
		// sync send ANIM as 0 even if it was already 0.
		if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 4) instanceof SapphireEntity _animEnt) {
			_animEnt.getEntityData().set(SapphireEntity.ANIM, 1000);
			_animEnt.getEntityData().set(SapphireEntity.ANIM, 0);
		}
		if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 4) instanceof SapphireEntity sapphire)
			sapphire.setTexture("sapphire_emote");
		// After 20 ticks the nearest Sapphire is looked up again. If it has moved more than 2
		// blocks away on any axis, it keeps the emote texture.
		ReneighborlyMod.queueServerWork(20, () -> {
			if (findEntityInWorldRange(world, SapphireEntity.class, x, y, z, 4) instanceof SapphireEntity sapphire)
				sapphire.setTexture("sapphire");
		});
		// The sound is broadcast from the server; a client plays it only locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}

	/**
	 * The box is range wide on every axis and centred on (x, y, z). This returns the entity
	 * closest to the centre, or null.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.JasperEntity;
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
 * Checks whether it is night with open sky above the point, the moonlight Jasper wished for, and
 * rewards it.
 */
public class JasperWishFulfilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Time of day is clock time modulo 24000; from 12000 up, or 0 to 100, counts as night.
		double timeMod = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0L) % 24000L;
		if ((timeMod >= 12000 || timeMod <= 100) && world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
			ReneighborlyModVariables.MapVariables.get(world).JasperWishFulfilled = true;
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7f...Okay, the moonlight out here is actually really nice. Thanks, I guess."), false);
			// Writing 1000 first makes the write of 1 a change, so the happy animation replays.
			if (findEntityInWorldRange(world, JasperEntity.class, x, y, z, 8) instanceof JasperEntity _datEntSetI) {
				_datEntSetI.getEntityData().set(JasperEntity.ANIM, 1000);
				_datEntSetI.getEntityData().set(JasperEntity.ANIM, 1);
			}
			if (findEntityInWorldRange(world, JasperEntity.class, x, y, z, 8) instanceof JasperEntity _datEntSetS)
				_datEntSetS.setTexture("jasper_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (findEntityInWorldRange(world, JasperEntity.class, x, y, z, 8) instanceof JasperEntity _datEntSetS)
					_datEntSetS.setTexture("jasper");
			});
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Max reputation is raised to at least 99 and never lowered.
			ReneighborlyModVariables.MapVariables.get(world).JasperMaxRep = Math.max(99, ReneighborlyModVariables.MapVariables.get(world).JasperMaxRep);
			ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fUgh, I don't want sunlight or a ceiling. I want to see the moonlight."), false);
		}
	}

	/**
	 * The nearest entity of the class in a cube of side range centred on the point, or null.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

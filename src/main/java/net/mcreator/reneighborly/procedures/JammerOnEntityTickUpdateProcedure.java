/*
 * Runs per-tick behaviour for a Jammer entity at (x, y, z). When the world's saved variables mark
 * a home, an unleashed Jammer is steered to the stored home coordinates at night or when it is far
 * away, unless it is already within one block of them. It then gives itself a short glow for each
 * nearby sneaking entity. When its display name is exactly Jammer, it runs a server command that
 * sets health to 0 on the nearest non-persistent Jammer within 64 blocks.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class JammerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double daytime = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).JammerHasHome) {
			// Leashed mobs skip the home pathing and stay where the leash holds them.
			if (!(entity instanceof Mob _mob && _mob.isLeashed())) {
				// Clock time wraps every 24000 ticks; for example, a clock of 36500 gives 12500
				// and 24050 gives 50, and both count as night below.
				daytime = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000L;
				// Head home at night or when wandering 20 or more blocks away
				if ((daytime >= 12000 || daytime <= 100
						|| Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(0).intValue(), 2)
								+ Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(1).intValue(), 2)
								+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(2).intValue(), 2)) >= 20)) {
					// Being within one block of home on every axis, for example x 10.5 against
					// home x 10, counts as arrived, so no new path is requested.
					if (!(x >= ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(0).intValue() - 1
							&& x <= ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(0).intValue() + 1
							&& y >= ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(1).intValue() - 1
							&& y <= ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(1).intValue() + 1
							&& z >= ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(2).intValue() - 1
							&& z <= ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(2).intValue() + 1)) {
						// Only Mob subclasses have a navigator; the final argument is a speed
						// multiplier of 1.
						if (entity instanceof Mob _entity)
							_entity.getNavigation()
									.moveTo(ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(0).intValue(),
											ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(1).intValue(),
											ReneighborlyModVariables.MapVariables.get(world).JammerHomeLocation.get(2).intValue(), 1);
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(2) on a zero-size box gives a 4-block cube centred on the Jammer, sorted
			// nearest first; the Jammer itself lies inside it and is included.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
			// Glow briefly while anything nearby is sneaking
			for (Entity entityiterator : _entfound) {
				if (entityiterator.isShiftKeyDown()) {
					// The effect goes on the Jammer, not on the sneaking entity: 4 ticks at
					// amplifier 0, renewed each tick while someone sneaks, and only on the server
					// side.
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// Compares the display name text exactly, case included.
		if ("Jammer".equals(entity.getDisplayName().getString())) {
			// The source has owner permission and suppressed output, so the command runs without
			// chat feedback; its selector picks the nearest Jammer within 64 blocks with
			// PersistenceRequired 0, which need not be this entity.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"/data merge entity @e[type=reneighborly:jammer,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
		}
	}
}

/*
 * Runs on each entity tick to steer a Roxy mob and react to its surroundings, using the
 * world-saved map variables. When a home is set and the mob is not leashed, it paths back to the
 * stored home coordinates at night or when it has strayed too far. It then makes the ticking
 * entity glow while anything near it sneaks, and, for an entity displayed as "Roxy", runs a server
 * command on the nearest non-persistent Roxy.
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

public class RoxyOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dayTime = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).RoxyHasHome) {
			if (!((entity instanceof Mob _mobEnt ? _mobEnt.isLeashed() : false))) {
				// Clock time is taken modulo one 24000-tick day: 12000 to 23999 and 0 to 100 count
				// as night, so 24050 gives 50 and triggers the walk home. Home at (0,64,0) and the
				// mob at (12,64,16) gives a distance of sqrt(144+256) = 20, also enough. The 3x3x3
				// box test stops re-pathing once the mob stands at home.
				dayTime = world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0L;
				// At night, or when too far away, walk back home unless already standing at it
				if (((dayTime % 24000 >= 12000 || dayTime % 24000 <= 100) || Math
						.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(0).intValue(), 2)
								+ Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(1).intValue(), 2)
								+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(2).intValue(), 2)) >= 20)
						&& !((x >= ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(0).intValue() - 1
								&& x <= ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(0).intValue() + 1
								&& y >= ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(1).intValue() - 1
								&& y <= ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(1).intValue() + 1
								&& z >= ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(2).intValue() - 1
								&& z <= ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(2).intValue() + 1))
						&& (entity instanceof Mob _entity)) {
					// Speed modifier 1 leaves the mob's movement speed unchanged.
					_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(0).intValue(),
							ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(1).intValue(),
							ReneighborlyModVariables.MapVariables.get(world).RoxyHomeLocation.get(2).intValue(), 1);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 2 gives a 4-block cube centred on the entity.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The glow lasts only 4 ticks, so it is renewed each tick while something nearby
				// sneaks and fades soon after.
				if (entityiterator.isShiftKeyDown() && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
			}
		}
		// Removes the nearest non-persistent Roxy
		if ((entity.getDisplayName().getString()).equals("Roxy") && world instanceof ServerLevel _level) {
			// Runs with owner permission and suppressed output, so nothing reaches chat. Health 0
			// with DeathTime 19 leaves the target one tick from the end of the 20-tick death
			// animation. The selector measures distance from this position, so a non-persistent
			// ticking Roxy can select itself.
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
							Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/data merge entity @e[type=reneighborly:roxy,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
		}
	}
}

/*
 * Runs each tick for a Duncan entity and reads its settings from the world-wide map variables.
 * When a home is set and the mob is not leashed, it walks the mob back to its home at night or
 * when it has strayed too far. It makes the ticking entity glow while anything close by is
 * sneaking, and it gives golem-tagged entities in range a long effect while the duncanSpecial flag
 * is on. When the display name is exactly "Duncan", it also runs a data command on the server.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.tags.TagKey;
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

public class DuncanOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timeMod = 0;
		// Homing runs only while DuncanHasHome is set. Home coordinates come from
		// DuncanHomeLocation at indices 0, 1 and 2 as x, y and z, and intValue truncates each one
		// toward zero.
		if (ReneighborlyModVariables.MapVariables.get(world).DuncanHasHome) {
			// A leashed mob is skipped, so a leash overrides homing.
			if (!(entity instanceof Mob _mobEnt && _mobEnt.isLeashed())) {
				// Gives the time of day within a 24000-tick cycle, so a clock of 30500 gives 6500.
				// An accessor that is not a Level yields 0, and the check below treats 0 as night.
				timeMod = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000;
				// Moves the mob when it is night (12000 or later, or 100 or earlier) or when the
				// straight-line distance to home is 20 or more. It does not move the mob when it
				// is already within 1 block of home on every axis. Example: with home at 0,64,0 at
				// time 6000, an entity at 10,64,10 is about 14.1 away and stays put, while one at
				// 20,64,0 walks home at speed 1.
				if ((timeMod >= 12000 || timeMod <= 100 || Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(0).intValue(), 2) + Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(1).intValue(), 2)
						+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(2).intValue(), 2)) >= 20)
						&& !(x >= ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(0).intValue() - 1 && x <= ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(0).intValue() + 1
								&& y >= ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(1).intValue() - 1 && y <= ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(1).intValue() + 1
								&& z >= ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(2).intValue() - 1 && z <= ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(2).intValue() + 1)
						&& entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(0).intValue(), ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(1).intValue(),
							ReneighborlyModVariables.MapVariables.get(world).DuncanHomeLocation.get(2).intValue(), 1);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Searches a cube reaching 2 blocks out, which also holds the ticking entity itself.
			// The sort order does not change the outcome, because every match leads to the same
			// effect.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Glowing lasts only 4 ticks and is reapplied on every tick in which someone
				// nearby sneaks, so it fades soon after the sneaking stops.
				if (entityiterator.isShiftKeyDown()) {
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		if (ReneighborlyModVariables.MapVariables.get(world).duncanSpecial) {
			final Vec3 _center = new Vec3(x, y, z);
			// Searches a cube reaching 16 blocks out. Each entity tagged reneighborly:golems gets
			// RADICALIZED for 3600 ticks, and the effect is renewed on every tick while the flag
			// is on and the entity stays in range.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.is(TagKey.create(Registries.ENTITY_TYPE, Identifier.parse("reneighborly:golems")))) {
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(ReneighborlyModMobEffects.RADICALIZED, 3600, 0));
				}
			}
		}
		// Runs only for an exact, case-sensitive name match and only on a ServerLevel. The command
		// runs with owner permissions and no output. It sets Health to 0 and DeathTime to 19 on
		// the nearest reneighborly:duncan within 64 blocks whose PersistenceRequired is 0b, which
		// may be a different entity from this one.
		if ("Duncan".equals(entity.getDisplayName().getString()) && world instanceof ServerLevel _serverLevel) {
			_serverLevel.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _serverLevel, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _serverLevel.getServer(), null).withSuppressedOutput(),
					("/data merge entity @e[type=reneighborly:duncan,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}"));
		}
	}
}

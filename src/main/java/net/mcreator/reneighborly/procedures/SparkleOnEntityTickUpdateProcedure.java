/*
 * Runs the sparkle mob's per-tick behaviour as three independent steps, all driven by the entity's
 * position and the shared map variables. First, if the world has a sparkle home and the mob is not
 * leashed, the mob pathfinds home at night or when it has strayed. Second, any sneaking entity
 * nearby makes it glow briefly. Third, the special name check issues a server command.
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

public class SparkleOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timeMod = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).SparkleHasHome && !((entity instanceof Mob _mobEnt) && _mobEnt.isLeashed())

		) {
			// Folds the clock into one 24000-tick day. A level that is not a Level counts as time
			// 0, which falls inside the <= 100 window. For example, a clock of 36500 gives 12500,
			// so the night test passes.
			timeMod = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000;
			// walk home at night or when too far away, unless already standing at home
			if ((timeMod >= 12000 || timeMod <= 100
					|| Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(0).intValue(), 2)
							+ Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(1).intValue(), 2)
							+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(2).intValue(), 2)) >= 20)
					&& !(x >= ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(0).intValue() - 1
							&& x <= ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(0).intValue() + 1
							&& y >= ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(1).intValue() - 1
							&& y <= ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(1).intValue() + 1
							&& z >= ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(2).intValue() - 1
							&& z <= ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(2).intValue() + 1))

			{
				// Reached at night, or when the straight-line distance to home is at least 20
				// blocks; for example, offsets of 12, 16 and 0 give exactly 20. The ±1 box on
				// every axis stops the repeated pathing once the mob stands at home. Home
				// coordinates are truncated by intValue, and the speed factor is 1.
				if (entity instanceof Mob _mob)
					_mob.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(0).intValue(),
							ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(1).intValue(),
							ReneighborlyModVariables.MapVariables.get(world).SparkleHomeLocation.get(2).intValue(), 1);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in a 4-block cube centred on the mob, made by growing a point
			// box by 2 each way. The results are sorted nearest first, though the order does not
			// affect the outcome.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.isShiftKeyDown()) {
					// Glowing lasts only 4 ticks, so it must be renewed on each tick that a
					// sneaker stays in range. It is applied on the server side only, once per
					// sneaking entity found.
					if (entity instanceof LivingEntity _entGlow && !_entGlow.level().isClientSide())
						_entGlow.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// a sparkle renamed "Sparkle" kills the nearest non-persistent sparkle
		if (("" + entity.getDisplayName().getString()).equals("Sparkle")) {
			// The command is issued from the mob's position, so "nearest" and the 64-block limit
			// are measured from it. Owner permission with suppressed output lets it run without
			// any player and posts nothing to chat. It repeats on every tick that the name still
			// matches.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"/data merge entity @e[type=reneighborly:sparkle,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
			}
		}
	}
}

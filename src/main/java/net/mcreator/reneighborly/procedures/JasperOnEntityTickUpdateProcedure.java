/*
 * Runs each tick for a Jasper entity and does three separate things in order. First, it steers
 * Jasper back to the home saved in the shared map variables; this step is skipped when no home is
 * saved or the mob is leashed. Second, it makes Jasper glow while any nearby entity is sneaking.
 * Third, it runs a server command when Jasper's display name is exactly "Jasper".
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

public class JasperOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double time = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).JasperHasHome && !(entity instanceof Mob _mobEnt && _mobEnt.isLeashed())) {
			// Reduces the clock to a single 24000-tick day, so a clock of 37000 gives 13000 and
			// falls in the night window; a world that is not a Level reads as 0, which also counts
			// as night.
			time = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000;
			// Head home at night or when wandered too far away.
			if (time >= 12000 || time <= 100 || Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(0).intValue(), 2) + Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(1).intValue(), 2)
					+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(2).intValue(), 2)) >= 20) {
				// Navigation starts only when some axis is more than 1 block from the home
				// coordinates, so a mob already standing at home is not given a new path every
				// tick.
				if (!(x >= ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(0).intValue() - 1 && x <= ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(0).intValue() + 1
						&& y >= ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(1).intValue() - 1 && y <= ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(1).intValue() + 1
						&& z >= ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(2).intValue() - 1 && z <= ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(2).intValue() + 1)) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(0).intValue(), ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(1).intValue(),
								ReneighborlyModVariables.MapVariables.get(world).JasperHomeLocation.get(2).intValue(), 1);
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 2 blocks each way from the position and includes Jasper itself; the
			// distance sort has no effect on the result, since every match applies the same
			// effect.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.isShiftKeyDown()) {
					// A 4-tick glow added again every tick lasts only while someone nearby keeps
					// sneaking, and fades right after they stop.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// Silently runs an owner-level command that sets Health 0 and DeathTime 19 on the nearest
		// jasper within 64 blocks whose PersistenceRequired is 0, which need not be this entity.
		if ("Jasper".equals(entity.getDisplayName().getString()) && world instanceof ServerLevel _level) {
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/data merge entity @e[type=reneighborly:jasper,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
		}
	}
}

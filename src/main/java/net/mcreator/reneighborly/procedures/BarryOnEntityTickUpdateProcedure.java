/*
 * Runs a mob's per-tick behaviour from the world's map variables in four independent steps. First
 * it sends the mob home at night or when it strays. Next it protects nearby bees once three map
 * flags hold, then makes the mob glow while anyone near it sneaks. Last, it ends a mob shown as
 * Barry with a server command. MapVariables is read again on every access, so any change to those
 * values shows up on the next call. Only the first step reads the home location list, at indices 0
 * to 2.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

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
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BarryOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timeMod = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).BarryHasHome) {
			if (!((entity instanceof Mob _mobEnt && (_mobEnt).isLeashed()))) {
				// This is the tick within a 24000-tick day. A non-Level accessor gives 0, which
				// falls in the morning window below.
				timeMod = ((world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0L) % 24000L);
				// Goes home when the time is 12000 or more, 100 or less, or when the straight-line
				// distance to home is 20 or more; at 6000 ticks and 15 blocks away the mob stays
				// put.
				if (timeMod >= 12000 || timeMod <= 100 || Math.sqrt(Math
						.pow(
								x - ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation
										.get(0).intValue(),
								2) + Math.pow(
										y - ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation
												.get(1).intValue(),
										2)
						+ Math.pow(
								z - ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation
										.get(2).intValue(),
								2)) >= 20) {
					// Skips pathing when the mob is already within one block of home on every
					// axis, so moveTo is not issued while it stands there.
					if (!(x >= ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(0).intValue() - 1
							&& x <= ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(0).intValue() + 1
							&& y >= ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(1).intValue() - 1
							&& y <= ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(1).intValue() + 1
							&& z >= ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(2).intValue() - 1
							&& z <= ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(2).intValue() + 1)) {
						if (entity instanceof Mob _entity) {
							_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(0).intValue(),
									ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(1).intValue(),
									ReneighborlyModVariables.MapVariables.get(world).BarryHomeLocation.get(2).intValue(), 1);
						}
					}
				}
			}
		}
		if (ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect
				&& ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex > 2 && ReneighborlyModVariables.MapVariables.get(world).barryWishFulfilled) {
			// A bee within 32 blocks each way only enables this step; the effect below reaches
			// just the bees within 2 blocks.
			if (!world.getEntitiesOfClass(Bee.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(32), e -> true).isEmpty()) {
				Vec3 center = new Vec3((x), (y), (z));
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(4 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center))).toList()) {
					if (entityiterator instanceof Bee) {
						if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
							_livingEntity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 4));
					}
				}
			}
		}
		{
			Vec3 center = new Vec3((x), (y), (z));
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center))).toList()) {
				// Any entity within 2 blocks that is sneaking makes this mob glow, not the
				// sneaker; the 4-tick duration lets the glow fade soon after sneaking stops.
				if (entityiterator.isShiftKeyDown()) {
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// Compares the display name text. The selector then picks the nearest non-persistent barry
		// within 64 blocks, which need not be this entity, and sets its health to 0 and its
		// DeathTime to 19.
		if (entity.getDisplayName().getString().equals("Barry")) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands()
						.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"/data merge entity @e[type=reneighborly:barry,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
		}
	}
}

/*
 * Runs on each tick of this mob. It steers the mob toward the home stored in the world's map
 * variables, makes it glow while a sneaking entity is near, and runs a data command when its
 * display name is exactly Sigma. SigmaHomeLocation holds x, y and z at indexes 0 to 2, and each is
 * used as a whole number.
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

public class SigmaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dayTime = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).SigmaHasHome) {
			// Leashed mobs are never steered home.
			if (!(entity instanceof Mob _mobEnt && _mobEnt.isLeashed())) {
				// The clock modulo 24000 gives the time of day, so clock 25000 gives 1000. An
				// accessor that is not a Level counts as time 0.
				dayTime = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000;
				// The mob heads home at night (12000 or later), at dawn (100 or earlier), or when
				// it is 20 or more blocks away. It stays put once it is inside the box one block
				// around home. With home at (0,64,0), a mob at (12,64,16) is exactly 20 away and
				// walks back even at midday.
				if ((dayTime >= 12000 || dayTime <= 100 || Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(0).intValue(), 2)
						+ Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(1).intValue(), 2)
						+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(2).intValue(), 2)) >= 20)
						&& (!(x >= ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(0).intValue() - 1)
								|| !(x <= ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(0).intValue() + 1)
								|| !(y >= ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(1).intValue() - 1)
								|| !(y <= ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(1).intValue() + 1)
								|| !(z >= ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(2).intValue() - 1)
								|| !(z <= ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(2).intValue() + 1))) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(0).intValue(), ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(1).intValue(),
								ReneighborlyModVariables.MapVariables.get(world).SigmaHomeLocation.get(2).intValue(), 1);
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches two blocks each way from the mob, and the mob itself can appear in
			// the list.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.isShiftKeyDown()) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// Sets Health to 0 and DeathTime to 19 on the nearest non-persistent sigma within 64
		// blocks, which need not be this mob. Output is suppressed and the source has owner
		// permission.
		if ("Sigma".equals(entity.getDisplayName().getString()) && world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/data merge entity @e[type=reneighborly:sigma,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
	}
}

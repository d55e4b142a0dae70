/*
 * Runs each tick for a shroomer and does three things. First, once the world has a home recorded
 * and the mob is not leashed, it paths the mob home at night or when it is 20 or more blocks away.
 * Second, it makes the shroomer glow briefly while anything close by is sneaking. Third, when its
 * displayed name is exactly "Shroomer", it runs a server command that sets health to zero on the
 * nearest non-persistent shroomer within 64 blocks. Home coordinates come from the world-wide
 * MapVariables, where ShroomerHomeLocation holds x, y and z at indices 0 to 2.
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

public class ShroomerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timeMod = 0;
		// A leashed mob is left where it is, so the home pull does not fight the leash.
		if ((ReneighborlyModVariables.MapVariables.get(world).ShroomerHasHome) && !((entity instanceof Mob _mobEnt) && _mobEnt.isLeashed())) {
			// Reducing the clock modulo 24000 gives the time of day. A value of 12000 or more, or
			// 100 or less, counts as night for the test below. For example, a clock of 36050 gives
			// 12050, which counts as night.
			timeMod = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000;
			// Head home at night or when too far away, unless already standing at the home spot
			if ((timeMod >= 12000 || timeMod <= 100
					|| Math.sqrt(Math.pow(x - (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(0).intValue()), 2)
							+ Math.pow(y - (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(1).intValue()), 2)
							+ Math.pow(z - (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(2).intValue()), 2)) >= 20)
					&& !(x >= (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(0).intValue() - 1)
							&& x <= (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(0).intValue() + 1)
							&& y >= (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(1).intValue() - 1)
							&& y <= (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(1).intValue() + 1)
							&& z >= (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(2).intValue() - 1)
							&& z <= (ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(2).intValue() + 1))) {
				// Only a Mob has a navigator. The target is the stored integer home position at
				// speed 1.
				if (entity instanceof Mob _mobEnt)
					_mobEnt.getNavigation().moveTo((ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(0).intValue()),
							(ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(1).intValue()),
							(ReneighborlyModVariables.MapVariables.get(world).ShroomerHomeLocation.get(2).intValue()), 1);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is a cube 4 blocks wide centred on the shroomer, because it is inflated by 2
			// on each side. Results are sorted nearest first. The shroomer itself can be in the
			// list.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.isShiftKeyDown()) {
					// The glow goes on the shroomer itself, not on the one sneaking, and lasts 4
					// ticks. It has to be renewed every tick to stay lit. The effect is added once
					// for each sneaking entity found.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// The name is compared against the displayed name, which includes any custom name. The
		// command clears Health and sets DeathTime, and its output is suppressed.
		if (("Shroomer").equals(entity.getDisplayName().getString())) {
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands()
						.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"/data merge entity @e[type=reneighborly:shroomer,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
			}
		}
	}
}

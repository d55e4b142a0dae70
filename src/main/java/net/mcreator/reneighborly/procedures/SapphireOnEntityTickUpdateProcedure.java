/*
 * Runs once per tick for a Sapphire-type entity, in three independent steps that share only the
 * position (x, y, z). First, if the world's map variables record a home and the entity is not
 * leashed, it sends the mob walking to the stored home coordinates. Second, if any entity in a
 * small box around the position is sneaking, it briefly makes this entity glow. Last, if this
 * entity's display name is exactly "Sapphire", it runs a server data command from that position.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SapphireOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timeMod = 0;
		// The home coordinates come from SapphireHomeLocation entries 0, 1 and 2 (x, y, z), each
		// truncated with intValue before use.
		if (ReneighborlyModVariables.MapVariables.get(world).SapphireHasHome) {
			if (!((entity instanceof Mob _mobEnt && _mobEnt.isLeashed()))) {
				// This is the time of day. For example, a clock of 36500 gives 12500, which counts
				// as night. Night here covers 12000 to 23999 and 0 to 100. A world that is not a
				// Level yields 0, so it always counts as night.
				timeMod = (world instanceof Level _level ? _level.getDefaultClockTime() : 0) % 24000L;
				// Head home at night or when too far away, unless already standing at the home spot
				if ((timeMod >= 12000 || timeMod <= 100
						|| Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(0).intValue(), 2)
								+ Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(1).intValue(), 2)
								+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(2).intValue(), 2)) >= 20)
						&& !(x >= ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(0).intValue() - 1 && x <= ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(0).intValue() + 1
								&& y >= ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(1).intValue() - 1
								&& y <= ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(1).intValue() + 1
								&& z >= ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(2).intValue() - 1
								&& z <= ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(2).intValue() + 1)) {
					// With home at (0,64,0) and the entity at (15,64,15) at midday, the distance
					// is sqrt(450), about 21.2. That is at least 20, so the mob paths home at
					// speed 1. Entities that are not Mobs are skipped.
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(0).intValue(), ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(1).intValue(),
								ReneighborlyModVariables.MapVariables.get(world).SapphireHomeLocation.get(2).intValue(), 1);
				}
			}
		}
		// A zero-size box inflated by 2 gives a 4x4x4 cube centred on the position. The cube
		// includes this entity itself. The distance sort does not change the outcome, because any
		// one sneaker is enough.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(4 / 2d), e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).toList()) {
			if (entityiterator.isShiftKeyDown()) {
				// The effect is added only on the server and lasts 4 ticks. It is re-added each
				// tick while someone nearby sneaks, so the glow ends soon after the sneaking
				// stops. The data command that follows runs with owner-level permission and
				// suppressed output. Its source sits at (x, y, z), so sort=nearest and
				// distance=..64 are measured from there.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
			}
		}
		// Removes the nearest non-persistent duplicate Sapphire
		if (("" + entity.getDisplayName().getString()).equals("Sapphire") && world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					("/data merge entity @e[type=reneighborly:sapphire,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}"));
	}
}

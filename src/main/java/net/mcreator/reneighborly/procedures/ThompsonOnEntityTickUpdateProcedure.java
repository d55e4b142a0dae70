/*
 * Runs each tick for the Thompson mob. Unless it is leashed, and when the world map variables
 * record a home, it pathfinds home at night or when it is far away. It glows briefly while anyone
 * nearby sneaks. When its display name is exactly "Thompson", it runs a server command that kills
 * the nearest non-persistent thompson.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThompsonOnEntityTickUpdateProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		double TimeOfDay = 0;
		double itemNumber = 0;
		ItemStack holdingitem = ItemStack.EMPTY;
		if (!(entity instanceof Mob _mobEnt && _mobEnt.isLeashed()))
			if (((ReneighborlyModVariables.MapVariables.get(world).ThompsonHasHome)) == true)
			{
				// Reduces the clock to a time within one day: for example, 36500 % 24000 = 12500,
				// which counts as night below.
				TimeOfDay = (world instanceof Level _lvl ? _lvl.getDefaultClockTime() : 0) % 24000L;
				// Heads home when the time is 12000 or later, or 100 or earlier, or when it is at
				// least 20 blocks from home by straight-line distance. It stays put inside a cube
				// 1 block each way around the truncated home coordinates. For example, with home
				// (10,64,10), x = 11.5 exceeds 11 and still triggers the move.
				if ((TimeOfDay >= 12000 || TimeOfDay <= 100 || Math.sqrt(Math.pow(x - (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(0).intValue(), 2) + Math.pow(y - (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(1).intValue(), 2) + Math.pow(z - (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(2).intValue(), 2)) >= 20)
						&& !(x >= (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(0).intValue() - 1 && x <= (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(0).intValue() + 1 && y >= (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(1).intValue() - 1
								&& y <= (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(1).intValue() + 1 && z >= (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(2).intValue() - 1 && z <= (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(2).intValue() + 1))
							if (entity instanceof Mob _entity)
								_entity.getNavigation().moveTo((ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(0).intValue(), (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(1).intValue(), (ReneighborlyModVariables.MapVariables.get(world).ThompsonHomeLocation).get(2).intValue(), 1);
			}
		{
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box inflated by 2 on each side scans a 4-block cube centred on the mob,
			// which includes the mob itself.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound)
			{
				// Each sneaking entity found reapplies a 4-tick Glowing to this mob, not to the
				// sneaker, so the glow fades soon after sneaking stops.
				if (entityiterator.isShiftKeyDown())
				{
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
				}
			}
		}
		// Compares the shown name, so a mob whose display name differs from "Thompson" is skipped.
		if ("Thompson".equals(entity.getDisplayName().getString()))
		{
			// Runs with owner permission and suppressed output. The selector picks the nearest
			// thompson within 64 blocks with PersistenceRequired 0b, which may be a different one,
			// and sets its Health to 0 and DeathTime to 19.
			if (world instanceof ServerLevel _slevel)
				_slevel.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _slevel, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _slevel.getServer(), null).withSuppressedOutput(),
						(("/data merge entity @e[type=reneighborly:thompson,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}")));
		}
	}
}

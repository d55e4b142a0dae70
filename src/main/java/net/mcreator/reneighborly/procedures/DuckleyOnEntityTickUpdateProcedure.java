package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick behaviour for Duckley: walking home, glowing near sneaking entities, bonemealing the
 * crop at his feet, and removing non-persistent duplicates.
 */
public class DuckleyOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timeMod = 0;
		if (ReneighborlyModVariables.MapVariables.get(world).DuckleyHasHome && !(entity instanceof Mob _mobEnt && _mobEnt.isLeashed())) {
			// From 12000 up, or 0 to 100, counts as night.
			timeMod = (world instanceof Level _level ? _level.getDefaultClockTime() : 0L) % 24000L;
			// Head home at night or when 20 or more blocks away, unless already within 1 block of home
			if ((timeMod >= 12000 || timeMod <= 100
					|| Math.sqrt(Math.pow(x - ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(0).intValue(), 2)
							+ Math.pow(y - ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(1).intValue(), 2)
							+ Math.pow(z - ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(2).intValue(), 2)) >= 20)
					&& !(x >= ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(0).intValue() - 1
							&& x <= ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(0).intValue() + 1
							&& y >= ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(1).intValue() - 1
							&& y <= ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(1).intValue() + 1
							&& z >= ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(2).intValue() - 1
							&& z <= ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(2).intValue() + 1)
					&& entity instanceof Mob _entity) {
				_entity.getNavigation().moveTo(ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(0).intValue(),
						ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(1).intValue(),
						ReneighborlyModVariables.MapVariables.get(world).DuckleyHomeLocation.get(2).intValue(), 1);
			}
		}
		// Any sneaking entity within 2 blocks, this one included, renews a 4-tick glow.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).toList()) {
			if (entityiterator.isShiftKeyDown() && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 4, 0));
		}
		// With the green thumb on, the crop at his feet gets bone meal every tick. On farmland his
		// feet sit just below the crop's block, so the block half a block up is the one he stands in.
		if (ReneighborlyModVariables.MapVariables.get(world).duckleyGreenThumb && world instanceof ServerLevel _level && world.getBlockState(BlockPos.containing(x, y + 0.5, z)).getBlock() instanceof CropBlock)
			BoneMealItem.applyBonemeal(new ItemStack(Items.BONE_MEAL), _level, BlockPos.containing(x, y + 0.5, z), null);
		// Removes the nearest non-persistent Duckley
		if (entity.getDisplayName().getString().equals("Duckley") && world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null)
							.withSuppressedOutput(),
					"/data merge entity @e[type=reneighborly:duckley,limit=1,sort=nearest,distance=..64,nbt={PersistenceRequired:0b}] {DeathTime:19,Health:0f}");
	}
}

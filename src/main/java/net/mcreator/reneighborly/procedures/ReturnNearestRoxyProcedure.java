/*
 * Looks up one RoxyEntity for callers by querying entities in a box around the point and keeping
 * the closest.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.entity.RoxyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The nearest RoxyEntity within 16 blocks on each axis of the point, or null.
 */
public class ReturnNearestRoxyProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		// Side length 32 gives 16 each way; squared distance sorts like true distance, and an
		// empty box yields null.
		return world.getEntitiesOfClass(RoxyEntity.class, AABB.ofSize(new Vec3(x, y, z), 32, 32, 32), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}

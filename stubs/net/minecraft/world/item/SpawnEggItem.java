// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Item.Properties properties) {
		super(properties);
	}

	public EntityType<?> getType() {
		return properties().get(DataComponents.ENTITY_TYPE);
	}

	/** Spawns the egg's entity at the block above pos. */
	public Entity spawn(Level level, BlockPos pos) {
		Entity entity = getType().create(level);
		if (entity != null) {
			entity.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
			level.addFreshEntity(entity);
		}
		return entity;
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = vanilla("player", null, 0.6f, 1.8f);
	public static final EntityType<net.minecraft.world.entity.animal.bee.Bee> BEE = vanilla("bee", net.minecraft.world.entity.animal.bee.Bee::new, 0.7f, 0.6f);
	public static final EntityType<net.minecraft.world.entity.animal.golem.IronGolem> IRON_GOLEM = vanilla("iron_golem", net.minecraft.world.entity.animal.golem.IronGolem::new, 1.4f, 2.7f);
	public static final EntityType<net.minecraft.world.entity.ExperienceOrb> EXPERIENCE_ORB = vanilla("experience_orb", null, 0.5f, 0.5f);
	public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = vanilla("item", null, 0.25f, 0.25f);
	private final EntityFactory<T> factory;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, float width, float height) {
		return BuiltInRegistries.ENTITY_TYPE.register(Identifier.withDefaultNamespace(id), new EntityType<>(factory, width, height));
	}

	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this));
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
			private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is ignored here, while the game's builder stores it on the type it builds.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The key is dropped, whereas the game's build keeps it for the type's description id;
		 * here a built type has a name only once it is registered.
		 */
		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory, width, height);
		}
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

/** The entity's synced values: a map of accessors; a change is told to the entity. */
public class SynchedEntityData {
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values;

	private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> values) {
		this.entity = entity;
		this.values = values;
	}

	/**
	 * Both arguments are ignored here; the game gives each class's accessors increasing ids and
	 * checks how many there are.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>();
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		return (T) values.get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown data key " + key);
		if (!Objects.equals(values.get(key), value)) {
			values.put(key, value);
			entity.onSyncedDataUpdated(key);
		}
	}

	public Map<EntityDataAccessor<?>, Object> getAll() {
		return values;
	}

	@SuppressWarnings("unchecked")
	public void assignValues(Map<EntityDataAccessor<?>, Object> changes) {
		changes.forEach((key, value) -> set((EntityDataAccessor<Object>) key, value));
	}

	public static class Builder {
		private final Entity entity;
		private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

		public Builder(Entity entity) {
			this.entity = entity;
		}

		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			// A repeated key overwrites here; the game's builder throws.
			values.put(key, value);
			return this;
		}

		public SynchedEntityData build() {
			return new SynchedEntityData(entity, values);
		}
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.util.RandomSource;

/** A registry: one entry per id, looked up both ways. Tag members come from the data files. */
public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new java.util.IdentityHashMap<>();

	private Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public synchronized <V extends T> V register(Identifier id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	/**
	 * Unknown ids give null here; the game's item and block registries give their default entry
	 * instead.
	 */
	public T getValue(Identifier id) {
		return byId.get(id);
	}

	public Identifier getKey(T value) {
		return byValue.get(value);
	}

	public boolean containsKey(Identifier id) {
		return byId.containsKey(id);
	}

	/**
	 * Always a direct holder here; the game gives a registered value its reference holder.
	 */
	public Holder<T> wrapAsHolder(T value) {
		return Holder.direct(value);
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		Identifier id = getKey(value);
		return id != null && TagLoader.members(tag).contains(id);
	}

	public Optional<Holder<T>> getRandomElementOf(TagKey<T> tag, RandomSource random) {
		List<T> members = TagLoader.members(tag).stream().map(this::getValue).filter(v -> v != null).toList();
		return members.isEmpty() ? Optional.empty() : Optional.of(wrapAsHolder(members.get(random.nextInt(members.size()))));
	}
}

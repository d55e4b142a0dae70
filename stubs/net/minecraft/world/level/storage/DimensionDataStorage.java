// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level.storage;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/** Saved data of one level: read from its folder on first use, written back through the type's codec when dirty. */
public class DimensionDataStorage {
	private final ServerLevel level;
	private final Path folder;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(ServerLevel level, Path folder) {
		this.level = level;
		this.folder = folder;
	}

	private Path file(SavedDataType<?> type) {
		return folder.resolve(type.id().getNamespace()).resolve(type.id().getPath() + ".dat");
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, t -> {
			CompoundTag stored = NbtIo.read(file(type));
			return stored != null ? type.codec().apply(level).decode(stored.get("data")) : type.constructor().apply(level);
		});
	}

	@SuppressWarnings("unchecked")
	public void save() {
		cache.forEach((type, data) -> {
			if (data.isDirty()) {
				CompoundTag file = new CompoundTag();
				file.put("data", ((SavedDataType<SavedData>) type).codec().apply(level).encode(data));
				NbtIo.write(file, file(type));
				data.setDirty(false);
			}
		});
	}
}

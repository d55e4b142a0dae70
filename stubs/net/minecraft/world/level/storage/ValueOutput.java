// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putBoolean(String key, boolean value);

	void putDouble(String key, double value);

	void putString(String key, String value);
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level.storage;

public interface ValueInput {
	boolean getBooleanOr(String key, boolean fallback);

	double getDoubleOr(String key, double fallback);

	String getStringOr(String key, String fallback);
}

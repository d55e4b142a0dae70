// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}

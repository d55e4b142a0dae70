// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

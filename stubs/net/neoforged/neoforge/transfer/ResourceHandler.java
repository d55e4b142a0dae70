// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
}

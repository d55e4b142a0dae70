// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}

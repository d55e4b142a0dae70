// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
	Number box();
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui;

/** The client's font. Text is not measured or drawn here; the GUI recorder only takes it along. */
public class Font {
}

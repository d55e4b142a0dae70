// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.input;

/** A key or mouse input with the modifier keys held down with it. */
public interface InputWithModifiers {
}

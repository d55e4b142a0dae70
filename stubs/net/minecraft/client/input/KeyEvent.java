// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.input;

/** A key press: the key code (Escape is 256), the scancode and the held modifiers. */
public record KeyEvent(int key, int scancode, int modifiers) implements InputWithModifiers {
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL, VOICE
}

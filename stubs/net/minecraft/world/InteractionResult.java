// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS;
}

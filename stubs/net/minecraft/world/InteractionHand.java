// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}

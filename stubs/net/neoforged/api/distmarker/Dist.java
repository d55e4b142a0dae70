// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

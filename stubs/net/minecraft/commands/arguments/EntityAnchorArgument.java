// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.Identifier;

public final class BlockCapability<T, C> {
	private BlockCapability() {
	}

	public static <T, C> BlockCapability<T, C> create(Identifier name) {
		return new BlockCapability<>();
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

/** A typed key, compared by identity. */
public class ContextKey<T> {
	private final Identifier name;

	public ContextKey(Identifier name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "<" + name + ">";
	}
}

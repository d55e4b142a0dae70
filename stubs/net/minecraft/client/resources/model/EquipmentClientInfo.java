// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.resources.model;

import net.minecraft.resources.Identifier;

public record EquipmentClientInfo() {
	public enum LayerType {
	}

	public record Layer(Identifier textureId) {
	}
}

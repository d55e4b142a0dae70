// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item.equipment;

public enum ArmorType {
	HELMET
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item;

public enum Rarity {
	UNCOMMON, RARE
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item.component;

/** How an item is consumed: eaten or drunk, and how long it takes. */
public record Consumable(float consumeSeconds, boolean drink) {
}

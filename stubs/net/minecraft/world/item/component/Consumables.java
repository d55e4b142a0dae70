// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item.component;

public final class Consumables {
	public static final Consumable DEFAULT_FOOD = new Consumable(1.6f, false);
	public static final Consumable DEFAULT_DRINK = new Consumable(1.6f, true);
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}

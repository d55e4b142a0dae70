// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType SNOW = new SoundType();
	public static final SoundType GRASS = new SoundType();
}

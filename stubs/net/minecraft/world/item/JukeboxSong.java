// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item;

/** A song a jukebox plays; its definition lies in the data files. */
public class JukeboxSong {
}

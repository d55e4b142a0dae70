/*
 * A single-stack disc item with RARE rarity whose jukebox song is given only as a registry key, so
 * the song's sound and length come from that registry entry.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChillaxDiscItem extends Item {
	public ChillaxDiscItem(Item.Properties properties) {
		// A jukebox plays the song "reneighborly:chillax_disc", which is Jammer's song.
		super(properties.jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, Identifier.parse("reneighborly:chillax_disc"))).stacksTo(1).rarity(Rarity.RARE));
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.core.component;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.equipment.ArmorMaterial;

public final class DataComponents {
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("food");
	public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>("consumable");
	public static final DataComponentType<ItemStack> USE_REMAINDER = new DataComponentType<>("use_remainder");
	/**
	 * The game's jukebox_playable component holds a JukeboxPlayable record wrapping the song, not
	 * a bare key.
	 */
	public static final DataComponentType<ResourceKey<JukeboxSong>> JUKEBOX_PLAYABLE = new DataComponentType<>("jukebox_playable");
	public static final DataComponentType<ArmorMaterial> ARMOR = new DataComponentType<>("armor");
	public static final DataComponentType<EntityType<?>> ENTITY_TYPE = new DataComponentType<>("entity_type");
}

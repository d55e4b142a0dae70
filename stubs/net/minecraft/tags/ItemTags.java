// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> REPAIRS_IRON_ARMOR = create(Identifier.withDefaultNamespace("repairs_iron_armor"));

	public static TagKey<Item> create(Identifier id) {
		return TagKey.create(Registries.ITEM, id);
	}
}

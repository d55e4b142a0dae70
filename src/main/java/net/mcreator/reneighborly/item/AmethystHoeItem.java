/*
 * Builds an amethyst hoe on HoeItem with the same material values as the other amethyst tools but
 * its own repair tag.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class AmethystHoeItem extends HoeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 250, 12f, 0f, 22,
			TagKey.create(Registries.ITEM, Identifier.parse("reneighborly:amethyst_hoe_repair_items")));

	public AmethystHoeItem(Item.Properties properties) {
		// Hoe damage 2 and attack speed -1 go to HoeItem, with uncommon rarity chained onto the
		// caller's properties first.
		super(TOOL_MATERIAL, 2f, -1f, properties.rarity(Rarity.UNCOMMON));
	}
}

/*
 * Builds an amethyst sword as a plain Item, letting properties.sword attach the material's
 * durability, enchantability and repair tag.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class AmethystSwordItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 250, 12f, 0f, 22,
			TagKey.create(Registries.ITEM, Identifier.parse("reneighborly:amethyst_sword_repair_items")));

	public AmethystSwordItem(Item.Properties properties) {
		// Sword damage 5 and attack speed -2.4 are applied through the properties, then uncommon
		// rarity is added.
		super(properties.sword(TOOL_MATERIAL, 5f, -2.4f).rarity(Rarity.UNCOMMON));
	}
}

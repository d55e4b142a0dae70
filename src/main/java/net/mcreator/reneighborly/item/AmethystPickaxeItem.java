/*
 * Builds an amethyst pickaxe as a plain Item whose pickaxe behaviour comes entirely from the
 * properties, not from a tool subclass.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class AmethystPickaxeItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 250, 12f, 0f, 22,
			TagKey.create(Registries.ITEM, Identifier.parse("reneighborly:amethyst_pickaxe_repair_items")));

	public AmethystPickaxeItem(Item.Properties properties) {
		// properties.pickaxe applies the material with damage 2 and attack speed -3, and then the
		// uncommon rarity is chained on.
		super(properties.pickaxe(TOOL_MATERIAL, 2f, -3f).rarity(Rarity.UNCOMMON));
	}
}

/*
 * Builds an amethyst shovel on ShovelItem, sharing the amethyst material values of 250 durability,
 * speed 12 and enchantability 22 but with its own repair tag.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class AmethystShovelItem extends ShovelItem {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 250, 12f, 0f, 22,
            TagKey.create(Registries.ITEM, Identifier.parse("reneighborly:amethyst_shovel_repair_items")));

    public AmethystShovelItem(Item.Properties properties) {
        // Shovel damage 1.25 and attack speed -3 are passed to ShovelItem along with uncommon
        // rarity.
        super(TOOL_MATERIAL, 1.25f, -3f, properties.rarity(Rarity.UNCOMMON));
    }
}

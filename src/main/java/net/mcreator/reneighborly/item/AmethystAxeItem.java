/*
 * Builds an amethyst axe on AxeItem from a private tool material, adding attack values and
 * uncommon rarity to the properties the caller supplies.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class AmethystAxeItem extends AxeItem {
    /**
     * Diamond-tier drop rules, 250 durability, speed 12, no extra damage bonus and enchantability
     * 22; repairs use the item tag named below.
     */
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 250, 12f, 0f, 22,
            TagKey.create(Registries.ITEM, Identifier.parse("reneighborly:amethyst_axe_repair_items")));

    public AmethystAxeItem(Item.Properties properties) {
        super(TOOL_MATERIAL, 8f, -3f, properties.rarity(Rarity.UNCOMMON));
    }
}

/*
 * Defines an uncommon present item with its own rule for when the re-equip animation plays.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class JasperPresentItem extends Item {
    public JasperPresentItem(Properties properties) {
        super(properties.rarity(Rarity.UNCOMMON));
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Both conditions must hold, so the animation plays only when the slot changed and the
        // stacks are not equal.
        return slotChanged && !oldStack.equals(newStack);
    }
}

/*
 * Defines an uncommon present item with its own rule for when the re-equip animation plays.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class BarryPresentItem extends Item {
	public BarryPresentItem(Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Animates only when the slot changed and the new stack differs, so updates within the
		// same slot never animate.
		return slotChanged && !oldStack.equals(newStack);
	}
}

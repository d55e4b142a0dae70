/*
 * Decides whether the item in slot 0 of the player's open menu can move into slot 2. Slots are
 * read through the menu accessor. An entity that is not a player, or has another menu open, reads
 * as empty slots, so the answer is false.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IfBarryCanProcessFirstTwoSlotsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only when slot 0 holds an item tagged reneighborly:plants, and slot 2 holds fewer
		// than 63 items and is either empty or holds the same item. For example, 62 items in slot
		// 2 pass, but 63 fail.
		return (getAmountInGUISlot(entity, 1) >= 0 && getAmountInGUISlot(entity, 2) < 63
				&& getAmountInGUISlot(entity, 0) > 0
				&& (getAmountInGUISlot(entity, 2) >= 0 && (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _current
						? _current.getSlots().get(2).getItem()
						: ItemStack.EMPTY).getItem() == (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _current
								? _current.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getItem()
						|| getAmountInGUISlot(entity, 2) <= 0)
				&& (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _current ? _current.getSlots().get(0).getItem() : ItemStack.EMPTY)
						.is(ItemTags.create(Identifier.parse("reneighborly:plants"))));
	}

	/**
	 * Gives the stack count in the given slot, or 0 when the entity is not a player with an
	 * accessor menu open.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _current)
			return (_current.getSlots().get(sltid).getItem() != null ? _current.getSlots().get(sltid).getItem().getCount() : 0);
		return 0;
	}
}

/*
 * Turns one item from slot 0 plus one from slot 2 of the player's open menu into two more of the
 * slot-0 item in slot 1. execute checks the three slot counts, the plants tag and that slots 0 and
 * 1 match, then rewrites slot 1, takes one item from each input and syncs the menu.
 * getAmountInGUISlot reads every count.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarryNeedsGUICompleteWhileGUIOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both input slots need an item, and slot 1 must be below 63 so adding two ends at 64 at
		// most: 62 becomes 64.
		if (getAmountInGUISlot(entity, 2) > 0 && getAmountInGUISlot(entity, 1) < 63 && getAmountInGUISlot(entity, 0) > 0) {
			if ((getAmountInGUISlot(entity, 1) >= 0 && (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem()
							|| getAmountInGUISlot(entity, 1) <= 0)
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("reneighborly:plants")))) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).copy();
					// The new count comes from slot 1 plus two, not from slot 0: slot 1 holding 5
					// becomes 7 of the slot-0 item, and an empty slot 1 becomes 2.
					_setstack.setCount(getAmountInGUISlot(entity, 1) + 2);
					_menu.getSlots().get(1).set(_setstack);
					_menu.getSlots().get(0).remove(1);
					_menu.getSlots().get(2).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Returns 0 when the entity is not a player, its open menu is not a MenuAccessor, or the stack
	 * is null, so callers treat these like an empty slot.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr0 && _plr0.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu) {
			ItemStack stack = _mnu.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}

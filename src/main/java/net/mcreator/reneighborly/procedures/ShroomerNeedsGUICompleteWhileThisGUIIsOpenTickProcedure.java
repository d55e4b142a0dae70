/*
 * Works out what the shroomer's trade menu offers from the count in the player's input slot 0, and
 * runs each time the menu ticks. Every call rebuilds output slots 1 to 5 from scratch. Each slot
 * gets one amethyst tool when the count reaches its threshold and is emptied otherwise. After each
 * write, broadcastChanges sends the change to the client. The read goes through
 * getAmountInGUISlot, which gives 0 when the entity is not a player or the open menu is not this
 * mod's menu type, so then every output is emptied or left alone.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ShroomerNeedsGUICompleteWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The lowest tier is 4 items, which offers the shovel in slot 1. For example, a count of 3
		// empties slots 1 to 5, while a count of 4 fills only slot 1.
		if (getAmountInGUISlot(entity, 0) >= 4) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.AMETHYST_SHOVEL.get()).copy();
				_setstack.setCount(1);
				menu.getSlots().get(1).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		} else {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				menu.getSlots().get(1).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Slots 2 and 3 share the 8-item tier. For example, a count of 9 fills slots 1, 2 and 3
		// and empties slots 4 and 5.
		if (getAmountInGUISlot(entity, 0) >= 8) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.AMETHYST_SWORD.get()).copy();
				_setstack.setCount(1);
				menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		} else {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				menu.getSlots().get(2).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		// This repeats the same 8-item test, so the sword and hoe always appear and disappear
		// together.
		if (getAmountInGUISlot(entity, 0) >= 8) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.AMETHYST_HOE.get()).copy();
				_setstack.setCount(1);
				menu.getSlots().get(3).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		} else {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				menu.getSlots().get(3).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		// The top tier is 12 items and covers slots 4 and 5. A count of 12 or more fills all five
		// outputs.
		if (getAmountInGUISlot(entity, 0) >= 12) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.AMETHYST_PICKAXE.get()).copy();
				_setstack.setCount(1);
				menu.getSlots().get(4).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		} else {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				menu.getSlots().get(4).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		if (getAmountInGUISlot(entity, 0) >= 12) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.AMETHYST_AXE.get()).copy();
				_setstack.setCount(1);
				menu.getSlots().get(5).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		} else {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				menu.getSlots().get(5).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Gives the stack size in the given slot of the player's open mod menu, or 0 when there is no
	 * such menu or the stack is null. An empty stack reports a count of 0.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
			ItemStack stack = menu.getSlots().get(sltid).getItem();
			return stack != null ? stack.getCount() : 0;
		}
		return 0;
	}
}

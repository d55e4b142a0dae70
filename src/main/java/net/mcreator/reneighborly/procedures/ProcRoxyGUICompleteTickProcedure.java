/*
 * Each call turns the item in slot 0 of the player's open mod menu into a one-item result in slot
 * 1. Glowstone gives glowstone candy, a blaze rod gives harshmallows, a lava bucket gives hot
 * lava, and anything else empties slot 1. Slot 0 itself is never changed here.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class ProcRoxyGUICompleteTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-player or a different menu yields ItemStack.EMPTY, which matches none of the three
		// items and ends in the else branch, where the same checks make it do nothing.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
				.getItem() == Blocks.GLOWSTONE.asItem()) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
				{
					// A fresh stack is built and set on every call, so a stack of 5 glowstone
					// still shows a count of 1 in slot 1.
					ItemStack _setstack = new ItemStack(ReneighborlyModItems.GLOWSTONE_CANDY.get()).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
				}
				_player.containerMenu.broadcastChanges();
			}
		} else if ((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
				.getItem() == Items.BLAZE_ROD) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
				{
					ItemStack _setstack = new ItemStack(ReneighborlyModItems.HARSHMALLOWS.get()).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
				}
				_player.containerMenu.broadcastChanges();
			}
		} else if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
				.getItem() == Items.LAVA_BUCKET) {
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
				{
					ItemStack _setstack = new ItemStack(ReneighborlyModItems.HOT_LAVA.get()).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(1).set(_setstack);
				}
				_player.containerMenu.broadcastChanges();
			}
		} else {
			// Clearing slot 1 stops an old result from lingering after slot 0 is emptied or
			// changed to an item with no match.
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
				_menu.getSlots().get(1).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}

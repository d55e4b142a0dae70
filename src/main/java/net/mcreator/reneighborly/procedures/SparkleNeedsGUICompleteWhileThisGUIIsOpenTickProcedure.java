/*
 * Runs each tick while the sparkle needs screen is open and keeps output slot 2 in step with the
 * inputs: eight or more sugar in slot 1 plus any item in slot 0 shows a unicorn potion, eight or
 * more redstone shows a long unicorn potion, and anything else empties the slot. Because this runs
 * every tick, the output disappears as soon as the inputs drop below the cost that the take-item
 * procedure removes.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class SparkleNeedsGUICompleteWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For a non-player, or a menu without slot access, the stack is ItemStack.EMPTY, so
		// neither ingredient matches. The else branch then runs, and it also does nothing for such
		// an entity. For example, 7 sugar fails the count test and clears the output.
		if (((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap0) ? _ap0.getSlots().get(1).getItem() : ItemStack.EMPTY)
				.getItem() == Items.SUGAR
				&& getAmountInGUISlot(entity, 1) >= 8 && getAmountInGUISlot(entity, 0) > 0) {
			if ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap1)) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.UNICORN_POTION.get()).copy();
				_setstack.setCount(1);
				_ap1.getSlots().get(2).set(_setstack);
				_plr1.containerMenu.broadcastChanges();
			}
		} else if (((entity instanceof Player _plr2 && _plr2.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap2) ? _ap2.getSlots().get(1).getItem() : ItemStack.EMPTY)
				.getItem() == Items.REDSTONE
				&& getAmountInGUISlot(entity, 1) >= 8 && getAmountInGUISlot(entity, 0) > 0) {
			if ((entity instanceof Player _plr3 && _plr3.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap3)) {
				ItemStack _setstack = new ItemStack(ReneighborlyModItems.LONG_UNICORN_POTION.get()).copy();
				_setstack.setCount(1);
				_ap3.getSlots().get(2).set(_setstack);
				_plr3.containerMenu.broadcastChanges();
			}
		} else {
			if ((entity instanceof Player _plr4 && _plr4.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap4)) {
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(0);
				_ap4.getSlots().get(2).set(_setstack);
				_plr4.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Returns the stack size in the given slot of the open menu, or 0 when the entity is not a
	 * player or the menu gives no slot access.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap) {
			ItemStack _retval = _ap.getSlots().get(sltid).getItem();
			if (_retval != null)
				return _retval.getCount();
		}
		return 0;
	}
}

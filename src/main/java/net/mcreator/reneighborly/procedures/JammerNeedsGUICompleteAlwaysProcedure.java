/*
 * Fills the output slot of the player's open mod menu with a random reward while the input slot
 * holds any item tagged as a music disc, and empties the output otherwise. execute reads slot 0
 * and asks getAmountInGUISlot whether slot 1 is empty. Only then does it roll a reward, so an
 * existing reward stays unchanged across repeated calls.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class JammerNeedsGUICompleteAlwaysProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double reward = 0;
		// A non-player, or a menu that is not a MenuAccessor, yields ItemStack.EMPTY, which
		// carries no tags, so the else branch runs.
		if ((entity instanceof Player _plrCldInv && _plrCldInv.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu
				? _menu.getSlots().get(0).getItem()
				: ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("minecraft:music_discs")))) {
			// Rolling only onto an empty output keeps a reward in place rather than replacing it
			// on each call.
			if (getAmountInGUISlot(entity, 1) == 0) {
				// Mth.nextInt is inclusive at both ends, so reward is 1, 2 or 3 with equal odds,
				// and 3 falls to the gold branch.
				reward = Mth.nextInt(RandomSource.create(), 1, 3);
				if (reward == 1) {
					if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 8));
						menu.getSlots().get(1).set(_setstack);
						// broadcastChanges pushes the changed slot to the menu's listeners so the
						// client shows the new stack.
						_player.containerMenu.broadcastChanges();
					}
				} else if (reward == 2) {
					if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.DIAMOND).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
						menu.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
						ItemStack _setstack = new ItemStack(Items.GOLD_INGOT).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 8));
						menu.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		} else {
			// Clears any reward left in slot 1 once slot 0 no longer holds a disc.
			if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				menu.getSlots().get(1).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Returns the count in the given slot of the player's open MenuAccessor menu, or 0 when the
	 * entity is not a player or the menu is another type.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}

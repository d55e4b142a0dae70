/*
 * Moves a per-world, three-step treat counter forward when the player's open menu holds the
 * requested item in its first slot. execute reads SparkleTreatIndex from the shared map variables
 * and checks slot 0 against that step's item and count. On a match it removes those items, adds
 * one to the index and marks the variables for sync. Only the third step also raises SparkleMaxRep
 * to at least 13 and opens the wish menu at the given position, and an index of 3 or more does
 * nothing.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUIWishMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class SubmitSparkleTreatProcedure {
	@SuppressWarnings("null")
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world variable is read or changed.
		if (entity == null)
			return;
		// Step 0 wants one axolotl bucket. Each branch tests the index left by earlier calls, so
		// one call advances at most one step.
		if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex == 0) {
			// A non-player, or a player whose open menu is not a MenuAccessor, gives
			// ItemStack.EMPTY here, which never matches, so the step is skipped.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Items.AXOLOTL_BUCKET)
					&& (getAmountInGUISlot(entity, 0) >= 1)) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					// This removes exactly the amount that was checked, so 5 buckets leave 4.
					// broadcastChanges then sends the new slot contents out.
					_menu.getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex = ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex + 1;
				// The variables are flagged dirty after each change so that the new index is
				// synced.
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex == 1) {
			// Step 1 needs at least 8 cookies, so a stack of 20 keeps 12.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Items.COOKIE)
					&& (getAmountInGUISlot(entity, 0) >= 8)) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(0).remove(8);
					_player.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex = ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex + 1;
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex == 2) {
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Items.GLOW_BERRIES)
					&& (getAmountInGUISlot(entity, 0) >= 12)) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(0).remove(12);
					_player.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex = ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex + 1;
				// Math.max keeps a higher stored cap: 20 stays 20, while 5 becomes 13.
				ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep = Math.max(13, ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				// Only a ServerPlayer can open the menu. The doubles are floored, so (3.7, 64.0,
				// -1.2) becomes (3, 64, -2).
				if (entity instanceof ServerPlayer _player) {
					BlockPos _bpos = BlockPos.containing(x, y, z);
					_player.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("SparkleNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false means opening this menu does not trigger client-side
							// closing of the current one.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The block position is written into a fresh buffer that the menu
							// receives as its extra data.
							return new SparkleNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}

	/**
	 * Returns the count of the stack in the given slot of the player's open MenuAccessor menu. It
	 * returns 0 when there is no player, no such menu or a null stack.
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

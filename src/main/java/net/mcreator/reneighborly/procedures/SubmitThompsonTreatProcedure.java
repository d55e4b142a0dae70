/*
 * Moves a per-world, three-step treat counter forward when the player's open menu holds the
 * requested item in its first slot. execute reads thompsonTreatIndex from the shared map variables
 * and checks slot 0 against that step's item and minimum count. On a match it removes that amount,
 * adds one to the index and marks the variables for sync. Only the third step also raises
 * ThompsonMaxRep to at least 13 and opens the wish menu at the given position, and an index of 3
 * or more does nothing.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUIWishMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class SubmitThompsonTreatProcedure {
	@SuppressWarnings("null")
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, so nothing below is read or changed.
		if (entity == null)
			return;
		if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex == 0) {
			// Step 0 matches by item tag rather than by one item, so one of any item in
			// reneighborly:eggs passes. The tag key is built again on every call.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY)
					.is(ItemTags.create(Identifier.parse("reneighborly:eggs")))) && (getAmountInGUISlot(entity, 0) >= 1)) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					// This takes out exactly the one item that was checked. broadcastChanges then
					// sends the new slot contents out.
					_menu.getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex = ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex + 1;
				// The variables are marked dirty after each change so that the new index is
				// synced.
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex == 1) {
			// Step 1 needs at least 8 sugar, so a stack of 10 keeps 2. Each branch tests the index
			// left by earlier calls, so one call advances at most one step.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Items.SUGAR)
					&& (getAmountInGUISlot(entity, 0) >= 8)) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(0).remove(8);
					_player.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex = ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex + 1;
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex == 2) {
			// Step 2 needs at least 4 raw rabbit, so 6 leave 2.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu ? _mnu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == Items.RABBIT)
					&& (getAmountInGUISlot(entity, 0) >= 4)) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(0).remove(4);
					_player.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex = ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex + 1;
				// Math.max keeps a higher cap already stored: 20 stays 20, while 0 becomes 13.
				ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep = Math.max(13, ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				// Only a ServerPlayer can open the menu. The doubles are floored into a block
				// position, so (3.7, 64.0, -1.2) becomes (3, 64, -2).
				if (entity instanceof ServerPlayer _player) {
					BlockPos _bpos = BlockPos.containing(x, y, z);
					_player.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("ThompsonNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false means opening this menu does not trigger client-side
							// closing of the current one.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The block position is written into a new buffer that the menu reads
							// as its extra data.
							return new ThompsonNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}

	/**
	 * Returns the count of the stack in the given slot of the open MenuAccessor menu. It returns 0
	 * for a non-player, another menu type or a null stack.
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

/*
 * Advances a world-wide three-stage treat quest for Shroomer, stored as ShroomerTreatIndex in the
 * shared map variables. A call compares slot 0 of the player's open mod menu with the current
 * stage's demand: 1 diamond, then 8 items tagged reneighborly:quartz, then 4 emeralds. On success
 * it removes exactly that amount, increments the index and calls markSyncDirty. The third stage
 * also raises ShroomerMaxRep to at least 13 and opens the wish menu for a server player.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUIWishMenu;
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

public class SubmitShroomerTreatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The index is read once per branch test and incremented inside the chosen branch, so no
		// call can pass through two stages.
		if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex == 0) {
			// A non-player or a non-MenuAccessor menu gives ItemStack.EMPTY, which never matches a
			// diamond, so nothing happens. Example: a stack of 3 diamonds passes the check and
			// leaves 2 after removal.
			if ((((entity instanceof Player _plrCldRem14 && _plrCldRem14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.DIAMOND)
					&& (getAmountInGUISlot(entity, 0) >= 1)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(1);
						// broadcastChanges sends the reduced slot contents to the client after the
						// removal.
						_plr.containerMenu.broadcastChanges();
					}
				}
				// The increment follows the removal, so the stage only moves once the payment has
				// been taken.
				ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex == 1) {
			// This stage accepts any item in the reneighborly:quartz tag, with at least 8 in slot
			// 0.
			if (((((entity instanceof Player _plrCldRem18 && _plrCldRem18.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY)).is(ItemTags.create(Identifier.parse("reneighborly:quartz")))) && (getAmountInGUISlot(entity, 0) >= 8)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(8);
						_plr.containerMenu.broadcastChanges();
					}
				}
				ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex == 2) {
			// Stage 2 wants emeralds, at least 4. A stack of 3 fails and keeps the quest at index
			// 2.
			if ((((entity instanceof Player _plrCldRem22 && _plrCldRem22.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.EMERALD)
					&& (getAmountInGUISlot(entity, 0) >= 4)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(4);
						_plr.containerMenu.broadcastChanges();
					}
				}
				ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex + 1);
				// Raises ShroomerMaxRep to 13 only if it is lower; a value of 20 is kept.
				ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep = Math.max(13, ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				// Client-side calls skip the menu, because openMenu is only available on
				// ServerPlayer.
				if (entity instanceof ServerPlayer _ent) {
					final BlockPos _bpos = BlockPos.containing(x, y, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("ShroomerNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// With false, openMenu closes the old menu on the server without
							// sending a close to the client, so the client screen switches
							// straight to the wish menu.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player0) {
							// The block position travels to the new menu inside a freshly
							// allocated buffer.
							return new ShroomerNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}

	/**
	 * Returns 0 for a non-player or a menu that is not a MenuAccessor; otherwise it returns the
	 * item count of the slot at sltid.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
			ItemStack stack = _mn.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}

/*
 * Advances a world-wide three-stage treat quest for Sigma, kept in SigmaTreatIndex of the shared
 * map variables. Each call checks slot 0 of the player's open mod menu against the current stage:
 * 16 copper ingots, then 8 gold ingots, then 4 diamonds. When the item and count match, it removes
 * that amount, increments the index and calls markSyncDirty. The last stage also makes SigmaMaxRep
 * at least 13 and opens the wish menu for a server player; from index 3 on, calls do nothing.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUIWishMenu;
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

public class SubmitSigmaTreatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The stages form one else-if chain, so each call can finish at most one stage, however
		// many items the slot holds.
		if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex == 0) {
			// Without a player holding a MenuAccessor menu, the slot reads as ItemStack.EMPTY and
			// never matches copper. Example: 20 copper ingots pass (20 >= 16), and 4 remain after
			// removal.
			if ((((entity instanceof Player _plrCldRem14 && _plrCldRem14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.COPPER_INGOT)
					&& (getAmountInGUISlot(entity, 0) >= 16)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						// Only the required 16 are taken, and broadcastChanges then sends the
						// changed slot to the client.
						_mn.getSlots().get(0).remove(16);
						_plr.containerMenu.broadcastChanges();
					}
				}
				// The stage moves from 0 to 1 only after payment, so a failed check leaves the
				// quest where it was.
				ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex == 1) {
			// Stage 1 wants at least 8 gold ingots; 7 fail and nothing is removed.
			if ((((entity instanceof Player _plrCldRem18 && _plrCldRem18.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.GOLD_INGOT)
					&& (getAmountInGUISlot(entity, 0) >= 8)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(8);
						_plr.containerMenu.broadcastChanges();
					}
				}
				ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex == 2) {
			if ((((entity instanceof Player _plrCldRem22 && _plrCldRem22.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.DIAMOND)
					&& (getAmountInGUISlot(entity, 0) >= 4)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(4);
						_plr.containerMenu.broadcastChanges();
					}
				}
				// The index becomes 3, which no branch tests, so the quest stays finished.
				ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex + 1);
				// Math.max only raises SigmaMaxRep: 10 becomes 13, while 13 or more is left as is.
				ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = Math.max(13, ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				// The stage is already saved when this check runs; only a ServerPlayer also gets
				// the wish menu.
				if (entity instanceof ServerPlayer _ent) {
					// The coordinates are floored to block coordinates, for example x = 10.6 gives
					// 10.
					final BlockPos _bpos = BlockPos.containing(x, y, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("SigmaNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// false makes openMenu close the current menu without a client-side
							// close, so the wish screen replaces this one directly.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player0) {
							// The menu receives the floored position through a newly allocated
							// buffer.
							return new SigmaNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}

	/**
	 * Gives the stack count in slot sltid of the player's open MenuAccessor menu, and 0 for any
	 * other entity or menu type.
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

/*
 * Runs a three-step treat quest tracked world-wide, paid from slot 0 of whatever menu the player
 * has open. execute reads duckleyTreatIndex from the map variables and checks only that step's
 * request: 4 bread at 0, 8 beetroot at 1, 16 carrots at 2. On a match it takes that many items,
 * pushes the slot change, increments the index and calls markSyncDirty. The last step also lifts
 * DuckleyMaxRep to at least 13 and opens the wish menu for a server player. An index of 3 or more,
 * or a wrong or short stack, changes nothing.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUIWishMenu;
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

public class SubmitDuckleyTreatProcedure {
	/**
	 * The index checks are chained with else, so one call advances at most one step even though
	 * the index has just been incremented.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex == 0) {
			// Slot 0 is read only when the open menu implements MenuAccessor; otherwise
			// ItemStack.EMPTY stands in, its item is never bread, and the step is skipped.
			// Example: 10 bread passes, and 6 remain after the removal.
			if (((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA2
					? _moA2.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.BREAD)
					&& (getAmountInGUISlot(entity, 0) >= 4)) {
				if (entity instanceof Player _player2 && _player2.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA4) {
					_moA4.getSlots().get(0).remove(4);
					// broadcastChanges sends the shortened slot to the menu's listeners.
					_player2.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex = ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex + 1;
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else {
			if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex == 1) {
				if (((entity instanceof Player _plr8 && _plr8.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA6
						? _moA6.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getItem() == Items.BEETROOT)
						&& (getAmountInGUISlot(entity, 0) >= 8)) {
					if (entity instanceof Player _player8 && _player8.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA8) {
						_moA8.getSlots().get(0).remove(8);
						_player8.containerMenu.broadcastChanges();
					}
					ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex = ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex + 1;
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			} else {
				if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex == 2) {
					if (((entity instanceof Player _plr14 && _plr14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA10
							? _moA10.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getItem() == Items.CARROT)
							&& (getAmountInGUISlot(entity, 0) >= 16)) {
						if (entity instanceof Player _player14 && _player14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA12) {
							_moA12.getSlots().get(0).remove(16);
							_player14.containerMenu.broadcastChanges();
						}
						ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex = ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex + 1;
						// Math.max only ever raises the cap: 9 becomes 13, while 15 stays 15.
						ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep = Math.max(13,
								ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep);
						ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
						if (entity instanceof ServerPlayer _ent) {
							// BlockPos.containing floors each coordinate, so x = 4.7 gives block 4
							// and x = -0.5 gives block -1.
							BlockPos _bpos = BlockPos.containing(x, y, z);
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("DuckleyNeedsGUIWish");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new DuckleyNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the count of the given slot in the player's open menu. It returns 0 when the entity
	 * is not a player, when the menu lacks MenuAccessor, or when the slot is empty.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA1) {
			ItemStack stack = _moA1.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}

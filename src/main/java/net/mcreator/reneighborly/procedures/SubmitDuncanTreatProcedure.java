/*
 * Moves a world-wide treat quest through three steps by taking items from slot 0 of the player's
 * open menu. execute branches on DuncanTreatIndex in the map variables: step 0 wants 16 rotten
 * flesh, step 1 wants 8 tripwire hooks, and step 2 wants 4 TNT. A match removes exactly that
 * amount, increments the index and calls markSyncDirty. Finishing step 2 also raises DuncanMaxRep
 * to at least 12 and opens the wish menu at the given position. Any other index or stack leaves
 * the state as it was.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUIWishMenu;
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
import net.minecraft.world.level.block.Blocks;

public class SubmitDuncanTreatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The index is shared by the whole world, not stored per player, so whichever player
		// submits first moves the step for everyone.
		if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex == 0) {
			if (((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA2
					? _moA2.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Items.ROTTEN_FLESH)
					&& (getAmountInGUISlot(entity, 0) >= 16)) {
				if (entity instanceof Player _player2 && _player2.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA4) {
					_moA4.getSlots().get(0).remove(16);
					_player2.containerMenu.broadcastChanges();
				}
				ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex = ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex + 1;
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else {
			if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex == 1) {
				if (((entity instanceof Player _plr8 && _plr8.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA6
						? _moA6.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.TRIPWIRE_HOOK.asItem())
						&& (getAmountInGUISlot(entity, 0) >= 8)) {
					if (entity instanceof Player _player8 && _player8.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA8) {
						_moA8.getSlots().get(0).remove(8);
						_player8.containerMenu.broadcastChanges();
					}
					ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex = ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex + 1;
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			} else {
				if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex == 2) {
					if (((entity instanceof Player _plr14 && _plr14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA10
							? _moA10.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getItem() == Blocks.TNT.asItem())
							&& (getAmountInGUISlot(entity, 0) >= 4)) {
						if (entity instanceof Player _player14 && _player14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _moA12) {
							_moA12.getSlots().get(0).remove(4);
							_player14.containerMenu.broadcastChanges();
						}
						ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex = ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex + 1;
						// The cap here is 12 rather than 13; a higher value already stored is
						// kept.
						ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = Math.max(12,
								ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep);
						ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
						// Only a server-side player can be sent a new menu. On the client this
						// step is skipped after the counters have already changed.
						if (entity instanceof ServerPlayer _ent) {
							BlockPos _bpos = BlockPos.containing(x, y, z);
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("DuncanNeedsGUIWish");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									// Returning false keeps the client from running its close step
									// for the current screen when the wish screen replaces it.
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									// The server-side menu gets its own fresh buffer with only the
									// block position, matching the position handed to openMenu as
									// extra data.
									return new DuncanNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					}
				}
			}
		}
	}

	/**
	 * This is a copy of the same helper in each submit procedure. A non-player, a menu without
	 * MenuAccessor, or an empty slot all read as 0.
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

/*
 * Advances a world-wide three-stage treat quest for Roxy. Each call reads RoxyTreatIndex from the
 * shared map variables and checks slot 0 of the player's open mod menu for that stage's item and
 * amount: 8 glowstone, then 12 crimson fungus, then 16 nether sprouts. On a match it removes that
 * many, increments the index and calls markSyncDirty. The last stage also raises RoxyMaxRep to at
 * least 12 and opens the wish menu for a server player. Once the index passes 2 no branch matches,
 * so later calls change nothing; getAmountInGUISlot supplies the count each check compares.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUIWishMenu;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SubmitRoxyTreatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The index is read before any branch increments it and the branches form an else-if
		// chain, so one call advances at most one stage, even if the slot would satisfy the next
		// stage too.
		if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex == 0) {
			// A non-player entity, or a player whose open menu is not a MenuAccessor, gives
			// ItemStack.EMPTY, whose item is never glowstone, so nothing is consumed or advanced.
			// Example: 10 glowstone passes because 10 >= 8.
			if ((((entity instanceof Player _plrCldRem14 && _plrCldRem14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.GLOWSTONE.asItem())
					&& (getAmountInGUISlot(entity, 0) >= 8)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						// Takes exactly the required count from slot 0; with 10 glowstone, 2 stay
						// in the slot. broadcastChanges then pushes the changed slot contents to
						// the client.
						_mn.getSlots().get(0).remove(8);
						_plr.containerMenu.broadcastChanges();
					}
				}
				// The stage only moves (0 to 1 here) after the items are taken, so a failed check
				// leaves both the slot and the index untouched.
				ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex + 1);
				// Every write to the map variables in this method is followed by markSyncDirty,
				// including this index bump.
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex == 1) {
			if ((((entity instanceof Player _plrCldRem18 && _plrCldRem18.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.CRIMSON_FUNGUS.asItem())
					&& (getAmountInGUISlot(entity, 0) >= 12)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(12);
						_plr.containerMenu.broadcastChanges();
					}
				}
				ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex == 2) {
			if ((((entity instanceof Player _plrCldRem22 && _plrCldRem22.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.NETHER_SPROUTS.asItem())
					&& (getAmountInGUISlot(entity, 0) >= 16)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(16);
						_plr.containerMenu.broadcastChanges();
					}
				}
				ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex + 1);
				// Math.max never lowers the value: a RoxyMaxRep of 5 becomes 12, while 20 stays
				// 20.
				ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep = Math.max(12, ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				// openMenu exists only on ServerPlayer, so a client-side call still consumes the
				// items and advances the stage but opens nothing.
				if (entity instanceof ServerPlayer _ent) {
					// BlockPos.containing floors each coordinate, for example x = 3.7 gives 3 and
					// x = -0.5 gives -1.
					final BlockPos _bpos = BlockPos.containing(x, y, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("RoxyNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// Returning false makes openMenu close the current menu on the server
							// without asking the client to close its screen, so the wish screen
							// replaces the treat screen directly.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player0) {
							// The floored position goes into a fresh buffer for the menu
							// constructor, the same position passed to openMenu.
							return new RoxyNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}

	/**
	 * Returns the stack count of the given slot in the player's open MenuAccessor menu, or 0 when
	 * the entity is not a player or the menu is of another type.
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

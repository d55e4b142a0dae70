/*
 * Advances a world-wide three-stage treat quest for Sapphire, tracked by SapphireTreatIndex in the
 * shared map variables. Each call checks slot 0 of the player's open mod menu against the current
 * stage: 6 items from the reneighborly:candles tag, then 4 tinted glass, then 1 lodestone. On a
 * match it removes that many, bumps the index and calls markSyncDirty. The final stage also lifts
 * SapphireMaxRep to at least 12 and opens the wish menu for a server player; past index 2, calls
 * do nothing.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUIWishMenu;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SubmitSapphireTreatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because the stages are an else-if chain on a single read of the index, a call completes
		// at most one stage.
		if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex == 0) {
			// Stage 0 matches by tag, so any item in reneighborly:candles counts, not one fixed
			// item. A non-player or a foreign menu type yields ItemStack.EMPTY, which fails the
			// test. Example: 7 tagged items pass, since 7 >= 6.
			if (((((entity instanceof Player _plrCldRem14 && _plrCldRem14.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY)).is(ItemTags.create(Identifier.parse("reneighborly:candles")))) && (getAmountInGUISlot(entity, 0) >= 6)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						// Removes only the required 6; of 7 items, 1 stays in slot 0, and
						// broadcastChanges sends the updated slot to the client.
						_mn.getSlots().get(0).remove(6);
						_plr.containerMenu.broadcastChanges();
					}
				}
				// Incremented only after the removal succeeds, so a failed check leaves both slot
				// and index as they were.
				ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex == 1) {
			// Unlike stage 0, this stage compares one exact item, tinted glass, with at least 4
			// required.
			if ((((entity instanceof Player _plrCldRem18 && _plrCldRem18.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.TINTED_GLASS.asItem())
					&& (getAmountInGUISlot(entity, 0) >= 4)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(4);
						_plr.containerMenu.broadcastChanges();
					}
				}
				ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex + 1);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex == 2) {
			if ((((entity instanceof Player _plrCldRem22 && _plrCldRem22.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mnu)
					? _mnu.getSlots().get(0).getItem()
					: ItemStack.EMPTY).getItem() == Blocks.LODESTONE.asItem())
					&& (getAmountInGUISlot(entity, 0) >= 1)) {
				{
					if (entity instanceof Player _plr && _plr.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _mn) {
						_mn.getSlots().get(0).remove(1);
						_plr.containerMenu.broadcastChanges();
					}
				}
				// Moves the index to 3, which matches no branch, so every later call is a no-op.
				ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex = (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex + 1);
				// Math.max keeps any higher existing value: 4 becomes 12, 15 stays 15.
				ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep = Math.max(12, ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep);
				ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				// Only a ServerPlayer can open a menu here; otherwise the stage still completes
				// with no screen change.
				if (entity instanceof ServerPlayer _ent) {
					// The coordinates are floored into a block position, for example (2.9, 64.0,
					// -3.2) gives (2, 64, -4).
					final BlockPos _bpos = BlockPos.containing(x, y, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("SapphireNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							// false lets openMenu swap to the wish menu without first telling the
							// client to close its current screen.
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player0) {
							// The menu constructor receives the position through a fresh buffer,
							// the same position handed to openMenu.
							return new SapphireNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}

	/**
	 * Yields 0 unless the entity is a player whose open menu is a MenuAccessor; otherwise it
	 * returns the count of the stack in slot sltid.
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

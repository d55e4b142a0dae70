/*
 * Handles one hand-in for Barry's three-stage treat quest. Progress is driven by the world-wide
 * barryTreatIndex, so every player in that world shares it. Each call checks only the current
 * stage: if slot 0 of the open menu holds enough of the required item, that amount is removed, the
 * stage advances, and the map variables are marked for sync. Finishing the last stage also lifts
 * Barry's reputation cap and opens the wish screen. A wrong item, too few items, or an index
 * outside 0 to 2 leaves everything unchanged.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIWishMenu;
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

public class SubmitBarryTreatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex == 0) {
			// Stage 0 needs at least 2 spore blossoms; with 3 in the slot, 2 are taken and 1
			// stays.
			if (((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap0) ? _ap0.getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == Blocks.SPORE_BLOSSOM.asItem()
					&& getAmountInGUISlot(entity, 0) >= 2) {
				if ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap1)) {
					_ap1.getSlots().get(0).remove(2);
					_plr1.containerMenu.broadcastChanges();
				}
				{
					// Only one branch runs per call, so the new stage is checked on the next
					// submit rather than immediately.
					ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex = ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex + 1;
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex == 1) {
			// Stage 1 needs a single bee nest.
			if (((entity instanceof Player _plr2 && _plr2.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap2) ? _ap2.getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == Blocks.BEE_NEST.asItem()
					&& getAmountInGUISlot(entity, 0) >= 1) {
				if ((entity instanceof Player _plr3 && _plr3.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap3)) {
					_ap3.getSlots().get(0).remove(1);
					_plr3.containerMenu.broadcastChanges();
				}
				{
					ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex = ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex + 1;
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex == 2) {
			// Stage 2 accepts any item in the reneighborly:eyeblossoms tag, but needs 4 of it in
			// slot 0, since only that slot is counted.
			if (((entity instanceof Player _plr4 && _plr4.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap4) ? _ap4.getSlots().get(0).getItem() : ItemStack.EMPTY)
					.is(ItemTags.create(Identifier.parse("reneighborly:eyeblossoms")))
					&& getAmountInGUISlot(entity, 0) >= 4) {
				if ((entity instanceof Player _plr5 && _plr5.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap5)) {
					_ap5.getSlots().get(0).remove(4);
					_plr5.containerMenu.broadcastChanges();
				}
				{
					ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex = ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex + 1;
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
				{
					// Raises the cap to 13 without ever lowering it: a cap of 10 becomes 13, and a
					// cap of 15 stays 15.
					ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = Math.max(13, ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep);
					ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
				}
				{
					Entity _ent = entity;
					// Only a server-side player gets the wish screen. The submit position is
					// written into the menu's buffer and also passed to openMenu.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("BarryNeedsGUIWish");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new BarryNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y, z)));
							}
						}, BlockPos.containing(x, y, z));
					}
				}
			}
		}
	}

	/**
	 * Stack size in the given slot of the open menu, or 0 when the entity is not a player or the
	 * menu exposes no slots, which makes every stage check fail.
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

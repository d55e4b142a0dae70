/*
 * Backs a screen at a block position with three slots in a row above the player's inventory. The
 * slots start empty in a container made per menu, and nothing in this class fills them. When the
 * menu opens on the server, the open-event handler passes the player to an outside procedure.
 * Shift-click only moves items out of the three slots, never into them.
 */
package net.mcreator.reneighborly.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.procedures.ThompsonNeedsGUICompleteThisGUIIsOpenedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

/**
 * Slots 0 to 2 hold the snacks Thompson hands out when the menu opens; they can only be taken.
 */
@EventBusSubscriber
public class ThompsonNeedsGUICompleteMenu extends AbstractContainerMenu implements ReneighborlyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ThompsonNeedsGUICompleteMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ReneighborlyModMenus.THOMPSON_NEEDS_GUI_COMPLETE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		SimpleContainer container = new SimpleContainer(3);
		for (int i = 0; i < 3; i++) {
			// x runs 84 + i * 18, giving 84, 102 and 120 at y 35, one slot width apart.
			this.customSlots.put(i, this.addSlot(new Slot(container, i, 84 + i * 18, 35) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}
			}));
		}
		this.addStandardInventorySlots(inv, 8, 84);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		// Inventory slots, index 3 and up, return EMPTY at once, since nothing may be placed in
		// slots 0 to 2.
		if (index >= 3 || !slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// Reverse search fills the hotbar, indices 30 to 38, before the main rows 3 to 29.
		if (!this.moveItemStackTo(stack, 3, this.slots.size(), true))
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return original;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return this.customSlots;
	}

	@SubscribeEvent
	public static void onContainerOpen(PlayerContainerEvent.Open event) {
		Player entity = event.getEntity();
		// This event fires for whatever menu a player opens, so the type check limits it to this
		// one.
		if (event.getContainer() instanceof ThompsonNeedsGUICompleteMenu && !entity.level().isClientSide())
			ThompsonNeedsGUICompleteThisGUIIsOpenedProcedure.execute(entity);
	}
}

/*
 * Menu with one item slot placed above the player's inventory. The slot is backed by a one-slot
 * container made for this menu alone. Shift-clicks move stacks between the slot and the inventory,
 * and the opener's block position is kept in x, y, z.
 */
package net.mcreator.reneighborly.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 holds the treat that the submit button hands in.
 */
public class SapphireNeedsGUITreatMenu extends AbstractContainerMenu implements ReneighborlyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public SapphireNeedsGUITreatMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ReneighborlyModMenus.SAPPHIRE_NEEDS_GUI_TREAT.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Added first, so it is menu index 0 and the player's slots follow from index 1.
		this.customSlots.put(0, this.addSlot(new Slot(new SimpleContainer(1), 0, 108, 54)));
		this.addStandardInventorySlots(inv, 8, 84);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// From slot 0 the stack goes to the player's slots, trying the last slot first; from a
		// player slot it can only go to slot 0. Example: 5 items shift-clicked onto an empty slot
		// 0 all move, the source slot is emptied and the copy of 5 is returned. A failed move
		// returns empty.
		if (index == 0 ? !this.moveItemStackTo(stack, 1, this.slots.size(), true) : !this.moveItemStackTo(stack, 0, 1, false))
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return original;
	}

	/**
	 * The treat left in slot 0 goes back to the player, or is dropped if the player is dead.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Runs on the server only. The slot is cleared before the stack is given away, so the
		// stack is never in two places.
		if (!playerIn.level().isClientSide()) {
			ItemStack stack = this.customSlots.get(0).getItem();
			this.customSlots.get(0).set(ItemStack.EMPTY);
			if (playerIn.isAlive())
				playerIn.getInventory().placeItemBackInInventory(stack);
			else
				playerIn.drop(stack, false);
		}
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return this.customSlots;
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	public final List<Slot> slots = new ArrayList<>();
	/** Told of each slot that changed when the menu broadcasts (the client copy, once opened for a client). */
	public Consumer<AbstractContainerMenu> synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	/** The three inventory rows at (left, top) and the hotbar 58 pixels lower. */
	protected void addStandardInventorySlots(Container inventory, int left, int top) {
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				addSlot(new Slot(inventory, col + row * 9 + 9, left + col * 18, top + row * 18));
		for (int col = 0; col < 9; col++)
			addSlot(new Slot(inventory, col, left + col * 18, top + 58));
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Moves the stack into slots start (inclusive) to end (exclusive); true when any of it moved. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack here = slot.getItem();
				if (pass == 0 && !here.isEmpty() && ItemStack.isSameItem(here, stack) && here.getCount() < here.getMaxStackSize()) {
					int amount = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
					here.grow(amount);
					stack.shrink(amount);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && here.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize())));
					moved = true;
				}
			}
		return moved;
	}

	/** A player puts a stack into a slot; false when the slot does not take it. */
	public boolean placeInSlot(int index, ItemStack stack) {
		Slot slot = slots.get(index);
		if (!slot.mayPlace(stack))
			return false;
		slot.set(stack);
		broadcastChanges();
		return true;
	}

	/** A player takes the whole stack out of a slot into their inventory. */
	public ItemStack takeFromSlot(int index, Player player) {
		Slot slot = slots.get(index);
		if (!slot.hasItem() || !slot.mayPickup(player))
			return ItemStack.EMPTY;
		ItemStack taken = slot.remove(slot.getItem().getCount());
		slot.onTake(player, taken);
		player.getInventory().placeItemBackInInventory(taken.copy());
		broadcastChanges();
		return taken;
	}

	public void removed(Player player) {
	}

	public void broadcastChanges() {
		if (synchronizer != null)
			synchronizer.accept(this);
	}
}

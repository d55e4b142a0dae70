// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * No edit here calls setChanged, while the game's SimpleContainer calls it after each change to
 * notify its listeners.
 */
public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public boolean isEmpty() {
		return Arrays.stream(items).allMatch(ItemStack::isEmpty);
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public ItemStack removeItem(int slot, int amount) {
		ItemStack taken = items[slot].split(amount);
		if (items[slot].isEmpty())
			items[slot] = ItemStack.EMPTY;
		return taken;
	}

	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = items[slot];
		items[slot] = ItemStack.EMPTY;
		return stack;
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack.isEmpty() ? ItemStack.EMPTY : stack;
	}

	public boolean stillValid(Player player) {
		return true;
	}

	public void clearContent() {
		Arrays.fill(items, ItemStack.EMPTY);
	}
}

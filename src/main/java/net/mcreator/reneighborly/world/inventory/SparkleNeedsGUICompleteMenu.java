/*
 * Backs a screen at a block position with two input slots and one output slot above the player's
 * inventory, all sharing one SimpleContainer made per menu. Two hooks call outside procedures.
 * Taking from slot 2 runs the take procedure for the opening player. A server-side tick handler
 * runs the open-screen procedure on every player tick while this menu is the player's open one. On
 * server-side close, the input slots go back to the player.
 */
package net.mcreator.reneighborly.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.procedures.SparkleNeedsGUICompleteTakeItemProcedure;
import net.mcreator.reneighborly.procedures.SparkleNeedsGUICompleteWhileThisGUIIsOpenTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Slot 0 takes any item and slot 1 sugar or redstone; slot 2 shows the potion made of them.
 */
@EventBusSubscriber
public class SparkleNeedsGUICompleteMenu extends AbstractContainerMenu implements ReneighborlyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public SparkleNeedsGUICompleteMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ReneighborlyModMenus.SPARKLE_NEEDS_GUI_COMPLETE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Container indices 0 to 2 match menu indices 0 to 2; the inventory follows at 3 to 29 for
		// the main rows and 30 to 38 for the hotbar.
		SimpleContainer container = new SimpleContainer(3);
		this.customSlots.put(0, this.addSlot(new Slot(container, 0, 84, 26)));
		this.customSlots.put(1, this.addSlot(new Slot(container, 1, 84, 46) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return stack.getItem() == Items.SUGAR || stack.getItem() == Items.REDSTONE;
			}
		}));
		this.customSlots.put(2, this.addSlot(new Slot(container, 2, 120, 36) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			// Calls the procedure with the menu's entity field, the player who opened it, rather
			// than the player argument.
			@Override
			public void onTake(Player player, ItemStack stack) {
				super.onTake(player, stack);
				SparkleNeedsGUICompleteTakeItemProcedure.execute(entity);
			}
		}));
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
		// From the inventory, slot 1 is tried before slot 0, so sugar and redstone land in theirs.
		if (index < 3 ? !this.moveItemStackTo(stack, 3, this.slots.size(), true) : !this.moveItemStackTo(stack, 0, 2, true))
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		// Runs after any shift-click that moved something, so shift-clicking out of slot 2 fires
		// the take procedure too; the stack passed is what is left in the slot, empty after a full
		// move.
		slot.onTake(playerIn, stack);
		return original;
	}

	/**
	 * Slots 0 and 1 go back to the player, or are dropped if the player is dead; the potion stays.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!playerIn.level().isClientSide()) {
			for (int i = 0; i < 2; i++) {
				ItemStack stack = this.customSlots.get(i).getItem();
				this.customSlots.get(i).set(ItemStack.EMPTY);
				if (playerIn.isAlive())
					playerIn.getInventory().placeItemBackInInventory(stack);
				else
					playerIn.drop(stack, false);
			}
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

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		// containerMenu is the player's currently open menu, so this runs every server tick the
		// screen stays open, not once on opening.
		if (entity.containerMenu instanceof SparkleNeedsGUICompleteMenu && !entity.level().isClientSide())
			SparkleNeedsGUICompleteWhileThisGUIIsOpenTickProcedure.execute(entity);
	}
}

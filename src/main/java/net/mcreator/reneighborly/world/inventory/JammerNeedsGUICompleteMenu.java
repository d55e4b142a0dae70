/*
 * Backs a two-slot screen above the player's inventory whose slots share one two-slot container:
 * slot 0 accepts only items in the music_discs tag, and slot 1 refuses every placement. While the
 * menu is open, a server-side tick handler runs JammerNeedsGUICompleteAlwaysProcedure for the
 * player. Taking from slot 1, by hand or by shift-click, runs ProcClearSlot0Procedure for the
 * menu's player. Closing the menu on the server returns slot 0's stack to the player.
 */
package net.mcreator.reneighborly.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.procedures.JammerNeedsGUICompleteAlwaysProcedure;
import net.mcreator.reneighborly.procedures.ProcClearSlot0Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Slot 0 takes a music disc, slot 1 shows the reward for it.
 */
@EventBusSubscriber
public class JammerNeedsGUICompleteMenu extends AbstractContainerMenu implements ReneighborlyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public JammerNeedsGUICompleteMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ReneighborlyModMenus.JAMMER_NEEDS_GUI_COMPLETE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Both slots use this container, so container index 0 and 1 match slot numbers 0 and 1.
		SimpleContainer container = new SimpleContainer(2);
		this.customSlots.put(0, this.addSlot(new Slot(container, 0, 84, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// The tag is built on every check; moveItemStackTo also asks mayPlace, so
				// shift-click cannot put other items here either.
				return stack.is(ItemTags.create(Identifier.parse("minecraft:music_discs")));
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(container, 1, 120, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// The player can never insert here, so anything in slot 1 must be put there by
				// code outside this class.
				return false;
			}

			@Override
			public void onTake(Player player, ItemStack stack) {
				super.onTake(player, stack);
				// Uses the menu's own player field, not the onTake argument.
				ProcClearSlot0Procedure.execute(entity);
			}
		}));
		// Player slots begin at index 2, the split quickMoveStack uses.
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
		// Slots 0 and 1 empty into the player's slots from the last index backward; a player
		// slot's stack may go only into slot 0.
		if (index < 2 ? !this.moveItemStackTo(stack, 2, this.slots.size(), true) : !this.moveItemStackTo(stack, 0, 1, false))
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		// Runs after every successful move, so shift-clicking out of slot 1 triggers its procedure
		// as well; it receives the leftover stack, not the moved one.
		slot.onTake(playerIn, stack);
		return original;
	}

	/**
	 * The disc goes back to the player, or is dropped if the player is dead; the reward stays.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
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

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		// Post fires after each player tick; the client check keeps the procedure on the server's
		// copy only.
		if (entity.containerMenu instanceof JammerNeedsGUICompleteMenu && !entity.level().isClientSide())
			JammerNeedsGUICompleteAlwaysProcedure.execute(entity);
	}
}

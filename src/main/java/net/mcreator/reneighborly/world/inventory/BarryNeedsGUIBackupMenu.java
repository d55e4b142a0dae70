/*
 * Backs a three-slot menu laid over the player's standard inventory: slot 0 takes items in the
 * reneighborly:plants tag, slot 2 takes bone meal, and slot 1 takes nothing placed by hand. While
 * a player has this menu open, a server-side player tick handler runs
 * BarryNeedsGUICompleteWhileGUIOpenTickProcedure on every tick. Because the container exists only
 * inside the menu, closing the menu on the server empties all three slots back to the player.
 */
package net.mcreator.reneighborly.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.procedures.BarryNeedsGUICompleteWhileGUIOpenTickProcedure;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Slot 0 takes a plant and slot 2 bone meal; slot 1 collects the grown plants. Nothing opens
 * this menu.
 */
@EventBusSubscriber
public class BarryNeedsGUIBackupMenu extends AbstractContainerMenu implements ReneighborlyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Keys 0 to 2 map to the three container slots; getSlots exposes this map, and removed reads
	 * it to empty them.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BarryNeedsGUIBackupMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ReneighborlyModMenus.BARRY_NEEDS_GUI_BACKUP.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		SimpleContainer container = new SimpleContainer(3);
		// Checks tag membership, so any item that data adds to the plants tag is accepted without
		// a code change.
		this.customSlots.put(0, this.addSlot(new Slot(container, 0, 84, 20) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return stack.is(ItemTags.create(Identifier.parse("reneighborly:plants")));
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(container, 1, 120, 30) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// Rejecting every placement stops players from putting items here, but taking
				// items out still works.
				return false;
			}
		}));
		this.customSlots.put(2, this.addSlot(new Slot(container, 2, 84, 40) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return stack.getItem() == Items.BONE_MEAL;
			}
		}));
		// These slots are added after the three container slots, so player slots start at index 3.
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
		// A stack in a container slot (index below 3) moves into the player slots, filled from the
		// last index back. A stack in a player slot tries slot 0 first and tries slot 2 only if
		// nothing went into slot 0, so a plant lands in slot 0 and bone meal in slot 2. Returning
		// EMPTY when nothing moves ends the shift-click.
		if (index < 3 ? !this.moveItemStackTo(stack, 3, this.slots.size(), true) : !this.moveItemStackTo(stack, 0, 1, false) && !this.moveItemStackTo(stack, 2, 3, false))
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return original;
	}

	/**
	 * Everything left, the grown plants included, goes back to the player, or is dropped if the
	 * player is dead.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!playerIn.level().isClientSide()) {
			for (int i = 0; i < 3; i++) {
				ItemStack stack = this.customSlots.get(i).getItem();
				// The slot is emptied first, so the item cannot end up both in the container and
				// with the player.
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
		// Client ticks are skipped, and the procedure runs only for players whose open menu is
		// this class.
		if (entity.containerMenu instanceof BarryNeedsGUIBackupMenu && !entity.level().isClientSide())
			BarryNeedsGUICompleteWhileGUIOpenTickProcedure.execute(entity);
	}
}

/*
 * Block entity bound to the SPARKLE_BED registered type that sends its full saved state to clients
 * and presents an item container that can never hold anything. The update packet is built from
 * getUpdateTag, so the client receives the same fields the server saves. Every container and side
 * query answers as if the inventory were empty and closed.
 */
package net.mcreator.reneighborly.block.entity;

import net.mcreator.reneighborly.init.ReneighborlyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the bed's homeScore in its persistent data, which the host saves with it. The container
 * has no slots; it exists for the item capability.
 */
public class SparkleBedBlockEntity extends BlockEntity implements WorldlyContainer {
	public SparkleBedBlockEntity(BlockPos position, BlockState state) {
		// The registered type is resolved with get() at construction, so it must already be
		// registered when a bed entity is created.
		super(ReneighborlyModBlockEntities.SPARKLE_BED.get(), position, state);
	}

	/**
	 * The update tag carries the persistent data, so the bed screen can show homeScore.
	 */
	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// saveWithFullMetadata adds the entity id and position to the saved fields, so the client
		// can match the tag to this block.
		return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return 0;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return ItemStack.EMPTY;
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return ItemStack.EMPTY;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ItemStack.EMPTY;
	}

	/**
	 * Any stack passed in is dropped without being stored, which keeps the zero size above true.
	 */
	@Override
	public void setItem(int slot, ItemStack stack) {
	}

	@Override
	public boolean stillValid(Player player) {
		// Returns true for any player, since there is nothing to guard.
		return true;
	}

	@Override
	public void clearContent() {
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// An empty array leaves automation on every side with no slot index to try, so the two
		// face checks below are never reached with a real slot.
		return new int[0];
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
		return false;
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
		return false;
	}
}

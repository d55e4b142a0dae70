/*
 * Runs a bed block with a horizontal facing, its own DuckleyBedBlockEntity and a repeating timer.
 * Placing it schedules a first server tick, and each tick calls BedOnTickUpdateProcedure with the
 * bed's coordinates and then schedules the next, so the loop lives only in scheduled ticks. A
 * right-click on the server opens DuckleyBedGUIMenu with the bed's position in its data buffer.
 */
package net.mcreator.reneighborly.block;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.block.entity.DuckleyBedBlockEntity;
import net.mcreator.reneighborly.procedures.BedOnTickUpdateProcedure;
import net.mcreator.reneighborly.world.inventory.DuckleyBedGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DuckleyBedBlock extends Block implements EntityBlock {
	/**
	 * BedOnTickUpdateProcedure reads this "facing" property to find the block it clears.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public DuckleyBedBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// States made without a placement context face north. FACING is usable here because super
		// already built the state definition.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	public void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this entry the state has no facing, and each setValue(FACING, ...) in this class
		// throws IllegalArgumentException.
		builder.add(FACING);
	}

	/**
	 * The bed faces the player who places it.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Example: a player looking west places a bed facing east.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Starts the tick chain 10 game ticks after placement, which is half a second at 20 ticks
		// per second. Without it, tick never runs.
		world.scheduleTick(pos, this, 10);
	}

	/**
	 * Runs every 10 ticks: each tick schedules the next one.
	 */
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		BedOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Without this call the procedure would run only once per placement.
		world.scheduleTick(pos, this, 10);
	}

	/**
	 * Opens the bed menu anchored at the bed itself, so rescoring stores this position as the
	 * home and writes the score into this bed's block entity.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Only the server opens the menu. The client still returns SUCCESS, so the click counts as
		// handled.
		if (entity instanceof ServerPlayer _ent) {
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("DuckleyBedGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server menu reads pos from this fresh buffer, and openMenu(..., pos)
					// sends the same position to the client menu.
					return new DuckleyBedGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DuckleyBedBlockEntity(pos, state);
	}
}

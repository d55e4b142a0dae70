/*
 * Creates a block entity type for each of the twelve bed blocks and exposes each bed's inventory
 * to item-transfer lookups. Every holder is built through the private register helper, which
 * delays construction until the register runs. A capability listener later reads the same holders
 * to attach side-aware item access. Calling get() on a holder before its register has run fails,
 * so the listener depends on registration having finished first.
 */
package net.mcreator.reneighborly.init;

import net.mcreator.reneighborly.block.entity.BarryBedBlockEntity;
import net.mcreator.reneighborly.block.entity.ChloeBedBlockEntity;
import net.mcreator.reneighborly.block.entity.DuckleyBedBlockEntity;
import net.mcreator.reneighborly.block.entity.DuncanBedBlockEntity;
import net.mcreator.reneighborly.block.entity.JammerBedBlockEntity;
import net.mcreator.reneighborly.block.entity.JasperBedBlockEntity;
import net.mcreator.reneighborly.block.entity.RoxyBedBlockEntity;
import net.mcreator.reneighborly.block.entity.SapphireBedBlockEntity;
import net.mcreator.reneighborly.block.entity.ShroomerBedBlockEntity;
import net.mcreator.reneighborly.block.entity.SigmaBedBlockEntity;
import net.mcreator.reneighborly.block.entity.SparkleBedBlockEntity;
import net.mcreator.reneighborly.block.entity.ThompsonBedBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class ReneighborlyModBlockEntities {
	/**
	 * All types go under the "reneighborly" namespace, so "chloe_bed" becomes
	 * reneighborly:chloe_bed.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "reneighborly");
	/**
	 * Each type uses the same name as its block and is bound to that one block, so only that block
	 * can host this block entity.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ChloeBedBlockEntity>> CHLOE_BED = register("chloe_bed",
			ReneighborlyModBlocks.CHLOE_BED, ChloeBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ThompsonBedBlockEntity>> THOMPSON_BED = register("thompson_bed",
			ReneighborlyModBlocks.THOMPSON_BED, ThompsonBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShroomerBedBlockEntity>> SHROOMER_BED = register("shroomer_bed",
			ReneighborlyModBlocks.SHROOMER_BED, ShroomerBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BarryBedBlockEntity>> BARRY_BED = register("barry_bed",
			ReneighborlyModBlocks.BARRY_BED, BarryBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DuckleyBedBlockEntity>> DUCKLEY_BED = register("duckley_bed",
			ReneighborlyModBlocks.DUCKLEY_BED, DuckleyBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JammerBedBlockEntity>> JAMMER_BED = register("jammer_bed",
			ReneighborlyModBlocks.JAMMER_BED, JammerBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JasperBedBlockEntity>> JASPER_BED = register("jasper_bed",
			ReneighborlyModBlocks.JASPER_BED, JasperBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SigmaBedBlockEntity>> SIGMA_BED = register("sigma_bed",
			ReneighborlyModBlocks.SIGMA_BED, SigmaBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SparkleBedBlockEntity>> SPARKLE_BED = register("sparkle_bed",
			ReneighborlyModBlocks.SPARKLE_BED, SparkleBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DuncanBedBlockEntity>> DUNCAN_BED = register("duncan_bed",
			ReneighborlyModBlocks.DUNCAN_BED, DuncanBedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SapphireBedBlockEntity>> SAPPHIRE_BED = register("sapphire_bed",
			ReneighborlyModBlocks.SAPPHIRE_BED, SapphireBedBlockEntity::new);
	/**
	 * Holders are added to the register in declaration order, and each name must be unique within
	 * the namespace or the register rejects the duplicate.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RoxyBedBlockEntity>> ROXY_BED = register("roxy_bed",
			ReneighborlyModBlocks.ROXY_BED, RoxyBedBlockEntity::new);

	/**
	 * Shared factory that joins a name, the block holder and the block entity constructor into one
	 * deferred type.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() is inside the supplier so the block is looked up when the type is created
		// during registration. At class load the block may not exist yet, and calling get() then
		// would throw.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Runs once capabilities are registered, by which point every holder above is filled and get()
	 * returns the created type.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument lets the wrapper expose different slots per face.
		event.registerBlockEntity(Capabilities.Item.BLOCK, CHLOE_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		// Every bed type gets the same wrapper. A new bed block entity needs its own line here, or
		// neighbouring blocks cannot reach its items through the capability.
		event.registerBlockEntity(Capabilities.Item.BLOCK, THOMPSON_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SHROOMER_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, BARRY_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, DUCKLEY_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, JAMMER_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, JASPER_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SIGMA_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SPARKLE_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, DUNCAN_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, SAPPHIRE_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ROXY_BED.get(), (blockEntity, side) -> new WorldlyContainerWrapper(blockEntity, side));
	}
}

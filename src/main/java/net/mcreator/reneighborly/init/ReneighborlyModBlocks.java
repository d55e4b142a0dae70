/*
 * Declares the mod's blocks in one deferred register: twelve beds, a flower with its pot, and four
 * snow brick shapes. Each block is created from its class's constructor when the register runs.
 * The block entity init class reads the bed holders declared here to bind its block entity types.
 */
package net.mcreator.reneighborly.init;

import java.util.function.Function;

import net.mcreator.reneighborly.block.BarryBedBlock;
import net.mcreator.reneighborly.block.ChloeBedBlock;
import net.mcreator.reneighborly.block.DuckleyBedBlock;
import net.mcreator.reneighborly.block.DuncanBedBlock;
import net.mcreator.reneighborly.block.GloomRoseBlock;
import net.mcreator.reneighborly.block.GloomRosePotBlock;
import net.mcreator.reneighborly.block.JammerBedBlock;
import net.mcreator.reneighborly.block.JasperBedBlock;
import net.mcreator.reneighborly.block.RoxyBedBlock;
import net.mcreator.reneighborly.block.SapphireBedBlock;
import net.mcreator.reneighborly.block.ShroomerBedBlock;
import net.mcreator.reneighborly.block.SigmaBedBlock;
import net.mcreator.reneighborly.block.SnowBricksBlock;
import net.mcreator.reneighborly.block.SnowBricksSlabBlock;
import net.mcreator.reneighborly.block.SnowBricksStairsBlock;
import net.mcreator.reneighborly.block.SnowBricksWallBlock;
import net.mcreator.reneighborly.block.SparkleBedBlock;
import net.mcreator.reneighborly.block.ThompsonBedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReneighborlyModBlocks {
	/**
	 * createBlocks gives a block-specific register whose entries are DeferredBlock holders under
	 * the "reneighborly" namespace.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("reneighborly");
	/**
	 * Only a constructor taking BlockBehaviour.Properties is passed; the register builds those
	 * properties when it creates the block.
	 */
	public static final DeferredBlock<Block> CHLOE_BED = register("chloe_bed", ChloeBedBlock::new);
	public static final DeferredBlock<Block> THOMPSON_BED = register("thompson_bed", ThompsonBedBlock::new);
	public static final DeferredBlock<Block> SHROOMER_BED = register("shroomer_bed", ShroomerBedBlock::new);
	public static final DeferredBlock<Block> BARRY_BED = register("barry_bed", BarryBedBlock::new);
	public static final DeferredBlock<Block> DUCKLEY_BED = register("duckley_bed", DuckleyBedBlock::new);
	public static final DeferredBlock<Block> JAMMER_BED = register("jammer_bed", JammerBedBlock::new);
	public static final DeferredBlock<Block> JASPER_BED = register("jasper_bed", JasperBedBlock::new);
	public static final DeferredBlock<Block> SIGMA_BED = register("sigma_bed", SigmaBedBlock::new);
	public static final DeferredBlock<Block> SPARKLE_BED = register("sparkle_bed", SparkleBedBlock::new);
	public static final DeferredBlock<Block> DUNCAN_BED = register("duncan_bed", DuncanBedBlock::new);
	public static final DeferredBlock<Block> SAPPHIRE_BED = register("sapphire_bed", SapphireBedBlock::new);
	/**
	 * A flower and its potted form; the pot holds the flower above.
	 */
	public static final DeferredBlock<Block> GLOOM_ROSE = register("gloom_rose", GloomRoseBlock::new);
	public static final DeferredBlock<Block> GLOOM_ROSE_POT = register("gloom_rose_pot", GloomRosePotBlock::new);
	public static final DeferredBlock<Block> SNOW_BRICKS = register("snow_bricks", SnowBricksBlock::new);
	public static final DeferredBlock<Block> SNOW_BRICKS_SLAB = register("snow_bricks_slab", SnowBricksSlabBlock::new);
	public static final DeferredBlock<Block> SNOW_BRICKS_STAIRS = register("snow_bricks_stairs", SnowBricksStairsBlock::new);
	public static final DeferredBlock<Block> SNOW_BRICKS_WALL = register("snow_bricks_wall", SnowBricksWallBlock::new);
	/**
	 * Declared after the snow bricks although it is a bed. Its place in this list only sets its
	 * position in the register's order and does not link it to the beds above.
	 */
	public static final DeferredBlock<Block> ROXY_BED = register("roxy_bed", RoxyBedBlock::new);

	/**
	 * Narrows the register's method to a name plus a properties-taking constructor. A name
	 * repeated in this class makes the register throw on the duplicate.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Vanilla blocks as plain entries made by id, each with its block item. */
public class Blocks {
	public static final Block AIR = register("air", properties -> new Block(properties.noCollision()));
	/**
	 * Every entry except air, the flower pot and wheat is a plain Block with default properties,
	 * so none has its own states, block entity, strength or behaviour, unlike the matching
	 * Minecraft blocks such as the beehive or the jukebox.
	 */
	public static final Block BEEHIVE = register("beehive");
	public static final Block BEE_NEST = register("bee_nest");
	public static final Block COBWEB = register("cobweb");
	public static final Block COMPOSTER = register("composter");
	public static final Block CRIMSON_FUNGUS = register("crimson_fungus");
	public static final Block CRYING_OBSIDIAN = register("crying_obsidian");
	public static final Block DECORATED_POT = register("decorated_pot");
	public static final Block DRIED_GHAST = register("dried_ghast");
	public static final Block GLOWSTONE = register("glowstone");
	public static final Block GOLD_BLOCK = register("gold_block");
	public static final Block HONEYCOMB_BLOCK = register("honeycomb_block");
	public static final Block HONEY_BLOCK = register("honey_block");
	public static final Block ICE = register("ice");
	public static final Block JUKEBOX = register("jukebox");
	public static final Block LAVA_CAULDRON = register("lava_cauldron");
	public static final Block LECTERN = register("lectern");
	public static final Block LODESTONE = register("lodestone");
	public static final Block LOOM = register("loom");
	public static final Block MELON = register("melon");
	public static final Block NETHER_SPROUTS = register("nether_sprouts");
	public static final Block NOTE_BLOCK = register("note_block");
	public static final Block OBSERVER = register("observer");
	public static final Block PACKED_ICE = register("packed_ice");
	public static final Block PUMPKIN = register("pumpkin");
	public static final Block REDSTONE_BLOCK = register("redstone_block");
	public static final Block SMOKER = register("smoker");
	public static final Block SPORE_BLOSSOM = register("spore_blossom");
	public static final Block STICKY_PISTON = register("sticky_piston");
	public static final Block STONECUTTER = register("stonecutter");
	public static final Block TARGET = register("target");
	public static final Block TINTED_GLASS = register("tinted_glass");
	public static final Block TNT = register("tnt");
	public static final Block TRAPPED_CHEST = register("trapped_chest");
	public static final Block TRIPWIRE_HOOK = register("tripwire_hook");
	public static final Block WAXED_COPPER_BULB = register("waxed_copper_bulb");
	public static final Block WITHER_ROSE = register("wither_rose");
	public static final Block STONE = register("stone");

	public static final Block FLOWER_POT = register("flower_pot", properties -> new FlowerPotBlock(null, () -> Blocks.AIR, properties));
	public static final Block LILY_PAD = register("lily_pad");
	public static final Block WHEAT = register("wheat", CropBlock::new);

	public static final Block CHERRY_PLANKS = register("cherry_planks");
	public static final Block OAK_PLANKS = register("oak_planks");
	public static final Block BRICKS = register("bricks");
	public static final Block ACACIA_PLANKS = register("acacia_planks");
	public static final Block CRIMSON_PLANKS = register("crimson_planks");
	public static final Block SNOW_BLOCK = register("snow_block");
	public static final Block BIRCH_PLANKS = register("birch_planks");
	public static final Block WARPED_PLANKS = register("warped_planks");
	public static final Block MANGROVE_PLANKS = register("mangrove_planks");
	public static final Block SKELETON_SKULL = register("skeleton_skull");
	public static final Block DANDELION = register("dandelion");
	public static final Block POPPY = register("poppy");
	public static final Block TUBE_CORAL_BLOCK = register("tube_coral_block");
	public static final Block BLACKSTONE = register("blackstone");
	public static final Block SANDSTONE = register("sandstone");
	public static final Block DIAMOND_ORE = register("diamond_ore");
	public static final Block AMETHYST_BLOCK = register("amethyst_block");
	public static final Block BOOKSHELF = register("bookshelf");
	public static final Block TUFF_BRICKS = register("tuff_bricks");

	private static Block register(String id) {
		return register(id, Block::new);
	}

	private static Block register(String id, java.util.function.Function<BlockBehaviour.Properties, Block> factory) {
		Identifier key = Identifier.withDefaultNamespace(id);
		Block block = BuiltInRegistries.BLOCK.register(key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
		// Each id gets a BlockItem unless an item with that id already exists, unlike Minecraft,
		// which declares its block items one by one, some blocks having none or one under another
		// id.
		if (!BuiltInRegistries.ITEM.containsKey(key))
			BuiltInRegistries.ITEM.register(key, new BlockItem(block, new Item.Properties().setId(key)));
		return block;
	}
}

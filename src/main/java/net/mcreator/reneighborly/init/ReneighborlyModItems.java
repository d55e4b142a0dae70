/*
 * Declares the mod's items and queues each one on a NeoForge deferred item register, so the item
 * objects are built later during registration rather than when this class loads. Items with their
 * own class go through register, which hands a fresh Item.Properties to that class's constructor.
 * Block items go through block, which reuses the block's registry path as the item name and wraps
 * the block in a BlockItem. Spawn eggs look up their entity type from ReneighborlyModEntities, and
 * block items look up their block from ReneighborlyModBlocks, only when the item is built, so
 * those holders must be registered before the item factories run.
 */
package net.mcreator.reneighborly.init;

import java.util.function.Function;

import net.mcreator.reneighborly.item.AmethystAxeItem;
import net.mcreator.reneighborly.item.AmethystHoeItem;
import net.mcreator.reneighborly.item.AmethystPickaxeItem;
import net.mcreator.reneighborly.item.AmethystShovelItem;
import net.mcreator.reneighborly.item.AmethystSwordItem;
import net.mcreator.reneighborly.item.BarryPresentItem;
import net.mcreator.reneighborly.item.ChillaxDiscItem;
import net.mcreator.reneighborly.item.ChloePresentItem;
import net.mcreator.reneighborly.item.DuckleyPresentItem;
import net.mcreator.reneighborly.item.DuncanPresentItem;
import net.mcreator.reneighborly.item.FoilHelmetItem;
import net.mcreator.reneighborly.item.GlowstoneCandyItem;
import net.mcreator.reneighborly.item.HarshmallowsItem;
import net.mcreator.reneighborly.item.HotLavaHarshmallowsItem;
import net.mcreator.reneighborly.item.HotLavaItem;
import net.mcreator.reneighborly.item.JammerPresentItem;
import net.mcreator.reneighborly.item.JasperPresentItem;
import net.mcreator.reneighborly.item.LongUnicornPotionItem;
import net.mcreator.reneighborly.item.RoxyPresentItem;
import net.mcreator.reneighborly.item.SapphirePresentItem;
import net.mcreator.reneighborly.item.ShroomerPresentItem;
import net.mcreator.reneighborly.item.SigmaPresentItem;
import net.mcreator.reneighborly.item.SparklePresentItem;
import net.mcreator.reneighborly.item.ThompsonPresentItem;
import net.mcreator.reneighborly.item.ThompsonStewItem;
import net.mcreator.reneighborly.item.ThompsonTeaItem;
import net.mcreator.reneighborly.item.UnicornPotionItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each public field is a handle whose get() returns the built item only after registration has
 * run, so callers must not call get() during static initialisation.
 */
public class ReneighborlyModItems {
	/**
	 * Must stay the first field: static fields initialise top to bottom and every later field
	 * calls register or block, which read REGISTRY, so a field placed above it would see null and
	 * fail with a NullPointerException. The string is the namespace of every item id below.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("reneighborly");
	/**
	 * Spawn egg pattern repeated for each entity below: get() on the entity holder runs inside the
	 * factory, so the entity type is looked up only when the item is built, whereas calling it
	 * while this field initialises would throw because the holder is not yet bound.
	 */
	public static final DeferredItem<Item> CHLOE_CAT_SPAWN_EGG = register("chloe_cat_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.CHLOE_CAT.get())));
	/**
	 * The bed item's id comes from the block holder, so renaming the block in
	 * ReneighborlyModBlocks also renames this item.
	 */
	public static final DeferredItem<Item> CHLOE_BED = block(ReneighborlyModBlocks.CHLOE_BED);
	/**
	 * Present items use their own class, and ChloePresentItem::new receives the Item.Properties
	 * created by register.
	 */
	public static final DeferredItem<Item> CHLOE_PRESENT = register("chloe_present", ChloePresentItem::new);
	public static final DeferredItem<Item> THOMPSON_SPAWN_EGG = register("thompson_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.THOMPSON.get())));
	public static final DeferredItem<Item> THOMPSON_BED = block(ReneighborlyModBlocks.THOMPSON_BED);
	public static final DeferredItem<Item> THOMPSON_PRESENT = register("thompson_present", ThompsonPresentItem::new);
	public static final DeferredItem<Item> SHROOMER_SPAWN_EGG = register("shroomer_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.SHROOMER.get())));
	public static final DeferredItem<Item> SHROOMER_BED = block(ReneighborlyModBlocks.SHROOMER_BED);
	public static final DeferredItem<Item> SHROOMER_PRESENT = register("shroomer_present", ShroomerPresentItem::new);
	public static final DeferredItem<Item> BARRY_SPAWN_EGG = register("barry_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.BARRY.get())));
	public static final DeferredItem<Item> BARRY_BED = block(ReneighborlyModBlocks.BARRY_BED);
	public static final DeferredItem<Item> BARRY_PRESENT = register("barry_present", BarryPresentItem::new);
	public static final DeferredItem<Item> DUCKLEY_SPAWN_EGG = register("duckley_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.DUCKLEY.get())));
	public static final DeferredItem<Item> DUCKLEY_BED = block(ReneighborlyModBlocks.DUCKLEY_BED);
	public static final DeferredItem<Item> DUCKLEY_PRESENT = register("duckley_present", DuckleyPresentItem::new);
	/**
	 * register adds nothing to the properties, so settings such as durability or damage are
	 * whatever each tool class applies itself.
	 */
	public static final DeferredItem<Item> AMETHYST_PICKAXE = register("amethyst_pickaxe", AmethystPickaxeItem::new);
	public static final DeferredItem<Item> AMETHYST_AXE = register("amethyst_axe", AmethystAxeItem::new);
	public static final DeferredItem<Item> AMETHYST_SWORD = register("amethyst_sword", AmethystSwordItem::new);
	public static final DeferredItem<Item> AMETHYST_SHOVEL = register("amethyst_shovel", AmethystShovelItem::new);
	public static final DeferredItem<Item> AMETHYST_HOE = register("amethyst_hoe", AmethystHoeItem::new);
	public static final DeferredItem<Item> JAMMER_SPAWN_EGG = register("jammer_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.JAMMER.get())));
	public static final DeferredItem<Item> JAMMER_BED = block(ReneighborlyModBlocks.JAMMER_BED);
	public static final DeferredItem<Item> JAMMER_PRESENT = register("jammer_present", JammerPresentItem::new);
	public static final DeferredItem<Item> CHILLAX_DISC = register("chillax_disc", ChillaxDiscItem::new);
	public static final DeferredItem<Item> JASPER_SPAWN_EGG = register("jasper_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.JASPER.get())));
	public static final DeferredItem<Item> JASPER_BED = block(ReneighborlyModBlocks.JASPER_BED);
	public static final DeferredItem<Item> JASPER_PRESENT = register("jasper_present", JasperPresentItem::new);
	public static final DeferredItem<Item> SIGMA_SPAWN_EGG = register("sigma_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.SIGMA.get())));
	public static final DeferredItem<Item> SIGMA_BED = block(ReneighborlyModBlocks.SIGMA_BED);
	public static final DeferredItem<Item> SIGMA_PRESENT = register("sigma_present", SigmaPresentItem::new);
	public static final DeferredItem<Item> SPARKLE_SPAWN_EGG = register("sparkle_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.SPARKLE.get())));
	public static final DeferredItem<Item> SPARKLE_BED = block(ReneighborlyModBlocks.SPARKLE_BED);
	public static final DeferredItem<Item> SPARKLE_PRESENT = register("sparkle_present", SparklePresentItem::new);
	public static final DeferredItem<Item> UNICORN_POTION = register("unicorn_potion", UnicornPotionItem::new);
	public static final DeferredItem<Item> LONG_UNICORN_POTION = register("long_unicorn_potion", LongUnicornPotionItem::new);
	public static final DeferredItem<Item> DUNCAN_SPAWN_EGG = register("duncan_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.DUNCAN.get())));
	public static final DeferredItem<Item> DUNCAN_BED = block(ReneighborlyModBlocks.DUNCAN_BED);
	public static final DeferredItem<Item> DUNCAN_PRESENT = register("duncan_present", DuncanPresentItem::new);
	/**
	 * Built from the nested Helmet class of FoilHelmetItem. The registered name, doubled word
	 * included, is the item id, so changing it changes the id.
	 */
	public static final DeferredItem<Item> FOIL_HELMET_HELMET = register("foil_helmet_helmet", FoilHelmetItem.Helmet::new);
	public static final DeferredItem<Item> THOMPSON_STEW = register("thompson_stew", ThompsonStewItem::new);
	public static final DeferredItem<Item> THOMPSON_TEA = register("thompson_tea", ThompsonTeaItem::new);
	public static final DeferredItem<Item> SAPPHIRE_SPAWN_EGG = register("sapphire_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.SAPPHIRE.get())));
	public static final DeferredItem<Item> SAPPHIRE_BED = block(ReneighborlyModBlocks.SAPPHIRE_BED);
	public static final DeferredItem<Item> SAPPHIRE_PRESENT = register("sapphire_present", SapphirePresentItem::new);
	/**
	 * Snow brick family: the bricks, slab, stairs and wall each get a plain BlockItem with default
	 * properties through the one-argument block overload.
	 */
	public static final DeferredItem<Item> SNOW_BRICKS = block(ReneighborlyModBlocks.SNOW_BRICKS);
	public static final DeferredItem<Item> SNOW_BRICKS_SLAB = block(ReneighborlyModBlocks.SNOW_BRICKS_SLAB);
	public static final DeferredItem<Item> SNOW_BRICKS_STAIRS = block(ReneighborlyModBlocks.SNOW_BRICKS_STAIRS);
	public static final DeferredItem<Item> SNOW_BRICKS_WALL = block(ReneighborlyModBlocks.SNOW_BRICKS_WALL);
	public static final DeferredItem<Item> ROXY_SPAWN_EGG = register("roxy_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ReneighborlyModEntities.ROXY.get())));
	public static final DeferredItem<Item> ROXY_BED = block(ReneighborlyModBlocks.ROXY_BED);
	public static final DeferredItem<Item> ROXY_PRESENT = register("roxy_present", RoxyPresentItem::new);
	public static final DeferredItem<Item> GLOWSTONE_CANDY = register("glowstone_candy", GlowstoneCandyItem::new);
	public static final DeferredItem<Item> HARSHMALLOWS = register("harshmallows", HarshmallowsItem::new);
	public static final DeferredItem<Item> HOT_LAVA = register("hot_lava", HotLavaItem::new);
	public static final DeferredItem<Item> HOT_LAVA_HARSHMALLOWS = register("hot_lava_harshmallows", HotLavaHarshmallowsItem::new);
	/**
	 * The gloom rose and its potted form both become plain block items here, and nothing in this
	 * class treats them differently.
	 */
	public static final DeferredItem<Item> GLOOM_ROSE = block(ReneighborlyModBlocks.GLOOM_ROSE);
	public static final DeferredItem<Item> GLOOM_ROSE_POT = block(ReneighborlyModBlocks.GLOOM_ROSE_POT);

	/**
	 * Helper for items with their own class. Item.Properties::new is passed as a supplier, so each
	 * item gets a fresh Properties object rather than sharing one, and the register builds it and
	 * passes it to the factory. A name already used on this register is rejected there.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Overload for block items with default properties, and every block call in this class uses
	 * it.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Names the item after the block's id path only, so a block registered as
	 * reneighborly:snow_bricks yields an item snow_bricks in the REGISTRY namespace, and a block
	 * from another namespace would still land under reneighborly. The supplier returns the same
	 * captured properties object on every call. block.get() runs inside the factory, so the block
	 * must be registered before this item is built.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}

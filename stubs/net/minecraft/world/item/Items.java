// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;

/** Vanilla items as plain entries made by id; an id that is also a block gives its block item. */
public class Items {
	static {
		try {
			Class.forName(Blocks.class.getName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static final Item AIR = register("air");
	public static final Item AMETHYST_SHARD = register("amethyst_shard");
	public static final Item AXOLOTL_BUCKET = register("axolotl_bucket");
	public static final Item BEETROOT = register("beetroot");
	public static final Item BLAZE_ROD = register("blaze_rod");
	public static final Item BREAD = register("bread");
	public static final Item CAKE = register("cake");
	public static final Item CARROT = register("carrot");
	public static final Item CHICKEN_SPAWN_EGG = register("chicken_spawn_egg");
	public static final Item CLOCK = register("clock");
	public static final Item COAL = register("coal");
	public static final Item COOKIE = register("cookie");
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item DIAMOND = register("diamond");
	public static final Item EMERALD = register("emerald");
	public static final Item GLOW_BERRIES = register("glow_berries");
	public static final Item GOLDEN_APPLE = register("golden_apple");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item HONEY_BOTTLE = register("honey_bottle");
	public static final Item LAVA_BUCKET = register("lava_bucket");
	public static final Item MUSIC_DISC_CHIRP = register("music_disc_chirp");
	public static final Item MUSIC_DISC_FAR = register("music_disc_far");
	public static final Item RABBIT = register("rabbit");
	public static final Item REDSTONE = register("redstone");
	public static final Item REPEATER = register("repeater");
	public static final Item ROTTEN_FLESH = register("rotten_flesh");
	public static final Item SUGAR = register("sugar");
	public static final Item BONE_MEAL = register("bone_meal");
	public static final Item BOWL = register("bowl");
	public static final Item GLASS_BOTTLE = register("glass_bottle");

	public static final Item STICK = register("stick");
	public static final Item COPPER_CHEST = register("copper_chest");
	public static final Item OPEN_EYEBLOSSOM = register("open_eyeblossom");
	public static final Item CANDLE = register("candle");
	public static final Item QUARTZ = register("quartz");
	public static final Item EGG = register("egg");
	public static final Item MUSIC_DISC_CAT = register("music_disc_cat");

	private static Item register(String id) {
		Identifier key = Identifier.withDefaultNamespace(id);
		Item existing = BuiltInRegistries.ITEM.getValue(key);
		// Each entry is a plain Item with default properties, unlike Minecraft's items. For
		// example, bread has no food component, so finishing it leaves the stack unchanged, and a
		// honey bottle stacks to 64 instead of 16.
		return existing != null ? existing : BuiltInRegistries.ITEM.register(key, new Item(new Item.Properties().setId(key)));
	}
}

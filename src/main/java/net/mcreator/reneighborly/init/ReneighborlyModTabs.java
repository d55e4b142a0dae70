/*
 * Builds the mod's creative-inventory presence: a register with two custom tabs, and an event
 * handler that also adds the spawn eggs to the game's own spawn-egg tab. For each of twelve
 * neighbours, the main tab lists the spawn egg, the bed block item and the present. The second tab
 * holds tools, food, potions, a disc, a helmet and the snow-brick blocks. Tab contents are given
 * as lambdas that the game calls when it fills a tab, after items and blocks are registered, which
 * is why every holder is read with get() inside them and never during field initialisation.
 */
package net.mcreator.reneighborly.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The annotation has the loader register buildTabContentsVanilla as a listener, so that method
 * must stay public and static.
 */
@EventBusSubscriber
public class ReneighborlyModTabs {
	/**
	 * Like the sound register, this one takes effect only once it is attached to the mod event
	 * bus. Its tab ids share the "reneighborly" namespace.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "reneighborly");
	/**
	 * The title is a translation key, so the visible name comes from the language files. The icon
	 * has its own supplier, so the spawn-egg holder is resolved only when the icon is first
	 * needed, not when the tab is built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RE_NEIGHBORLY = REGISTRY.register("re_neighborly", () -> CreativeModeTab.builder().title(Component.translatable("item_group.reneighborly.re_neighborly")).icon(() -> new ItemStack(ReneighborlyModItems.CHLOE_CAT_SPAWN_EGG.get())).displayItems((parameters, tabData) -> {
		tabData.accept(ReneighborlyModItems.CHLOE_CAT_SPAWN_EGG.get());
		// Beds are blocks, so asItem() fetches the matching block item. If the block were
		// registered without an item, this would yield air in place of the bed.
		tabData.accept(ReneighborlyModBlocks.CHLOE_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.CHLOE_PRESENT.get());
		tabData.accept(ReneighborlyModItems.THOMPSON_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.THOMPSON_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.THOMPSON_PRESENT.get());
		tabData.accept(ReneighborlyModItems.SHROOMER_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.SHROOMER_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.SHROOMER_PRESENT.get());
		tabData.accept(ReneighborlyModItems.BARRY_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.BARRY_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.BARRY_PRESENT.get());
		tabData.accept(ReneighborlyModItems.DUCKLEY_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.DUCKLEY_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.DUCKLEY_PRESENT.get());
		tabData.accept(ReneighborlyModItems.JAMMER_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.JAMMER_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.JAMMER_PRESENT.get());
		tabData.accept(ReneighborlyModItems.JASPER_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.JASPER_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.JASPER_PRESENT.get());
		tabData.accept(ReneighborlyModItems.SIGMA_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.SIGMA_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.SIGMA_PRESENT.get());
		tabData.accept(ReneighborlyModItems.SPARKLE_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.SPARKLE_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.SPARKLE_PRESENT.get());
		tabData.accept(ReneighborlyModItems.DUNCAN_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.DUNCAN_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.DUNCAN_PRESENT.get());
		// SAPPHIRE comes before ROXY both here and in the vanilla spawn-egg tab. Accept order is
		// display order, so reordering these lines reorders the tab.
		tabData.accept(ReneighborlyModItems.SAPPHIRE_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.SAPPHIRE_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.SAPPHIRE_PRESENT.get());
		tabData.accept(ReneighborlyModItems.ROXY_SPAWN_EGG.get());
		tabData.accept(ReneighborlyModBlocks.ROXY_BED.get().asItem());
		tabData.accept(ReneighborlyModItems.ROXY_PRESENT.get());
	}).build());
	/**
	 * The icon, GLOWSTONE_CANDY, is also one of this tab's entries. The trailing withTabsBefore
	 * call takes RE_NEIGHBORLY.getId(), which is known as soon as the first tab is registered, so
	 * this tab is placed after the main one without resolving that holder.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RE_NEIGHBORLY_MISC = REGISTRY.register("re_neighborly_misc", () -> CreativeModeTab.builder().title(Component.translatable("item_group.reneighborly.re_neighborly_misc")).icon(() -> new ItemStack(ReneighborlyModItems.GLOWSTONE_CANDY.get())).displayItems((parameters, tabData) -> {
		tabData.accept(ReneighborlyModItems.AMETHYST_PICKAXE.get());
		tabData.accept(ReneighborlyModItems.AMETHYST_AXE.get());
		tabData.accept(ReneighborlyModItems.AMETHYST_SWORD.get());
		tabData.accept(ReneighborlyModItems.AMETHYST_SHOVEL.get());
		tabData.accept(ReneighborlyModItems.AMETHYST_HOE.get());
		tabData.accept(ReneighborlyModItems.CHILLAX_DISC.get());
		tabData.accept(ReneighborlyModItems.UNICORN_POTION.get());
		tabData.accept(ReneighborlyModItems.LONG_UNICORN_POTION.get());
		tabData.accept(ReneighborlyModItems.FOIL_HELMET_HELMET.get());
		tabData.accept(ReneighborlyModItems.THOMPSON_STEW.get());
		tabData.accept(ReneighborlyModItems.THOMPSON_TEA.get());
		tabData.accept(ReneighborlyModBlocks.SNOW_BRICKS.get().asItem());
		tabData.accept(ReneighborlyModBlocks.SNOW_BRICKS_SLAB.get().asItem());
		tabData.accept(ReneighborlyModBlocks.SNOW_BRICKS_STAIRS.get().asItem());
		tabData.accept(ReneighborlyModBlocks.SNOW_BRICKS_WALL.get().asItem());
		tabData.accept(ReneighborlyModItems.GLOWSTONE_CANDY.get());
		tabData.accept(ReneighborlyModItems.HARSHMALLOWS.get());
		tabData.accept(ReneighborlyModItems.HOT_LAVA.get());
		tabData.accept(ReneighborlyModItems.HOT_LAVA_HARSHMALLOWS.get());
	}).withTabsBefore(RE_NEIGHBORLY.getId()).build());

	/**
	 * Runs each time any tab's contents are collected, including tabs from other mods. The key
	 * check limits the work to the vanilla spawn-egg tab, and every other tab passes through
	 * unchanged.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The == comparison on the ResourceKey is reliable because resource keys are interned. The
		// same eggs already sit in RE_NEIGHBORLY, so each egg appears in two tabs, and a new
		// neighbour's egg has to be added in both places.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(ReneighborlyModItems.CHLOE_CAT_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.THOMPSON_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.SHROOMER_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.BARRY_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.DUCKLEY_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.JAMMER_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.JASPER_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.SIGMA_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.SPARKLE_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.DUNCAN_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.SAPPHIRE_SPAWN_EGG.get());
			tabData.accept(ReneighborlyModItems.ROXY_SPAWN_EGG.get());
		}
	}
}

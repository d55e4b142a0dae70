/*
 * Checks the reward each neighbour offers once all its needs are met, by opening that neighbour's
 * completion menu and driving its slots, widgets and the server tick. The helper open(name) starts
 * a fresh server and player, spawns the named neighbour, marks its needs as met in the map
 * variables, then sneak-interacts to open the menu. The server, player and neighbour fields keep
 * what open created, so slot and later steps in a test can reach them. Most checks place inputs,
 * tick once so the menu's per-tick logic runs, then read the output slots.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.mcreator.reneighborly.init.ReneighborlyModSounds;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;

/** Each neighbour's perk once all its needs are met. */
class CompleteTest {
	/**
	 * Set by open and valid only after it has run; each call to open replaces all three with
	 * objects in a new world.
	 */
	private MinecraftServer server;
	private ServerPlayer player;
	private Entity neighbour;

	private AbstractContainerMenu open(String name) throws Exception {
		// A name not listed in Neighbour.all makes orElseThrow fail here, before any server is
		// started.
		Neighbour n = Neighbour.all().filter(x -> x.name().equals(name)).findFirst().orElseThrow();
		server = Host.server();
		player = server.joinPlayer("Friend", true);
		neighbour = n.spawn(server.overworld(), 50, 64, 0);
		// HomePerfect, TreatIndex 3.0 and WishFulfilled are the same values NeighboursTest sets to
		// pass the shelter, treat and wish needs, so the complete menu opens next.
		n.set(Host.map(server), "HomePerfect", true);
		n.set(Host.map(server), "TreatIndex", 3.0);
		n.set(Host.map(server), "WishFulfilled", true);
		// Sneaking makes the interaction open the needs menu instead of talking.
		player.setShiftKeyDown(true);
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		// The menu class is the neighbour name plus NeedsGUICompleteMenu, e.g. "Jammer" gives
		// JammerNeedsGUICompleteMenu.
		assertTrue(player.containerMenu.getClass().getSimpleName().equals(name + "NeedsGUICompleteMenu"));
		return player.containerMenu;
	}

	private ItemStack slot(int index) {
		return player.containerMenu.getSlot(index).getItem();
	}

	@Test
	void jammerTradesADiscForAReward() throws Exception {
		AbstractContainerMenu menu = open("Jammer");
		// Slot 0 refuses a stick but accepts the mod's own disc.
		assertFalse(menu.placeInSlot(0, new ItemStack(Items.STICK)));
		assertTrue(menu.getSlot(0).mayPlace(new ItemStack(ReneighborlyModItems.CHILLAX_DISC.get())));
		// Two discs go in so that taking the reward, which uses one, leaves exactly one.
		menu.placeInSlot(0, new ItemStack(Items.MUSIC_DISC_CAT, 2));
		server.tick();
		// The reward is one of three items, so only membership is checked.
		assertTrue(List.of(Items.EMERALD, Items.DIAMOND, Items.GOLD_INGOT).contains(slot(1).getItem()));
		Item reward = slot(1).getItem();
		// Taking the reward puts it in the player's inventory and uses one disc: 2 placed, 1 left.
		menu.takeFromSlot(1, player);
		assertEquals(1, slot(0).getCount());
		assertTrue(player.getInventory().countItem(reward) > 0);
	}

	@Test
	void roxyCooksCandyHarshmallowsAndHotLava() throws Exception {
		AbstractContainerMenu menu = open("Roxy");
		// Each row pairs an input item with the product it must cook into.
		Object[][] recipes = {{Items.BLAZE_ROD, ReneighborlyModItems.HARSHMALLOWS.get()}, {Items.LAVA_BUCKET, ReneighborlyModItems.HOT_LAVA.get()}, {Blocks.GLOWSTONE.asItem(), ReneighborlyModItems.GLOWSTONE_CANDY.get()}};
		for (Object[] recipe : recipes) {
			// Each input goes into slot 0 in turn and is ticked once; slot 1 must then show that
			// input's product.
			menu.placeInSlot(0, new ItemStack((Item) recipe[0], 2));
			server.tick();
			assertSame(recipe[1], slot(1).getItem());
		}
		// Only the last recipe is taken: two glowstone placed, one left.
		menu.takeFromSlot(1, player);
		assertEquals(1, slot(0).getCount());
	}

	@Test
	void shroomerMakesAmethystToolsFromShards() throws Exception {
		AbstractContainerMenu menu = open("Shroomer");
		// Twelve shards are enough for all five tools to appear at once, in slots 1 to 5 in the
		// order of the tools array.
		menu.placeInSlot(0, new ItemStack(Items.AMETHYST_SHARD, 12));
		server.tick();
		Item[] tools = {ReneighborlyModItems.AMETHYST_SHOVEL.get(), ReneighborlyModItems.AMETHYST_SWORD.get(), ReneighborlyModItems.AMETHYST_HOE.get(), ReneighborlyModItems.AMETHYST_PICKAXE.get(), ReneighborlyModItems.AMETHYST_AXE.get()};
		for (int i = 0; i < 5; i++)
			assertSame(tools[i], slot(i + 1).getItem());
		// Slot 2 holds the sword; taking it leaves 4 of the 12 shards, so it costs 8.
		menu.takeFromSlot(2, player);
		assertEquals(4, slot(0).getCount());
	}

	@Test
	void sparkleBrewsUnicornPotionsTakingOneItemAndEightSugarOrRedstone() throws Exception {
		AbstractContainerMenu menu = open("Sparkle");
		// Two bottles and sixteen redstone give the long potion in slot 2.
		menu.placeInSlot(0, new ItemStack(Items.GLASS_BOTTLE, 2));
		menu.placeInSlot(1, new ItemStack(Items.REDSTONE, 16));
		server.tick();
		assertSame(ReneighborlyModItems.LONG_UNICORN_POTION.get(), slot(2).getItem());
		// Taking it uses one bottle and eight redstone: 2 becomes 1 and 16 becomes 8.
		menu.takeFromSlot(2, player);
		assertEquals(1, slot(0).getCount());
		assertEquals(8, slot(1).getCount());
		// Putting sugar in the second slot switches the product to the plain potion.
		menu.placeInSlot(1, new ItemStack(Items.SUGAR, 8));
		server.tick();
		assertSame(ReneighborlyModItems.UNICORN_POTION.get(), slot(2).getItem());
	}

	@Test
	void thompsonFillsHisSlotsWithSnacksWhenOpened() throws Exception {
		int snacks = 0;
		// Which slots fill on opening varies, so up to ten fresh worlds are tried until a snack
		// appears; every filled slot must carry the reneighborly:snacks tag.
		for (int attempt = 0; attempt < 10 && snacks == 0; attempt++) {
			open("Thompson");
			for (int i = 0; i < 3; i++)
				if (!slot(i).isEmpty()) {
					assertTrue(slot(i).is(ItemTags.create(Identifier.parse("reneighborly:snacks"))));
					snacks++;
				}
		}
		assertTrue(snacks > 0);
	}

	@Test
	void sapphireAnswersTheQuestionAndClosesTheMenu() throws Exception {
		open("Sapphire");
		((EditBox) Host.widget("gui.reneighborly.sapphire_needs_gui_complete.prompt")).setValue("Will it rain?");
		server.tick();
		assertEquals("Will it rain?", ((ReneighborlyModMenus.MenuAccessor) player.containerMenu).getMenuState(0, "prompt", ""));
		// Asking sends a line that starts with the formatted Sapphire prefix, plays her talk
		// sound, and closes the menu, leaving the player's inventory menu open.
		Host.press("gui.reneighborly.sapphire_needs_gui_complete.button_ask");
		assertTrue(Host.lastMessage(player).startsWith("\u00A79Sapphire"));
		assertSame(ReneighborlyModSounds.SAPPHIRE_TALK.get(), server.overworld().playedSounds.get(0));
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void duckleysButtonTurnsTheGreenThumbOverAndHeBonemealsHisCrop() throws Exception {
		open("Duckley");
		// press ticks once itself, so the flag can be read at once.
		Host.press("gui.reneighborly.duckley_needs_gui_complete.button_empty1");
		assertTrue(Host.map(server).duckleyGreenThumb);
		// Opening the menu again must show the checkbox selected, so the screen reflects
		// duckleyGreenThumb.
		player.closeContainer();
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		assertTrue(((Checkbox) Host.widget("gui.reneighborly.duckley_needs_gui_complete.enablebonemeal")).selected());
		// The neighbour stands at y 63.9375 with wheat placed at y 64 in the same column; one tick
		// later the crop's AGE must be above its default 0.
		neighbour.setPos(50, 63.9375, 0);
		BlockPos feet = new BlockPos(50, 64, 0);
		server.overworld().setBlock(feet, Blocks.WHEAT.defaultBlockState(), 3);
		server.tick();
		assertTrue(server.overworld().getBlockState(feet).getValue(CropBlock.AGE) > 0);
		// A second press clears the flag, so the button toggles it.
		Host.press("gui.reneighborly.duckley_needs_gui_complete.button_empty1");
		assertFalse(Host.map(server).duckleyGreenThumb);
	}

	@Test
	void duncansButtonLetsHimRadicalizeGolems() throws Exception {
		open("Duncan");
		// The golem stands five blocks from the neighbour at x 50.
		LivingEntity golem = (LivingEntity) EntityType.IRON_GOLEM.create(server.overworld());
		golem.setPos(55, 64, 0);
		server.overworld().addFreshEntity(golem);
		// Before the button is pressed, a tick leaves the golem without Radicalized.
		server.tick();
		assertFalse(golem.hasEffect(ReneighborlyModMobEffects.RADICALIZED));
		Host.press("gui.reneighborly.duncan_needs_gui_complete.button_empty1");
		assertTrue(Host.map(server).duncanSpecial);
		server.tick();
		assertTrue(golem.hasEffect(ReneighborlyModMobEffects.RADICALIZED));
	}

	@Test
	void chloesButtonsStoreHerChoice() throws Exception {
		open("Chloe");
		// Each button stores its own number in chloeRedstoneHack: button_empty1 gives 1,
		// button_empty3 gives 3.
		String[] buttons = {"button_empty1", "button_empty2", "button_empty3"};
		for (int i = 0; i < 3; i++) {
			Host.press("gui.reneighborly.chloe_needs_gui_complete." + buttons[i]);
			assertEquals(i + 1, Host.map(server).chloeRedstoneHack);
		}
	}

	@Test
	void barryShieldsTheBeesNearHim() throws Exception {
		open("Barry");
		LivingEntity bee = (LivingEntity) EntityType.BEE.create(server.overworld());
		// The bee is one block from Barry; one tick later it must have Resistance at amplifier 4.
		bee.setPos(51, 64, 0);
		server.overworld().addFreshEntity(bee);
		server.tick();
		assertEquals(4, bee.getEffect(MobEffects.RESISTANCE).getAmplifier());
	}
}

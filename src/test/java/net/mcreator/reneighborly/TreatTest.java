/*
 * Runs the treat flow for each neighbour. Shift-interacting with a neighbour whose HomePerfect
 * flag is set opens its treat screen. The submit button is hidden while the slot is empty, and a
 * wrong item or a stack one short must leave both the slot and TreatIndex unchanged. The three
 * treats in TREATS are then given in order, TreatIndex counts up to 3, and the player's open menu
 * must become that neighbour's wish menu.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class TreatTest {
	/** Each neighbour's three treats: item id and count, in order. */
	private static final Map<String, Object[]> TREATS = Map.ofEntries(Map.entry("Barry", new Object[]{"spore_blossom", 2, "bee_nest", 1, "open_eyeblossom", 4}),
			Map.entry("Chloe", new Object[]{"copper_chest", 1, "target", 4, "sticky_piston", 4}), Map.entry("Duckley", new Object[]{"bread", 4, "beetroot", 8, "carrot", 16}),
			Map.entry("Duncan", new Object[]{"rotten_flesh", 16, "tripwire_hook", 8, "tnt", 4}), Map.entry("Jammer", new Object[]{"note_block", 4, "decorated_pot", 4, "golden_apple", 2}),
			Map.entry("Jasper", new Object[]{"cobweb", 4, "wither_rose", 4, "dried_ghast", 1}), Map.entry("Roxy", new Object[]{"glowstone", 8, "crimson_fungus", 12, "nether_sprouts", 16}),
			Map.entry("Sapphire", new Object[]{"candle", 6, "tinted_glass", 4, "lodestone", 1}), Map.entry("Shroomer", new Object[]{"diamond", 1, "quartz", 8, "emerald", 4}),
			Map.entry("Sigma", new Object[]{"copper_ingot", 16, "gold_ingot", 8, "diamond", 4}), Map.entry("Sparkle", new Object[]{"axolotl_bucket", 1, "cookie", 8, "glow_berries", 12}),
			Map.entry("Thompson", new Object[]{"egg", 1, "sugar", 8, "rabbit", 4}));

	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void threeTreatsAreTakenAndCountedThenTheWishMenuOpens(Neighbour n) throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Baker", true);
		Entity neighbour = n.spawn(server.overworld(), 30, 64, 0);
		n.set(Host.map(server), "HomePerfect", true);
		player.setShiftKeyDown(true);
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		// Duckley's treat screen names its submit button button_empty1, and every other
		// neighbour's is named button_submit.
		String submit = "gui.reneighborly." + n.id() + "_needs_gui_treat." + (n.name().equals("Duckley") ? "button_empty1" : "button_submit");
		server.tick();
		// With nothing in the slot, the submit button must not be visible.
		assertFalse(Host.widget(submit).visible);

		Object[] treats = TREATS.get(n.name());
		Item first = item(treats[0]);
		// Sticks are not a treat for any neighbour, so pressing submit must leave all 64 in the
		// slot.
		player.containerMenu.placeInSlot(0, new ItemStack(Items.STICK, 64));
		server.tick();
		Host.press(submit);
		assertEquals(64, player.containerMenu.getSlot(0).getItem().getCount());
		// One short of the first treat's count must also be refused. For example, Barry needs 2
		// spore blossoms, so 1 is offered and must stay in the slot. A first treat needed only
		// once has no short stack to try.
		if ((int) treats[1] > 1) {
			player.containerMenu.placeInSlot(0, new ItemStack(first, (int) treats[1] - 1));
			server.tick();
			Host.press(submit);
			assertEquals((int) treats[1] - 1, player.containerMenu.getSlot(0).getItem().getCount());
		}
		assertEquals(0, n.getDouble(Host.map(server), "TreatIndex"));

		for (int i = 0; i < 3; i++) {
			// TREATS holds item and count in pairs. For i = 1, index 2 is the item and index 3 the
			// count, which is bee_nest and 1 for Barry.
			player.containerMenu.placeInSlot(0, new ItemStack(item(treats[2 * i]), (int) treats[2 * i + 1]));
			server.tick();
			assertTrue(Host.widget(submit).visible);
			Host.press(submit);
			assertEquals(i + 1, n.getDouble(Host.map(server), "TreatIndex"));
			// After the third treat the menu changes, so the slot is checked only for the first
			// two.
			if (i < 2)
				assertTrue(player.containerMenu.getSlot(0).getItem().isEmpty());
		}
		assertTrue(n.getDouble(Host.map(server), "MaxRep") > 4);
		// The expected menu class is built from the neighbour's name, for example
		// BarryNeedsGUIWishMenu.
		assertInstanceOf(Class.forName("net.mcreator.reneighborly.world.inventory." + n.name() + "NeedsGUIWishMenu"), player.containerMenu);
	}

	/**
	 * Resolves an id from TREATS in the minecraft namespace, and fails with the id as the message
	 * when the lookup gives null.
	 */
	private static Item item(Object id) {
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.withDefaultNamespace((String) id));
		assertTrue(item != null, (String) id);
		return item;
	}
}

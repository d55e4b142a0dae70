/*
 * Runs the wish screen for each neighbour once its three treats are counted. A fulfil press before
 * the surroundings match must leave the WishFulfilled flag false and send exactly one message.
 * After the per-neighbour setup below, the flag must become true and MaxRep must reach at least
 * 99. The menu must also close, the neighbour's happy sound must play, and the entity's ANIM data
 * must be 1.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class WishTest {
	/** The block each wish asks for around the neighbour; Barry wants height, Jasper the night sky, Jammer a powered jukebox. */
	private static final Map<String, Block> PLACE = Map.ofEntries(Map.entry("Chloe", Blocks.TUFF_BRICKS), Map.entry("Duncan", Blocks.SANDSTONE), Map.entry("Roxy", Blocks.BLACKSTONE), Map.entry("Sapphire", Blocks.BOOKSHELF),
			Map.entry("Shroomer", Blocks.AMETHYST_BLOCK), Map.entry("Sigma", Blocks.DIAMOND_ORE), Map.entry("Duckley", Blocks.TUBE_CORAL_BLOCK), Map.entry("Sparkle", Blocks.DANDELION), Map.entry("Thompson", Blocks.LILY_PAD));

	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void fulfillingTheWishNeedsItsPlaceThenRaisesTheCapAndClosesTheMenu(Neighbour n) throws Exception {
		MinecraftServer server = Host.server();
		ServerLevel level = server.overworld();
		ServerPlayer player = server.joinPlayer("Wisher", true);
		// Time 1000 is set before spawning so that Jasper's night-sky wish is unmet until the
		// switch below moves to 13000.
		level.setDayTime(1000);
		Entity neighbour = n.spawn(level, 40, 64, 0);
		n.set(Host.map(server), "HomePerfect", true);
		// TreatIndex 3.0 marks all three treats as given, the state TreatTest reaches before the
		// wish menu opens.
		n.set(Host.map(server), "TreatIndex", 3.0);
		player.setShiftKeyDown(true);
		String fulfil = "gui.reneighborly." + n.id() + "_needs_gui_wish.button_fulfil";
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		// The count is taken before the refused press, so exactly one new message is expected from
		// it.
		int before = player.receivedMessages.size();
		Host.press(fulfil);
		assertFalse((Boolean) Neighbour.field(Host.map(server), n.name() + "WishFulfilled").get(Host.map(server)));
		assertEquals(before + 1, player.receivedMessages.size());

		BlockPos at = neighbour.blockPosition();
		switch (n.name()) {
			// Barry's wish is height, so he is lifted to y 160.
			case "Barry" -> neighbour.setPos(40, 160, 0);
			case "Jasper" -> level.setDayTime(13000);
			case "Jammer" -> {
				// The redstone block beside the jukebox powers it, as Jammer's wish asks.
				level.setBlock(at.offset(2, 0, 0), Blocks.JUKEBOX.defaultBlockState(), 3);
				level.setBlock(at.offset(3, 0, 0), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
			}
			default -> {
				// Fifty blocks fill two 5 by 5 layers under the neighbour. Here i % 5 - 2 and i /
				// 5 % 5 - 2 give x and z from -2 to 2, and -1 - i / 25 gives y -1 for i 0 to 24
				// and y -2 for 25 to 49. For example, i = 27 lands at offset (0, -2, -2).
				for (int i = 0; i < 50; i++)
					level.setBlock(at.offset(i % 5 - 2, -1 - i / 25, i / 5 % 5 - 2), PLACE.get(n.name()).defaultBlockState(), 3);
			}
		}
		// The menu is closed and the neighbour interacted with again, so the second fulfil press
		// is made on a freshly opened wish screen.
		player.closeContainer();
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		Host.press(fulfil);
		assertTrue((Boolean) Neighbour.field(Host.map(server), n.name() + "WishFulfilled").get(Host.map(server)));
		assertTrue(n.getDouble(Host.map(server), "MaxRep") >= 99);
		// A fulfilled wish closes the menu, leaving the player's inventory menu as the open one.
		assertSame(player.inventoryMenu, player.containerMenu);
		assertTrue(Host.lastMessage(player).contains(n.name()));
		assertTrue(level.playedSounds.contains(n.sound("_happy")));
		// ANIM is read by reflection from the neighbour's entity class as a static field.
		assertEquals(1, neighbour.getEntityData().get((EntityDataAccessor<?>) n.modClass("entity", "Entity").getField("ANIM").get(null)));
	}
}

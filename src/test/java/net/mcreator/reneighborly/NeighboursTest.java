/*
 * Runs per neighbour in Neighbour.all: talking, delivering the present, and sneaking to open the
 * needs menus. The talking test raises rep to 1, shows a second talk on the same day keeps it at 1
 * with a different line, and after the day command reaches 2; it then sets rep and map flags to
 * step through the needs, requiring a new line at each step. talkNextDay advances the day, talks
 * once, and checks that exactly one message and one sound were added.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.ItemStack;

class NeighboursTest {
	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void talkingRaisesRepOncePerDayUpToTheCapThenNamesTheFirstUnmetNeed(Neighbour n) throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Talker");
		Entity neighbour = n.spawn(server.overworld(), 0, 64, 0);
		ReneighborlyModVariables.PlayerVariables vars = Host.vars(player);
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		// The first talk raises rep from 0 to 1 and its line names the neighbour.
		assertEquals(1, n.getDouble(vars, "Rep"));
		String first = Host.lastMessage(player);
		assertTrue(first.contains(n.name()), first);
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		assertEquals(1, n.getDouble(vars, "Rep"));
		assertNotEquals(first, Host.lastMessage(player));
		// Both talks play the neighbour's _talk sound and nothing else.
		assertEquals(List.of(n.sound("_talk"), n.sound("_talk")), server.overworld().playedSounds);
		// Running with no player makes the command run as the server.
		Host.run(server, null, "reneighborlyincrementday");
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		assertEquals(2, n.getDouble(vars, "Rep"));

		ReneighborlyModVariables.MapVariables map = Host.map(server);
		n.set(vars, "Rep", 3.0);
		// At rep 3 without a home the neighbour gives one line; with HasHome set it must give
		// another.
		String askForBed = talkNextDay(server, player, neighbour);
		n.set(vars, "Rep", 3.0);
		n.set(map, "HasHome", true);
		assertNotEquals(askForBed, talkNextDay(server, player, neighbour));
		// Rep set to 4 is still 4 after a talk on a new day, so it rises no further there.
		n.set(vars, "Rep", 4.0);
		String home = talkNextDay(server, player, neighbour);
		assertEquals(4, n.getDouble(vars, "Rep"));
		// Each need marked done must change the line: home, then treat, then wish.
		n.set(map, "HomePerfect", true);
		String treat = talkNextDay(server, player, neighbour);
		n.set(map, "TreatIndex", 3.0);
		String wish = talkNextDay(server, player, neighbour);
		assertTrue(home.contains(n.name()) && treat.contains(n.name()) && wish.contains(n.name()));
		assertNotEquals(home, treat);
		assertNotEquals(treat, wish);
	}

	private static String talkNextDay(MinecraftServer server, ServerPlayer player, Entity neighbour) {
		Host.run(server, null, "reneighborlyincrementday");
		// Counts are taken first so only this one talk's additions are measured.
		int before = player.receivedMessages.size(), sounds = server.overworld().playedSounds.size();
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		assertEquals(before + 1, player.receivedMessages.size());
		assertEquals(sounds + 1, server.overworld().playedSounds.size());
		return Host.lastMessage(player);
	}

	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void deliveringThePresentTakesItAndGivesExperience(Neighbour n) {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Courier");
		Entity neighbour = n.spawn(server.overworld(), 10, 64, 0);
		// Two presents in hand; delivery takes one, drops an experience orb, sends a line naming
		// the neighbour and plays its _happy sound.
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(n.item("_present"), 2));
		player.interactOn(neighbour, InteractionHand.MAIN_HAND);
		assertEquals(1, player.getMainHandItem().getCount());
		assertTrue(server.overworld().getAllEntities().stream().anyMatch(e -> e instanceof ExperienceOrb));
		assertTrue(Host.lastMessage(player).contains(n.name()));
		assertTrue(server.overworld().playedSounds.contains(n.sound("_happy")));
	}

	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void sneakingOpensTheMenuOfTheFirstUnmetNeedWithItsScreen(Neighbour n) throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Sneaker", true);
		Entity neighbour = n.spawn(server.overworld(), 20, 64, 0);
		player.setShiftKeyDown(true);
		// Needs in the order they are met; each round opens the menu and screen of the first unmet
		// need, then marks that need done.
		String[] needs = {"Shelter", "Treat", "Wish", "Complete"};
		for (int i = 0; i < needs.length; i++) {
			player.interactOn(neighbour, InteractionHand.MAIN_HAND);
			// Class names follow the pattern, e.g. Roxy and Shelter give RoxyNeedsGUIShelterMenu
			// and RoxyNeedsGUIShelterScreen.
			assertInstanceOf(Class.forName("net.mcreator.reneighborly.world.inventory." + n.name() + "NeedsGUI" + needs[i] + "Menu"), player.containerMenu);
			assertInstanceOf(Class.forName("net.mcreator.reneighborly.client.gui." + n.name() + "NeedsGUI" + needs[i] + "Screen"), Minecraft.getInstance().screen);
			// The menu is closed before the next interaction so a fresh one opens.
			player.closeContainer();
			ReneighborlyModVariables.MapVariables map = Host.map(server);
			if (i == 0)
				n.set(map, "HomePerfect", true);
			else if (i == 1)
				n.set(map, "TreatIndex", 3.0);
			else if (i == 2)
				n.set(map, "WishFulfilled", true);
		}
	}
}

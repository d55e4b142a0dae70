/*
 * Exercises the mod's saved variables through a world folder that outlives a server. Values
 * written on one server are read back on a second server started on the same folder after the
 * first stops. World-wide values are reached through Host.map and per-player values through
 * Host.vars. One test respawns a player on a single server to check what a clone keeps, and the
 * last test joins a client to check what it receives.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class SavingTest {
	@Test
	void mapVariablesComeBackOnTheSameWorldFolder() {
		Path world = Host.newWorld();
		MinecraftServer first = Host.server(world);
		Host.map(first).globalTicks = 4242;
		Host.map(first).RoxyHasHome = true;
		Host.map(first).RoxyHomeLocation = new IntArrayTag(new int[]{1, 64, -3});
		// The fields are assigned directly, then markSyncDirty is called once, and only after that
		// is the server stopped.
		Host.map(first).markSyncDirty();
		first.stop();
		MinecraftServer second = Host.server(world);
		assertEquals(4242, Host.map(second).globalTicks);
		assertTrue(Host.map(second).RoxyHasHome);
		// RoxyHomeLocation was stored as {1, 64, -3}, so index 2 must read back -3.
		assertEquals(-3, Host.map(second).RoxyHomeLocation.get(2).intValue());
	}

	@Test
	void playerVariablesComeBackWhenThePlayerJoinsAgain() {
		Path world = Host.newWorld();
		MinecraftServer first = Host.server(world);
		ServerPlayer player = first.joinPlayer("Keeper");
		Host.vars(player).SigmaRep = 5;
		Host.vars(player).sapphireFortune = "Yes";
		first.stop();
		// The same name joins both servers, so the second join is expected to find the values set
		// in the first session.
		ServerPlayer again = Host.server(world).joinPlayer("Keeper");
		assertEquals(5, Host.vars(again).SigmaRep);
		assertEquals("Yes", Host.vars(again).sapphireFortune);
	}

	@Test
	void cloneKeepsRepsAlwaysAndFortuneOnlyWhenNotADeath() {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Phoenix");
		Host.vars(player).DuncanRep = 3;
		Host.vars(player).DuncanLastTalk = 900;
		Host.vars(player).showSapphireFortune = true;
		Host.vars(player).sapphireFortune = "Ask again";
		// A true second argument is the death case: reputation and last-talk time carry over,
		// while showSapphireFortune comes back false. In the respawn with false below, the flag is
		// first set to true again and is expected to stay true.
		ServerPlayer died = server.respawn(player, true);
		assertEquals(3, Host.vars(died).DuncanRep);
		assertEquals(900, Host.vars(died).DuncanLastTalk);
		assertEquals(false, Host.vars(died).showSapphireFortune);
		Host.vars(died).showSapphireFortune = true;
		ServerPlayer back = server.respawn(died, false);
		assertEquals(3, Host.vars(back).DuncanRep);
		assertTrue(Host.vars(back).showSapphireFortune);
	}

	@Test
	void joiningClientReceivesMapAndPlayerVariables() {
		Path world = Host.newWorld();
		MinecraftServer first = Host.server(world);
		Host.vars(first.joinPlayer("Newcomer")).BarryRep = 2;
		Host.map(first).BarryMaxRep = 7;
		Host.map(first).markSyncDirty();
		first.stop();
		// Only this join passes the extra true, and the asserts below then read
		// Minecraft.getInstance().player and level. They compare the client player's UUID with the
		// server player's and read BarryMaxRep from the client level.
		ServerPlayer player = Host.server(world).joinPlayer("Newcomer", true);
		assertEquals(2, Host.vars(Minecraft.getInstance().player).BarryRep);
		assertEquals(player.getUUID(), Minecraft.getInstance().player.getUUID());
		assertEquals(7, net.mcreator.reneighborly.network.ReneighborlyModVariables.MapVariables.get(Minecraft.getInstance().level).BarryMaxRep);
	}
}

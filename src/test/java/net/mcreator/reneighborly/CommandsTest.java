/*
 * Drives the mod's increment-day and reset-all commands through Host.run and reads the effects
 * back from the world variables and each player's variables. The first test covers a console run,
 * its sync to the client copy and a run by a plain player. The second fills every variable with
 * non-default values, resets, and checks what changed and what did not.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.util.FakePlayerFactory;

class CommandsTest {
	@Test
	void incrementDayFromTheConsoleReachesTheClientAndIsRefusedBelowGamemaster() throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Watcher", true);
		double before = Host.map(server).globalTicks;
		Host.run(server, null, "/reneighborlyincrementday");
		assertEquals(before + 11000, Host.map(server).globalTicks);
		// With a trailing argument globalTicks stays at the first run's value.
		Host.run(server, null, "/reneighborlyincrementday extra");
		assertEquals(before + 11000, Host.map(server).globalTicks);
		server.tick();
		assertEquals(before + 11000, clientMap().globalTicks);

		double now = Host.map(server).globalTicks;
		// As the player, the command changes nothing and the reply starts with the unknown-command
		// text.
		Host.run(server, player, "reneighborlyincrementday");
		assertEquals(now, Host.map(server).globalTicks);
		assertTrue(Host.lastMessage(player).startsWith("Unknown or incomplete command"));
	}

	@Test
	void resetAllClearsTheRunnersVariablesAndEveryNeighboursWorldState() throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer runner = server.joinPlayer("Runner");
		ServerPlayer other = server.joinPlayer("Other");
		server.setOperator("Runner", 2);
		fill(Host.vars(runner));
		fill(Host.vars(other));
		fill(Host.map(server));
		Host.run(server, runner, "reneighborlyresetall");
		assertReset(Host.vars(runner));
		assertReset(Host.map(server));
		// Other's ChloeRep keeps the filled 7: a player's reset does not reach other players.
		assertEquals(7, Host.vars(other).ChloeRep);
		assertEquals(0, Host.map(server).globalTicks);

		ServerPlayer fake = FakePlayerFactory.getMinecraft(server.overworld());
		fill(Host.vars(fake));
		// From the console, the reset clears the fake player's variables.
		Host.run(server, null, "/reneighborlyresetall");
		assertReset(Host.vars(fake));
	}

	private static ReneighborlyModVariables.MapVariables clientMap() throws Exception {
		// clientSide is a private static field, read by reflection with a null target.
		Field field = ReneighborlyModVariables.MapVariables.class.getDeclaredField("clientSide");
		field.setAccessible(true);
		assertTrue(Minecraft.getInstance() != null);
		return (ReneighborlyModVariables.MapVariables) field.get(null);
	}

	/**
	 * Every public double becomes 7 and every public boolean true; other field types are left as
	 * they are.
	 */
	private static void fill(Object vars) throws IllegalAccessException {
		for (Field f : vars.getClass().getFields())
			if (f.getType() == double.class)
				f.setDouble(vars, 7);
			else if (f.getType() == boolean.class)
				f.setBoolean(vars, true);
	}

	/** Every rep and last talk, and for each neighbour its max rep, home, treat and wish state. */
	private static void assertReset(Object vars) throws IllegalAccessException {
		int checked = 0;
		for (Field f : vars.getClass().getFields()) {
			String name = f.getName().toLowerCase();
			// maxrep names end in rep too, so they are excluded here and reach the maxrep branch:
			// sparklemaxrep must be 4, not 0.
			if (name.endsWith("rep") && !name.endsWith("maxrep"))
				assertEquals(0, f.getDouble(vars), f.getName());
			else if (name.endsWith("lasttalk"))
				assertEquals(-99999, f.getDouble(vars), f.getName());
			else if (name.endsWith("maxrep"))
				assertEquals(4, f.getDouble(vars), f.getName());
			else if (name.endsWith("treatindex"))
				assertEquals(0, f.getDouble(vars), f.getName());
			else if (name.endsWith("hashome") || name.endsWith("homeperfect") || name.endsWith("wishfulfilled"))
				assertFalse(f.getBoolean(vars), f.getName());
			else
				continue;
			checked++;
		}
		// The floor of 24 keeps the check from passing when renamed fields match none of the
		// patterns.
		assertTrue(checked >= 24, "checked " + checked);
	}
}

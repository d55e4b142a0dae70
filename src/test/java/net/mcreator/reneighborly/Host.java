/*
 * Shared helpers for the tests: a new temporary world and a server started after the mod loader,
 * command running, the map and player variables, and reaching widgets of the open client screen by
 * message key. server() makes a new world on each call, so tests that call it do not share saved
 * state. press, widget and draw read Minecraft.getInstance().screen, so a screen must already be
 * open, as a sneak interaction in the tests arranges.
 */
package net.mcreator.reneighborly;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

/** Boots the mod as the start does and plays the host's part for the tests. */
public final class Host {
	private Host() {
	}

	public static Path newWorld() {
		try {
			// "world" is only a prefix; each call makes a new directory with a unique name.
			return Files.createTempDirectory("world");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static MinecraftServer server(Path world) {
		// The mod is loaded before the server is built, so it is in place when the world is made.
		ModLoader.load();
		return new MinecraftServer(world, false);
	}

	public static MinecraftServer server() {
		return server(newWorld());
	}

	public static void run(MinecraftServer server, ServerPlayer player, String command) {
		// With no player the command runs as the server's own source; otherwise as that player.
		server.getCommands().performPrefixedCommand(player == null ? server.createCommandSourceStack() : server.createCommandSourceStack(player), command);
	}

	public static ReneighborlyModVariables.MapVariables map(MinecraftServer server) {
		return ReneighborlyModVariables.MapVariables.get(server.overworld());
	}

	public static ReneighborlyModVariables.PlayerVariables vars(net.minecraft.world.entity.Entity player) {
		return player.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
	}

	/** Presses the widget of the open screen whose message is the given key; the server then ticks once. */
	public static boolean press(String message) {
		// The press result is kept before the tick so the caller still learns whether the widget
		// took the press.
		boolean pressed = widget(message).press();
		MinecraftServer.current().tick();
		return pressed;
	}

	public static AbstractWidget widget(String message) {
		// Takes the first widget whose message text equals the key; if none matches it throws
		// AssertionError naming the screen, so the test fails with that text.
		return Minecraft.getInstance().screen.widgets().stream().filter(w -> w.getMessage().getString().equals(message)).findFirst().orElseThrow(() -> new AssertionError("No widget " + message + " on " + Minecraft.getInstance().screen));
	}

	/** What the open screen shows in one frame. */
	public static GuiGraphicsExtractor draw() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		Minecraft.getInstance().screen.extractRenderState(graphics, 0, 0, 0);
		return graphics;
	}

	public static String lastMessage(ServerPlayer player) {
		// Null when the player has had no messages; otherwise the text of the newest one.
		return player.receivedMessages.isEmpty() ? null : player.receivedMessages.get(player.receivedMessages.size() - 1).getString();
	}
}

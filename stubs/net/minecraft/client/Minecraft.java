// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

/** The client: one player in one client level, joined to a player of a server in this process. */
public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public final Font font = new Font();

	public static Minecraft getInstance() {
		return instance;
	}

	/** Starts the client (its mod parts are loaded the first time) and joins it to the server player. */
	public static Minecraft start(ServerPlayer serverPlayer) {
		ModLoader.loadClient();
		instance = new Minecraft();
		instance.level = new ClientLevel(serverPlayer.level());
		instance.player = new LocalPlayer(instance.level, serverPlayer);
		instance.level.addFreshEntity(instance.player);
		serverPlayer.clientPlayer = instance.player;
		instance.level.sync();
		return instance;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/** One client tick, after the server's: the level catches up and the open screen ticks. */
	public void tick() {
		player.setPos(player.serverPlayer.getX(), player.serverPlayer.getY(), player.serverPlayer.getZ());
		level.sync();
		if (screen != null)
			screen.tick();
	}
}

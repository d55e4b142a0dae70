// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public final Connection connection = new Connection();
	/** The player's client, when one is attached; payloads sent to this player reach it. */
	public LocalPlayer clientPlayer;
	/** Chat lines this player was sent, in order. */
	public final List<Component> receivedMessages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public int permissionLevel() {
		return server.getPermissionLevel(this);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		receivedMessages.add(message);
		if (server.isDedicated())
			System.out.println("[to " + getScoreboardName() + "] " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}
}

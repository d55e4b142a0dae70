// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Server to client: a payload reaches a player's client when one is attached to that player. */
public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(player, payload);
		for (CustomPacketPayload p : payloads)
			send(player, p);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : level.players())
			sendToPlayer(player, payload, payloads);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.current();
		if (server != null)
			for (ServerPlayer player : server.getPlayerList())
				sendToPlayer(player, payload, payloads);
	}

	private static void send(ServerPlayer player, CustomPacketPayload payload) {
		// Without an attached client player the payload is silently dropped here, while NeoForge
		// sends it over the player's connection.
		if (player.clientPlayer != null)
			PayloadRegistrar.deliver(payload, PacketFlow.CLIENTBOUND, player.clientPlayer, player.connection);
	}
}

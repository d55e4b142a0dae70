// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ClientPacketDistributor {
	private ClientPacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		var player = Minecraft.getInstance().player;
		if (player == null)
			return;
		PayloadRegistrar.deliver(payload, PacketFlow.SERVERBOUND, player.serverPlayer, player.serverPlayer.connection);
		for (CustomPacketPayload p : payloads)
			PayloadRegistrar.deliver(p, PacketFlow.SERVERBOUND, player.serverPlayer, player.serverPlayer.connection);
	}
}

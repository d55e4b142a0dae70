// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Client to server: the payload waits for the server's next tick, as the host handles incoming packets there. */
public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		var player = Minecraft.getInstance().player;
		if (player == null)
			return;
		ServerPlayer target = player.serverPlayer;
		target.getServer().execute(() -> {
			PayloadRegistrar.deliver(payload, PacketFlow.SERVERBOUND, target, target.connection);
			for (CustomPacketPayload p : payloads)
				PayloadRegistrar.deliver(p, PacketFlow.SERVERBOUND, target, target.connection);
		});
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Keeps each payload type's codec and handler; delivery encodes, decodes and hands the copy to the handler. */
public class PayloadRegistrar {
	private record Entry<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	private static final Map<CustomPacketPayload.Type<?>, Entry<?>> PAYLOADS = new HashMap<>();

	/**
	 * The version string is ignored here, while NeoForge uses it to check that both sides speak
	 * the same protocol.
	 */
	public PayloadRegistrar(String version) {
	}

	public static boolean isRegistered(CustomPacketPayload.Type<?> type) {
		return PAYLOADS.containsKey(type);
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		return add(type, new Entry<>(codec, handler));
	}

	private PayloadRegistrar add(CustomPacketPayload.Type<?> type, Entry<?> entry) {
		if (PAYLOADS.putIfAbsent(type, entry) != null)
			throw new IllegalStateException("Payload registered twice: " + type.id());
		return this;
	}

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver, Connection connection) {
		Entry<T> entry = (Entry<T>) PAYLOADS.get(payload.type());
		if (entry == null)
			throw new IllegalStateException("Payload not registered: " + payload.type().id());
		// Encodes with an empty registry access, while NeoForge's buffer carries the connection's
		// registries.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
		entry.codec.encode(buffer, payload);
		T copy = entry.codec.decode(buffer);
		entry.handler.handle(copy, new IPayloadContext() {
			public Connection connection() {
				return connection;
			}

			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return receiver;
			}
		});
	}
}

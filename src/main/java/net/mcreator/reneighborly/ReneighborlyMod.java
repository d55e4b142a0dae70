/*
 * Boots the mod: the constructor hooks this instance into the game event bus and attaches the
 * content registries and a networking listener to the mod bus. Payload types gathered through
 * addNetworkMessage are registered together by registerNetworking, and any later addition throws.
 * A small delay scheduler lets code queue a Runnable. Each server tick moves queued work into a
 * list, counts every entry down by one and runs those that reach zero.
 */
package net.mcreator.reneighborly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.reneighborly.init.ReneighborlyModBlockEntities;
import net.mcreator.reneighborly.init.ReneighborlyModBlocks;
import net.mcreator.reneighborly.init.ReneighborlyModEntities;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.mcreator.reneighborly.init.ReneighborlyModSounds;
import net.mcreator.reneighborly.init.ReneighborlyModTabs;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("reneighborly")
public class ReneighborlyMod {
	public static final String MODID = "reneighborly";

	public ReneighborlyMod(IEventBus modEventBus) {
		// Registering on the game bus is what delivers ServerTickEvent.Post to tick.
		NeoForge.EVENT_BUS.register(this);
		// registerNetworking fires on RegisterPayloadHandlersEvent, so every addNetworkMessage
		// call must come before that event.
		modEventBus.addListener(this::registerNetworking);
		ReneighborlyModSounds.REGISTRY.register(modEventBus);
		ReneighborlyModBlocks.REGISTRY.register(modEventBus);
		ReneighborlyModBlockEntities.REGISTRY.register(modEventBus);
		ReneighborlyModItems.REGISTRY.register(modEventBus);
		ReneighborlyModEntities.REGISTRY.register(modEventBus);
		ReneighborlyModTabs.REGISTRY.register(modEventBus);
		ReneighborlyModMobEffects.REGISTRY.register(modEventBus);
		ReneighborlyModMenus.REGISTRY.register(modEventBus);
		ReneighborlyModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the later codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Raw casts let the wildcard entries fit playBidirectional's generic signature, and each
		// type is registered for both directions with its stored codec and handler.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();
	/**
	 * newWork is concurrent so queueServerWork may be called from any thread, while workQueue is
	 * only touched inside tick.
	 */
	private static final ConcurrentLinkedQueue<Map.Entry<Runnable, Integer>> newWork = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server after the given number of server ticks. */
	public static void queueServerWork(int tick, Runnable action) {
		newWork.add(new java.util.AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		for (Map.Entry<Runnable, Integer> work; (work = newWork.poll()) != null;)
			workQueue.add(work);
		List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			// Example: a delay of 2 becomes 1 on the first tick and 0 on the second, when the
			// action runs. A delay of 0 or less drops below zero on its first tick and never
			// equals 0, so its action is not run and the entry stays in workQueue.
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run after the countdown loop, so work they queue lands in newWork and starts
		// counting on the next tick.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}

/*
 * Moves one named menu state entry, a String or a Boolean, between client and server so that the
 * receiving side's open menu holds the same value. STREAM_CODEC fixes the byte layout.
 * registerMessage hands the codec and handleMenuState to ReneighborlyMod.addNetworkMessage when
 * common setup fires. handleMenuState then stores the value in the menu's state map, and a client
 * receiver also forwards it to the open screen.
 */
package net.mcreator.reneighborly.network;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries one menu state value, a String or a Boolean, in either direction. On the wire: the
 * element type, the name, then a type byte (0 String, 1 Boolean) and the value.
 */
@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("reneighborly", "menu_state_update"));
	/**
	 * Writer and reader must keep one field order: int type, UTF name, marker byte, value. Type 3,
	 * name "open" and state true go out as 3, "open", 1, true.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// Anything that is not a Boolean takes the String branch with marker 0.
		if (message.elementState instanceof Boolean booleanState) {
			buffer.writeByte(1);
			buffer.writeBoolean(booleanState);
		} else {
			buffer.writeByte(0);
			buffer.writeUtf((String) message.elementState);
		}
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		Object elementState;
		// Only marker 1 gives a Boolean; any other byte is read as a string.
		if (buffer.readByte() == 1)
			elementState = buffer.readBoolean();
		else
			elementState = buffer.readUtf();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	/**
	 * Stores the value in the receiving player's open menu; on the client the open screen gets it
	 * too.
	 */
	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		// The map write is queued to the main game thread rather than done on the network thread.
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
				// The key joins type and name with a colon, so type 3 and name "open" give
				// "3:open"; a later message with that key overwrites the stored value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The screen is updated only for clientbound messages, because
				// Minecraft.getInstance() exists only on the client.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof ReneighborlyModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ReneighborlyMod.addNetworkMessage(TYPE, STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
	}
}

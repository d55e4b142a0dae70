/*
 * Forwards a screen button press, tagged with block coordinates, to the server and runs the linked
 * procedure there. STREAM_CODEC encodes four ints in order. handleData, registered during common
 * setup, ignores clientbound copies and queues handleButtonAction on the main thread for the
 * sending player. That method stops for an unloaded chunk and otherwise sends button 1 to
 * SubmitSapphireTreatProcedure.
 */
package net.mcreator.reneighborly.network;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.procedures.SubmitSapphireTreatProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A button pressed on the screen, sent to the server. The screen also runs handleButtonAction on the
 * client right away.
 */
@EventBusSubscriber
public record SapphireNeedsGUITreatButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SapphireNeedsGUITreatButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("reneighborly", "sapphire_needs_gui_treat_button"));
	/**
	 * The decoder's four readInt calls take button, x, y, z in the order they were written here.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SapphireNeedsGUITreatButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SapphireNeedsGUITreatButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new SapphireNeedsGUITreatButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SapphireNeedsGUITreatButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SapphireNeedsGUITreatButtonMessage message, final IPayloadContext context) {
		// Clientbound packets are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// handleButtonAction is queued to the main thread and acts for the packet's sender.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				// A thrown exception disconnects the sender, and the exception message becomes the
				// disconnect reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The position is checked in the sending player's own level.
		Level world = entity.level();
		// Nothing runs for a position in an unloaded chunk.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Only ID 1 triggers the procedure; other IDs return quietly.
		if (buttonID == 1)
			SubmitSapphireTreatProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ReneighborlyMod.addNetworkMessage(TYPE, STREAM_CODEC, SapphireNeedsGUITreatButtonMessage::handleData);
	}
}

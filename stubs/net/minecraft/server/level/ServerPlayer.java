// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

public class ServerPlayer extends Player {
	public final Connection connection = new Connection();
	/** The player's client, when one is attached; payloads and menus sent to this player reach it. */
	public LocalPlayer clientPlayer;
	/** Chat lines this player was sent, in order. */
	public final List<Component> receivedMessages = new ArrayList<>();
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public MinecraftServer getServer() {
		return serverLevel().getServer();
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		receivedMessages.add(message);
		if (getServer().isDedicated())
			System.out.println("[to " + getScoreboardName() + "] " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	/**
	 * Opens the provider's menu; with a client attached, the client builds its copy from the
	 * position written as extra data, and opens the screen registered for the menu type.
	 */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		if (clientPlayer != null)
			openOnClient(menu, pos, provider.getDisplayName());
		NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
		menu.broadcastChanges();
		return OptionalInt.of(containerCounter);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void openOnClient(AbstractContainerMenu menu, BlockPos pos, Component title) {
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.writeBlockPos(pos);
		AbstractContainerMenu copy = menu.getType().create(menu.containerId, clientPlayer.getInventory(), extraData);
		clientPlayer.containerMenu = copy;
		menu.synchronizer = changed -> {
			for (int i = 0; i < changed.slots.size() && i < copy.slots.size(); i++)
				copy.slots.get(i).set(changed.slots.get(i).getItem().copy());
		};
		Minecraft.getInstance().setScreen(MenuScreens.create((MenuType) menu.getType(), copy, clientPlayer.getInventory(), title));
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		if (clientPlayer != null) {
			clientPlayer.containerMenu = clientPlayer.inventoryMenu;
			Minecraft.getInstance().screen = null;
		}
	}

	/** The player right-clicks an entity: its client copy first, where a client is attached, then the server's. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		Entity copy = clientPlayer == null ? null : Minecraft.getInstance().level.copyOf(entity);
		if (copy != null)
			copy.interact(clientPlayer, hand);
		return entity.interact(this, hand);
	}
}

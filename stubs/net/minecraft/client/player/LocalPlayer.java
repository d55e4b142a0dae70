// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/** The client's own player; what it does reaches its server player. */
public class LocalPlayer extends Player {
	public ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.getScoreboardName());
		this.serverPlayer = serverPlayer;
		setUUID(serverPlayer.getUUID());
	}

	/** Closing on the client closes the server's menu, which closes this one and the screen. */
	@Override
	public void closeContainer() {
		serverPlayer.closeContainer();
	}

	@Override
	public boolean isShiftKeyDown() {
		return serverPlayer.isShiftKeyDown();
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

/** The loopback link of one player; a disconnect only records its reason. */
public class Connection {
	private Component disconnectReason;

	public void disconnect(Component reason) {
		disconnectReason = reason;
		System.out.println("Disconnected: " + reason.getString());
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

/** The loopback link of one player; a disconnect only prints its reason. */
public class Connection {
	public void disconnect(Component reason) {
		System.out.println("Disconnected: " + reason.getString());
	}
}

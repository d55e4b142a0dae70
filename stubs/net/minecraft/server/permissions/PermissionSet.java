// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server.permissions;

public interface PermissionSet {
	int level();
}

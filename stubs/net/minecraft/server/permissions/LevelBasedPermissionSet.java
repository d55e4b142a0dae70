// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server.permissions;

public interface LevelBasedPermissionSet extends PermissionSet {
	LevelBasedPermissionSet OWNER = () -> 4;

	static LevelBasedPermissionSet forLevel(int level) {
		return () -> level;
	}
}

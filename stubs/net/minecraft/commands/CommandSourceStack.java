// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final ServerLevel level;
	private final PermissionSet permissions;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, PermissionSet permissions, String textName, Component displayName, MinecraftServer server, Entity entity) {
		// Rotation, names and server are dropped here; Minecraft keeps them.
		this(source, position, level, permissions, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, PermissionSet permissions, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.level = level;
		this.permissions = permissions;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, position, level, permissions, entity, true);
	}

	public Entity getEntity() {
		return entity;
	}

	public Vec3 getPosition() {
		return position;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public PermissionSet permissions() {
		return permissions;
	}

	/**
	 * Sent as is here; Minecraft styles failures red and checks that the source accepts them.
	 */
	public void sendFailure(Component message) {
		if (!silent)
			source.sendSystemMessage(message);
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * A server on a world folder: three levels, the players, the commands and the saved data. It
 * ticks when told to and writes the world when it saves or stops.
 */
public class MinecraftServer {
	private static MinecraftServer current;
	private final Path worldFolder;
	private final boolean dedicated;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<String, Integer> operators = new HashMap<>();
	private final Commands commands = new Commands();
	private final java.util.Queue<Runnable> pending = new java.util.concurrent.ConcurrentLinkedQueue<>();

	public MinecraftServer(Path worldFolder, boolean dedicated) {
		this.worldFolder = worldFolder;
		this.dedicated = dedicated;
		current = this;
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, worldFolder));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, worldFolder.resolve("DIM-1")));
		levels.put(Level.END, new ServerLevel(this, Level.END, worldFolder.resolve("DIM1")));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public static MinecraftServer current() {
		return current;
	}

	public boolean isDedicated() {
		return dedicated;
	}

	public Path getWorldPath() {
		return worldFolder;
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public List<ServerPlayer> getPlayerList() {
		return players;
	}

	public Commands getCommands() {
		return commands;
	}

	public void setOperator(String name, int level) {
		operators.put(name, level);
	}

	public int getPermissionLevel(ServerPlayer player) {
		// Keyed by name here; the game reads operator levels from ops.json by player profile.
		return operators.getOrDefault(player.getScoreboardName(), 0);
	}

	/** The console: full permission, no entity, at the world origin. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(message -> System.out.println(message.getString()), Vec3.ZERO, Vec2.ZERO, overworld(), LevelBasedPermissionSet.OWNER, "Server", Component.literal("Server"), this, null);
	}

	public CommandSourceStack createCommandSourceStack(ServerPlayer player) {
		return new CommandSourceStack(player::sendSystemMessage, player.position(), Vec2.ZERO, player.serverLevel(), LevelBasedPermissionSet.forLevel(getPermissionLevel(player)), player.getScoreboardName(), player.getName(), this, player);
	}

	/** Runs the task at the start of the next tick. */
	public void execute(Runnable task) {
		pending.add(task);
	}

	/**
	 * Only the Post forms of the level, player and server tick events fire here; NeoForge also
	 * posts a Pre form of each.
	 */
	public void tick() {
		for (Runnable task; (task = pending.poll()) != null;)
			task.run();
		for (ServerLevel level : levels.values()) {
			level.tick();
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
		}
		for (ServerPlayer player : new ArrayList<>(players))
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.getInstance();
		if (client != null && players.contains(client.player.serverPlayer))
			client.tick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	public ServerPlayer joinPlayer(String name) {
		return joinPlayer(name, false);
	}

	/**
	 * A player joins the overworld, from a client of this process when withClient is set: their
	 * saved attachments come back, then the login event runs.
	 */
	public ServerPlayer joinPlayer(String name, boolean withClient) {
		ServerPlayer player = new ServerPlayer(overworld(), name);
		CompoundTag saved = NbtIo.read(playerFile(name));
		if (saved != null)
			loadAttachments(player, saved);
		// The player always enters the overworld here; the game puts a returning player back in
		// their saved dimension.
		overworld().addFreshEntity(player);
		players.add(player);
		if (withClient)
			net.minecraft.client.Minecraft.start(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The server replaces the player entity, after a death or on the way back from the End. */
	public ServerPlayer respawn(ServerPlayer original, boolean wasDeath) {
		// Always the overworld here; the game respawns the player at their respawn point and in
		// its dimension.
		ServerPlayer player = new ServerPlayer(overworld(), original.getScoreboardName());
		player.setUUID(original.getUUID());
		player.clientPlayer = original.clientPlayer;
		if (player.clientPlayer != null)
			player.clientPlayer.serverPlayer = player;
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, wasDeath));
		original.discard();
		players.set(players.indexOf(original), player);
		overworld().addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	private Path playerFile(String name) {
		return worldFolder.resolve("playerdata").resolve(name + ".dat");
	}

	@SuppressWarnings("unchecked")
	private void loadAttachments(ServerPlayer player, CompoundTag saved) {
		CompoundTag attachments = saved.getCompoundOrEmpty("attachments");
		for (String key : attachments.keySet()) {
			AttachmentType<Object> type = (AttachmentType<Object>) NeoForgeRegistries.ATTACHMENT_TYPES.getValue(net.minecraft.resources.Identifier.parse(key));
			if (type != null && type.create() instanceof ValueIOSerializable data) {
				data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, player.registryAccess(), attachments.getCompoundOrEmpty(key)));
				player.attachments().put(type, data);
			}
		}
	}

	private void savePlayer(ServerPlayer player) {
		// Only attachments reach the player file here; the game also saves inventory, position and
		// other entity data there.
		CompoundTag attachments = new CompoundTag();
		player.attachments().forEach((type, data) -> {
			if (data instanceof ValueIOSerializable serializable) {
				TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, player.registryAccess());
				serializable.serialize(output);
				attachments.put(String.valueOf(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type)), output.buildResult());
			}
		});
		CompoundTag saved = new CompoundTag();
		saved.put("attachments", attachments);
		NbtIo.write(saved, playerFile(player.getScoreboardName()));
	}

	public void saveAll() {
		players.forEach(this::savePlayer);
		levels.values().forEach(level -> level.getDataStorage().save());
	}

	/**
	 * Saves and clears the current server only; no player is disconnected or logged out, unlike
	 * the game's shutdown.
	 */
	public void stop() {
		saveAll();
		if (current == this)
			current = null;
	}
}

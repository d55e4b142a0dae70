// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path folder) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(this, folder.resolve("data"));
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	/** The block entity's update packet reaches a client that shows this level. */
	@Override
	public void sendBlockUpdated(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState oldState, net.minecraft.world.level.block.state.BlockState newState, int flags) {
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.getInstance();
		net.minecraft.world.level.block.entity.BlockEntity blockEntity = getBlockEntity(pos);
		net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		if (client != null && client.level != null && client.level.dimension() == dimension() && packet != null)
			client.level.handleBlockEntityData(packet, blockEntity.getType(), newState);
	}

	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	/**
	 * This stub finds players by scanning the level's entities and dropping removed ones, building
	 * a new list on each call; the game's ServerLevel returns a player list it keeps itself.
	 */
	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player && !player.isRemoved())
				players.add(player);
		return players;
	}
}

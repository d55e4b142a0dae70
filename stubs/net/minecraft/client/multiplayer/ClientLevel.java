// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.multiplayer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The client's view of a server level: it shows the server's blocks and its clock, keeps its own
 * copies of block entities from their update packets, and its own copies of the entities, whose
 * synced data follows the server's at each sync.
 */
public class ClientLevel extends Level {
	private final Level shown;
	private final Map<Entity, Entity> copies = new IdentityHashMap<>();

	public ClientLevel(Level shown) {
		super(shown.dimension(), true);
		this.shown = shown;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return shown.getBlockState(pos);
	}

	@Override
	public long getDefaultClockTime() {
		return shown.getDefaultClockTime();
	}

	public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet, BlockEntityType<?> type, BlockState state) {
		BlockEntity copy = blockEntities.computeIfAbsent(packet.pos(), pos -> type.create(pos, state));
		copy.setLevel(this);
		copy.loadWithComponents(packet.tag(), registryAccess());
	}

	/** The client's copy of a server entity, once synced. */
	public Entity copyOf(Entity serverEntity) {
		return copies.get(serverEntity);
	}

	public void sync() {
		for (Entity entity : shown.getAllEntities()) {
			if (entity instanceof ServerPlayer || entity.isRemoved())
				continue;
			Entity copy = copies.get(entity);
			if (copy == null) {
				copy = entity.getType().create(this);
				if (copy == null)
					continue;
				copies.put(entity, copy);
				entities.add(copy);
			}
			copy.setPos(entity.getX(), entity.getY(), entity.getZ());
			copy.setYRot(entity.getYRot());
			copy.setXRot(entity.getXRot());
			copy.setCustomName(entity.getCustomName());
			copy.tickCount = entity.tickCount;
			copy.getEntityData().assignValues(entity.getEntityData().getAll());
		}
		copies.entrySet().removeIf(e -> {
			if (e.getKey().isRemoved() || e.getKey().level() != shown) {
				e.getValue().discard();
				return true;
			}
			return false;
		});
		entities.removeIf(Entity::isRemoved);
	}
}

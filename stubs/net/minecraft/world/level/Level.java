// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** A level keeps block states in a map, block entities by position and entities in a list. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));

	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long dayTime, tickCount;
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final RandomSource random = RandomSource.create();
	/** The sounds sent to the players around, oldest first; the host plays them, the stand-in only keeps them. */
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public MinecraftServer getServer() {
		return null;
	}

	/**
	 * The registries are always empty in this stub, unlike Minecraft, where a level gives the
	 * registries of the game it belongs to.
	 */
	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	public long getDefaultClockTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * Flags are ignored here and neither neighbours nor clients hear of the change; the result is
	 * always true, unlike Minecraft, which gives false when the state was already there.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	/**
	 * No break particles or sound are made here, unlike Minecraft, whose destroyBlock shows the
	 * break effect before removing the block.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		if (drop)
			Block.dropResources(state, this, pos, getBlockEntity(pos));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	/** A player places a block: the state it is placed in, then the block is told. */
	public BlockState placeBlock(BlockPos pos, Block block, Player placer) {
		BlockState old = getBlockState(pos);
		BlockState state = block.getStateForPlacement(new BlockPlaceContext(this, pos, placer));
		setBlock(pos, state, 3);
		block.onPlace(state, this, pos, old, false);
		return state;
	}

	/** A player uses the block at pos with an empty hand. */
	public InteractionResult useBlock(BlockPos pos, Player player) {
		BlockState state = getBlockState(pos);
		return state.getBlock().useWithoutItem(state, this, pos, player, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos));
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, tickCount + delay));
	}

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Does nothing here; in Minecraft the server level sends the changed block to the clients that
	 * see it.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/**
	 * Every position counts as loaded in this stub, unlike Minecraft, which answers only for
	 * chunks that are loaded.
	 */
	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	/** Redstone, plainly: a redstone block gives full power, and so does a solid block that touches one. */
	public int getSignal(BlockPos pos, Direction direction) {
		BlockState state = getBlockState(pos);
		if (state.getBlock() == Blocks.REDSTONE_BLOCK)
			return 15;
		if (state.canOcclude())
			for (Direction side : Direction.values())
				if (getBlockState(pos.relative(side)).getBlock() == Blocks.REDSTONE_BLOCK)
					return 15;
		return 0;
	}

	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> other : blocks.entrySet())
			if (other.getKey().getX() == pos.getX() && other.getKey().getZ() == pos.getZ() && other.getKey().getY() > pos.getY() && other.getValue().canOcclude())
				return false;
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> result = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				result.add(type.cast(entity));
		return result;
	}

	public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** One tick: the clock, then every entity still in the level. */
	public void tick() {
		dayTime++;
		tickCount++;
		List<ScheduledTick> due = new ArrayList<>();
		scheduledTicks.removeIf(tick -> tick.due <= tickCount && due.add(tick));
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos);
			if (state.getBlock() == tick.block && this instanceof ServerLevel server)
				tick.block.tick(state, server, tick.pos, random);
		}
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved())
				entity.tick();
		entities.removeIf(Entity::isRemoved);
	}
}

/*
 * Declares the mod's entity types through a deferred register and wires them into two setup
 * events. Each static holder is created when the class loads, but its EntityType is built only
 * when the register fires. Calling get() on a holder is therefore valid only after registration,
 * as it is inside the event handlers below. registerAttributes pairs every type with the attribute
 * set from its class's createAttributes, and registerSpawnPlacements gives the Sigma type alone a
 * ground spawn rule with a procedure check. The annotation subscribes the handlers to the event
 * bus, while REGISTRY itself still has to be registered on a bus for the holders to resolve.
 */
package net.mcreator.reneighborly.init;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.BarryEntity;
import net.mcreator.reneighborly.entity.ChloeCatEntity;
import net.mcreator.reneighborly.entity.DuckleyEntity;
import net.mcreator.reneighborly.entity.DuncanEntity;
import net.mcreator.reneighborly.entity.JammerEntity;
import net.mcreator.reneighborly.entity.JasperEntity;
import net.mcreator.reneighborly.entity.RoxyEntity;
import net.mcreator.reneighborly.entity.SapphireEntity;
import net.mcreator.reneighborly.entity.ShroomerEntity;
import net.mcreator.reneighborly.entity.SigmaEntity;
import net.mcreator.reneighborly.entity.SparkleEntity;
import net.mcreator.reneighborly.entity.ThompsonEntity;
import net.mcreator.reneighborly.procedures.SigmaNaturalEntitySpawningConditionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ReneighborlyModEntities {
	/**
	 * Entries land in the mod id namespace, so the "roxy" entry becomes MODID:roxy.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, ReneighborlyMod.MODID);
	/**
	 * Every type here is a CREATURE with a 0.6 wide, 1.8 tall hitbox; the builder is only stored
	 * at this point and becomes a type inside the register supplier.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ChloeCatEntity>> CHLOE_CAT = register("chloe_cat",
			EntityType.Builder.<ChloeCatEntity>of(ChloeCatEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThompsonEntity>> THOMPSON = register("thompson",
			EntityType.Builder.<ThompsonEntity>of(ThompsonEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<ShroomerEntity>> SHROOMER = register("shroomer",
			EntityType.Builder.<ShroomerEntity>of(ShroomerEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BarryEntity>> BARRY = register("barry",
			EntityType.Builder.<BarryEntity>of(BarryEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DuckleyEntity>> DUCKLEY = register("duckley",
			EntityType.Builder.<DuckleyEntity>of(DuckleyEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<JammerEntity>> JAMMER = register("jammer",
			EntityType.Builder.<JammerEntity>of(JammerEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<JasperEntity>> JASPER = register("jasper",
			EntityType.Builder.<JasperEntity>of(JasperEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SigmaEntity>> SIGMA = register("sigma",
			EntityType.Builder.<SigmaEntity>of(SigmaEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SparkleEntity>> SPARKLE = register("sparkle",
			EntityType.Builder.<SparkleEntity>of(SparkleEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<DuncanEntity>> DUNCAN = register("duncan",
			EntityType.Builder.<DuncanEntity>of(DuncanEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SapphireEntity>> SAPPHIRE = register("sapphire",
			EntityType.Builder.<SapphireEntity>of(SapphireEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<RoxyEntity>> ROXY = register("roxy",
			EntityType.Builder.<RoxyEntity>of(RoxyEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));

	// The type is built inside the supplier, when the register fires, with the key of its own id.
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// For "sigma", the register entry and the key handed to build are both MODID:sigma,
		// because the same registryname feeds both.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(ReneighborlyMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the twelve holders gets exactly one put; a holder added above without a matching
		// line here gets no attributes from this class.
		event.put(CHLOE_CAT.get(), ChloeCatEntity.createAttributes().build());
		event.put(THOMPSON.get(), ThompsonEntity.createAttributes().build());
		event.put(SHROOMER.get(), ShroomerEntity.createAttributes().build());
		event.put(BARRY.get(), BarryEntity.createAttributes().build());
		event.put(DUCKLEY.get(), DuckleyEntity.createAttributes().build());
		event.put(JAMMER.get(), JammerEntity.createAttributes().build());
		event.put(JASPER.get(), JasperEntity.createAttributes().build());
		event.put(SIGMA.get(), SigmaEntity.createAttributes().build());
		event.put(SPARKLE.get(), SparkleEntity.createAttributes().build());
		event.put(DUNCAN.get(), DuncanEntity.createAttributes().build());
		event.put(SAPPHIRE.get(), SapphireEntity.createAttributes().build());
		event.put(ROXY.get(), RoxyEntity.createAttributes().build());
	}

	// Only Sigma spawns naturally; the others come from spawn eggs.
	@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// ON_GROUND with MOTION_BLOCKING_NO_LEAVES places candidates on the highest
		// motion-blocking non-leaf surface. The predicate ignores the type, reason and random
		// arguments and passes only the level and block coordinates to the procedure. REPLACE
		// overrides any placement already set for this type.
		event.register(SIGMA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> SigmaNaturalEntitySpawningConditionProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ()),
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}
}

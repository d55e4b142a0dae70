// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The client's renderer providers, model layers and render-state modifiers, filled by the client events. */
public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
	static final Map<Class<?>, List<BiConsumer<?, ?>>> MODIFIERS = new HashMap<>();

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	public static void registerLayer(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
		LAYERS.put(location, layer);
	}

	public static <T extends Entity, S extends EntityRenderState> void registerModifier(Class<? extends EntityRenderer<? extends T, ? extends S>> renderer, BiConsumer<T, S> modifier) {
		MODIFIERS.computeIfAbsent(renderer, k -> new ArrayList<>()).add(modifier);
	}

	/** Builds one renderer per registered entity type. */
	public static Map<EntityType<?>, EntityRenderer<?, ?>> createAll() {
		// This stub builds a bare Context itself; Minecraft's version takes one carrying the baked
		// model set.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return renderers;
	}
}

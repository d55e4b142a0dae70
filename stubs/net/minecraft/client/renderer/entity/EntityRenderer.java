// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.renderer.entity;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	/** Fills the state from the entity, then runs the modifiers registered for this renderer class. */
	@SuppressWarnings("unchecked")
	public void extractRenderState(T entity, S state, float partialTicks) {
		state.ageInTicks = entity.tickCount + partialTicks;
		for (BiConsumer<?, ?> modifier : EntityRenderers.MODIFIERS.getOrDefault(getClass(), List.of()))
			((BiConsumer<T, S>) modifier).accept(entity, state);
	}
}

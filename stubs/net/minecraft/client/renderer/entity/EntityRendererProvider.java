// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);

	class Context {
		/** Bakes the layer registered for the location; an unknown layer is an IllegalArgumentException. */
		public ModelPart bakeLayer(ModelLayerLocation location) {
			Supplier<LayerDefinition> layer = EntityRenderers.LAYERS.get(location);
			if (layer == null)
				throw new IllegalArgumentException("No model for layer " + location);
			return layer.get().bakeRoot();
		}
	}
}

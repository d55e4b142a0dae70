/*
 * Hands the game one layer definition per entity model when the layer-definition event fires,
 * keyed by each model class's LAYER_LOCATION.
 */
package net.mcreator.reneighborly.init;

import net.mcreator.reneighborly.client.model.Modelbarrybear;
import net.mcreator.reneighborly.client.model.Modelchloe_cat;
import net.mcreator.reneighborly.client.model.Modelduckley;
import net.mcreator.reneighborly.client.model.Modelduncan;
import net.mcreator.reneighborly.client.model.Modeljammer;
import net.mcreator.reneighborly.client.model.Modeljasper;
import net.mcreator.reneighborly.client.model.Modelroxy;
import net.mcreator.reneighborly.client.model.Modelsapphire;
import net.mcreator.reneighborly.client.model.Modelshroomer;
import net.mcreator.reneighborly.client.model.Modelsigma;
import net.mcreator.reneighborly.client.model.Modelsparkle;
import net.mcreator.reneighborly.client.model.Modelthompson_frog;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

// Client-only: the layers the renderers bake with context.bakeLayer(...).
@EventBusSubscriber(Dist.CLIENT)
public class ReneighborlyModModels {
	/**
	 * Static handler found through the class annotation; it only registers factories and keeps no
	 * state of its own.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method references are stored, not called, so each createBodyLayer runs only when the
		// game builds its layer roots. A location that a renderer bakes without a definition
		// registered here has no model to bake. There are twelve registrations, one per imported
		// model class.
		event.registerLayerDefinition(Modelbarrybear.LAYER_LOCATION, Modelbarrybear::createBodyLayer);
		event.registerLayerDefinition(Modelchloe_cat.LAYER_LOCATION, Modelchloe_cat::createBodyLayer);
		event.registerLayerDefinition(Modelduckley.LAYER_LOCATION, Modelduckley::createBodyLayer);
		event.registerLayerDefinition(Modelduncan.LAYER_LOCATION, Modelduncan::createBodyLayer);
		event.registerLayerDefinition(Modeljammer.LAYER_LOCATION, Modeljammer::createBodyLayer);
		event.registerLayerDefinition(Modeljasper.LAYER_LOCATION, Modeljasper::createBodyLayer);
		event.registerLayerDefinition(Modelroxy.LAYER_LOCATION, Modelroxy::createBodyLayer);
		event.registerLayerDefinition(Modelsapphire.LAYER_LOCATION, Modelsapphire::createBodyLayer);
		event.registerLayerDefinition(Modelshroomer.LAYER_LOCATION, Modelshroomer::createBodyLayer);
		event.registerLayerDefinition(Modelsigma.LAYER_LOCATION, Modelsigma::createBodyLayer);
		event.registerLayerDefinition(Modelsparkle.LAYER_LOCATION, Modelsparkle::createBodyLayer);
		event.registerLayerDefinition(Modelthompson_frog.LAYER_LOCATION, Modelthompson_frog::createBodyLayer);
	}
}

/*
 * On the client only, pairs each of the mod's twelve entity types with the renderer class that
 * draws it when the renderer registration event fires.
 */
package net.mcreator.reneighborly.init;

import net.mcreator.reneighborly.client.renderer.BarryRenderer;
import net.mcreator.reneighborly.client.renderer.ChloeCatRenderer;
import net.mcreator.reneighborly.client.renderer.DuckleyRenderer;
import net.mcreator.reneighborly.client.renderer.DuncanRenderer;
import net.mcreator.reneighborly.client.renderer.JammerRenderer;
import net.mcreator.reneighborly.client.renderer.JasperRenderer;
import net.mcreator.reneighborly.client.renderer.RoxyRenderer;
import net.mcreator.reneighborly.client.renderer.SapphireRenderer;
import net.mcreator.reneighborly.client.renderer.ShroomerRenderer;
import net.mcreator.reneighborly.client.renderer.SigmaRenderer;
import net.mcreator.reneighborly.client.renderer.SparkleRenderer;
import net.mcreator.reneighborly.client.renderer.ThompsonRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ReneighborlyModEntityRenderers {
	/**
	 * Entity types are read with get() here, which works because entity registration has finished
	 * before this event fires. Every entity type that appears in the world needs a line here, or
	 * the client cannot draw it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each ::new is a renderer provider that the client calls later with a renderer context
		// when it builds its renderers, not at this point.
		event.registerEntityRenderer(ReneighborlyModEntities.CHLOE_CAT.get(), ChloeCatRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.THOMPSON.get(), ThompsonRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.SHROOMER.get(), ShroomerRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.BARRY.get(), BarryRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.DUCKLEY.get(), DuckleyRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.JAMMER.get(), JammerRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.JASPER.get(), JasperRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.SIGMA.get(), SigmaRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.SPARKLE.get(), SparkleRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.DUNCAN.get(), DuncanRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.SAPPHIRE.get(), SapphireRenderer::new);
		event.registerEntityRenderer(ReneighborlyModEntities.ROXY.get(), RoxyRenderer::new);
	}
}

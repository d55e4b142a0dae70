/*
 * Renders DuncanEntity with a model that adds two keyframe clips, a texture chosen from the entity
 * and a 1.1 scale. EntityStateAdder's modifier copies the entity into the LivingEntityRenderState
 * under ENTITY_KEY. setupAnim and getTextureLocation fetch it from there. setupAnim first resets
 * the pose, then applies the wave clip from animationState0 and the happy clip from
 * animationState1, and finally delegates to the base model.
 */
package net.mcreator.reneighborly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.reneighborly.client.model.Modelduncan;
import net.mcreator.reneighborly.client.model.animations.Animationsduncan_happy;
import net.mcreator.reneighborly.client.model.animations.Animationsduncan_wave;
import net.mcreator.reneighborly.entity.DuncanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class DuncanRenderer extends MobRenderer<DuncanEntity, LivingEntityRenderState, Modelduncan> {
	private final Identifier entityTexture = Identifier.parse("reneighborly:textures/entities/duncan.png");

	public DuncanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelduncan.LAYER_LOCATION)), 0.5f);
	}

	private static final class AnimatedModel extends Modelduncan {
		/**
		 * Baked once per model. Field initializers run only after super(root) completes, so
		 * safeBake can use root here.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(Animationsduncan_wave.wave);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(Animationsduncan_happy.happy);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition doesn't fit this model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// When bake throws IllegalArgumentException, an empty definition (length 0,
				// non-looping, no channels) is baked instead, and it changes no part.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is restored to its default pose, so this frame's clips don't stack on
			// last frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			DuncanEntity entity = state.getRenderData(ENTITY_KEY);
			// Both clips run at speed 1 on the tick age, wave before happy. On a shared part,
			// happy's values are applied second.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DuncanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		DuncanEntity entity = state.getRenderData(ENTITY_KEY);
		// If a stored entity passes the check, its texture name forms the path; for example, alt
		// becomes reneighborly:textures/entities/alt.png. Otherwise duncan.png is used.
		if (entity != null && entity.getTexture() != "duncan") {
			return Identifier.parse("reneighborly:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// All axes are scaled equally by 1.1, so 10 units are drawn as 11.
		float scale = 1.1f;
		poseStack.scale(scale, scale, scale);
	}

	public static final ContextKey<DuncanEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("reneighborly:duncan_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {

		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Client-only registration. It puts each entity this renderer draws into the state
			// under ENTITY_KEY so setupAnim and getTextureLocation can find it.
			event.registerEntityModifier(DuncanRenderer.class, (entity, state) -> state.setRenderData(DuncanRenderer.ENTITY_KEY, entity));
		}

	}

}

/*
 * Renders the Roxy mob with a model that layers two keyframe clips and a texture chosen per
 * entity. A client event subscriber registers a modifier that stores the entity in each render
 * state under ENTITY_KEY. Both AnimatedModel.setupAnim and getTextureLocation read the entity back
 * from there, so they depend on that modifier having run during extraction. Clips are baked once
 * per model. Every frame resets the pose, applies the clips, then runs the base model's own
 * posing.
 */
package net.mcreator.reneighborly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.reneighborly.client.model.Modelroxy;
import net.mcreator.reneighborly.client.model.animations.Animationsroxy_happy;
import net.mcreator.reneighborly.client.model.animations.Animationsroxy_wave;
import net.mcreator.reneighborly.entity.RoxyEntity;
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

public class RoxyRenderer extends MobRenderer<RoxyEntity, LivingEntityRenderState, Modelroxy> {

	private final Identifier entityTexture = Identifier.parse("reneighborly:textures/entities/roxy.png");

	public RoxyRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked layer in AnimatedModel so the clips get applied, and passes 0.5 as the
		// shadow radius.
		super(context, new RoxyRenderer.AnimatedModel(context.bakeLayer(Modelroxy.LAYER_LOCATION)), 0.5f);
	}

	private static final class AnimatedModel extends Modelroxy {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(Animationsroxy_wave.wave);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(Animationsroxy_happy.happy);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty zero-length, non-looping clip is
		 * baked instead, so the model still builds and that clip moves no part.
		 */
		private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new net.minecraft.client.animation.AnimationDefinition(0.0f, false, Map.of())
						.bake(this.root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears the previous frame's transforms before the clips add theirs.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			RoxyEntity entity = state.getRenderData(ENTITY_KEY);
			// Wave is applied first, then happy, both at speed 1 and timed by ageInTicks; each
			// AnimationState on the entity decides whether its clip plays.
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
	public void extractRenderState(RoxyEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		RoxyEntity entity = state.getRenderData(ENTITY_KEY);
		// With an entity present and a name passing this check, for example "roxy_alt", the path
		// becomes reneighborly:textures/entities/roxy_alt.png; with no entity the default texture
		// is returned.
		if (entity != null && entity.getTexture() != "roxy")
			return Identifier.parse("reneighborly:textures/entities/" + entity.getTexture() + ".png");
		else
			return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Draws the model 15% larger on every axis.
		float scale = 1.15f;
		poseStack.scale(scale, scale, scale);
	}

	public static final ContextKey<RoxyEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("reneighborly:roxy_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Runs during extraction for this renderer's states, which is what gives setupAnim and
			// getTextureLocation their entity.
			event.registerEntityModifier(RoxyRenderer.class, (entity, state) -> {
				state.setRenderData(ENTITY_KEY, entity);
			});
		}
	}
}

/*
 * Renders the Sparkle mob with a model that layers two keyframe clips and a per-entity texture. A
 * client-side event subscriber registers a modifier that stores the entity in each render state
 * under ENTITY_KEY. AnimatedModel.setupAnim and getTextureLocation both rely on that key to reach
 * the entity. The clips are baked once per model. Each frame the pose is reset, both clips are
 * applied, and then the base model's own posing follows.
 */
package net.mcreator.reneighborly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.reneighborly.client.model.Modelsparkle;
import net.mcreator.reneighborly.client.model.animations.Animationssparkle_happy;
import net.mcreator.reneighborly.client.model.animations.Animationssparkle_wave;
import net.mcreator.reneighborly.entity.SparkleEntity;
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

public class SparkleRenderer extends MobRenderer<SparkleEntity, LivingEntityRenderState, Modelsparkle> {

	private final Identifier entityTexture = Identifier.parse("reneighborly:textures/entities/sparkle.png");

	public SparkleRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so the clips take effect; 0.5 is passed as
		// shadow radius.
		super(context, new SparkleRenderer.AnimatedModel(context.bakeLayer(Modelsparkle.LAYER_LOCATION)), 0.5f);
	}

	private static final class AnimatedModel extends Modelsparkle {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(Animationssparkle_wave.wave);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(Animationssparkle_happy.happy);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Baking that throws IllegalArgumentException is answered with an empty, zero-length,
		 * non-looping clip, so the model still builds and that slot animates nothing.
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
			// Resets all parts to default pose so one frame's transforms do not leak into the
			// next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			SparkleEntity entity = state.getRenderData(ENTITY_KEY);
			// Applies wave before happy at speed 1, driven by ageInTicks; each clip's
			// AnimationState on the entity controls whether it plays.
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
	public void extractRenderState(SparkleEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		SparkleEntity entity = state.getRenderData(ENTITY_KEY);
		// With a stored entity whose name passes this check, for example "sparkle_alt", the path
		// is reneighborly:textures/entities/sparkle_alt.png; without an entity the default texture
		// comes back.
		if (entity != null && entity.getTexture() != "sparkle")
			return Identifier.parse("reneighborly:textures/entities/" + entity.getTexture() + ".png");
		else
			return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform 1.10 factor, so the model is 10% larger on each axis.
		float scale = 1.10f;
		poseStack.scale(scale, scale, scale);
	}

	public static final ContextKey<SparkleEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("reneighborly:sparkle_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Tied to this renderer class; during extraction it sets the entity that setupAnim and
			// getTextureLocation read later.
			event.registerEntityModifier(SparkleRenderer.class, (entity, state) -> {
				state.setRenderData(ENTITY_KEY, entity);
			});
		}
	}
}

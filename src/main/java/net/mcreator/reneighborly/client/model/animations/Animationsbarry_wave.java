/*
 * Holds a one-second keyframe clip that rotates the part named "arm".
 */
package net.mcreator.reneighborly.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class Animationsbarry_wave {
	/**
	 * The arm turns about z from 0 to -120 degrees at 0.5 s and back to 0 at 1.0 s; with linear
	 * steps it reads -60 at 0.25 s and ends in its starting pose.
	 */
	public static final AnimationDefinition wave = AnimationDefinition.Builder.withLength(1.0F)
			.addAnimation("arm", new AnimationChannel(AnimationChannel.Targets.ROTATION, new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.5F, KeyframeAnimations.degreeVec(0.0F, 0.0F, -120.0F), AnimationChannel.Interpolations.LINEAR), new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;
import org.joml.Vector3fc;

/** What one bone does over time: a target (position or rotation) and its keyframes, in time order. */
public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3fc value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Vector3fc from, Vector3fc to);
	}

	public static class Targets {
		public static final Target POSITION = (part, v) -> {
			part.x += v.x();
			part.y += v.y();
			part.z += v.z();
		};
		// Values come in radians (KeyframeAnimations.degreeVec converts).
		public static final Target ROTATION = (part, v) -> {
			part.xRot += v.x();
			part.yRot += v.y();
			part.zRot += v.z();
		};
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, alpha, from, to) -> from.lerp(to, alpha, dest);
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

/** Only the scale part of the pose: each scale call multiplies it. */
public class PoseStack {
	private final Vector3f scale = new Vector3f(1, 1, 1);

	public void scale(float x, float y, float z) {
		scale.mul(x, y, z);
	}
}

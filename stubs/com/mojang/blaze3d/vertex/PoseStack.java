// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package com.mojang.blaze3d.vertex;

/** Nothing is drawn here, so the pose is not kept. */
public class PoseStack {
	public void scale(float x, float y, float z) {
	}
}

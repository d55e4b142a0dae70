// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package com.mojang.blaze3d.pipeline;

/** A named way of drawing; nothing is drawn here, so it is only a token. */
public class RenderPipeline {
	public RenderPipeline(String location) {
	}
}

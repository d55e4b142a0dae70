// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

/** Takes what a screen draws in one frame and records its text, so that a test can read what the screen shows. */
public class GuiGraphicsExtractor {
	private final List<String> lines = new ArrayList<>();

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add(text);
	}

	public void setTooltipForNextFrame(Font font, Component text, int x, int y) {
	}

	public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	/** An entity drawn in a box of the GUI (see InventoryScreen). */
	public void entity(LivingEntity entity) {
	}

	public List<String> texts() {
		return List.copyOf(lines);
	}
}

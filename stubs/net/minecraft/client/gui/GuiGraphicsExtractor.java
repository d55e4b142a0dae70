// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

/** Takes what a screen draws in one frame and records it, so that a test can read what the screen shows. */
public class GuiGraphicsExtractor {
	/** One piece of text at (x, y) in the given ARGB colour. */
	public record Line(String text, int x, int y, int color) {
	}

	private final List<Line> lines = new ArrayList<>();
	private final List<String> tooltips = new ArrayList<>();
	private final List<Identifier> blits = new ArrayList<>();
	private final List<LivingEntity> entities = new ArrayList<>();

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add(new Line(text, x, y, color));
	}

	public void setTooltipForNextFrame(Font font, Component text, int x, int y) {
		tooltips.add(text.getString());
	}

	/** A tooltip of several lines is recorded as one tooltip, its lines joined by newlines. */
	public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
		tooltips.add(String.join("\n", lines.stream().map(Component::getString).toList()));
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(texture);
	}

	/** An entity drawn in a box of the GUI (see InventoryScreen). */
	public void entity(LivingEntity entity) {
		entities.add(entity);
	}

	public List<String> texts() {
		return lines.stream().map(Line::text).toList();
	}
}

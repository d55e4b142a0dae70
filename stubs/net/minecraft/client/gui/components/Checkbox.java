// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

/** A 17 pixel box with its message beside it; each press toggles it and tells the listener. */
public class Checkbox extends AbstractButton {
	private static final int BOX_SIZE = 17;
	private final Font font;
	private final OnValueChange onValueChange;
	private boolean selected;

	private Checkbox(int x, int y, Component message, Font font, boolean selected, OnValueChange onValueChange) {
		super(x, y, BOX_SIZE, BOX_SIZE, message);
		this.font = font;
		this.selected = selected;
		this.onValueChange = onValueChange;
	}

	public static Builder builder(Component message, Font font) {
		return new Builder(message, font);
	}

	public boolean selected() {
		return selected;
	}

	@Override
	public void onPress(InputWithModifiers input) {
		selected = !selected;
		if (onValueChange != null)
			onValueChange.onValueChange(this, selected);
	}

	/**
	 * Only the message is recorded, 4 pixels right of the box; Minecraft's Checkbox also draws the
	 * box sprite.
	 */
	@Override
	public void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		graphics.text(font, message, x + BOX_SIZE + 4, y + (BOX_SIZE - 8) / 2, 0xFFE0E0E0, true);
	}

	public interface OnValueChange {
		void onValueChange(Checkbox checkbox, boolean selected);
	}

	public static class Builder {
		private final Component message;
		private final Font font;
		private int x, y;
		private boolean selected;
		private OnValueChange onValueChange;

		private Builder(Component message, Font font) {
			this.message = message;
			this.font = font;
		}

		public Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder selected(boolean selected) {
			this.selected = selected;
			return this;
		}

		public Builder onValueChange(OnValueChange onValueChange) {
			this.onValueChange = onValueChange;
			return this;
		}

		public Checkbox build() {
			return new Checkbox(x, y, message, font, selected, onValueChange);
		}
	}
}

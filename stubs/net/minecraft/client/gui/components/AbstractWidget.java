// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x, y, width, height;
	protected Component message;
	public boolean visible = true;
	public boolean active = true;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public boolean keyPressed(KeyEvent event) {
		return false;
	}

	/** Draws the widget when it is visible. */
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		if (visible)
			extractWidgetRenderState(graphics, mouseX, mouseY, partialTick);
	}

	public abstract void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

	/** Host entry: a click on the widget. Only a visible, active widget takes it; true when it did. */
	public boolean press() {
		if (!visible || !active)
			return false;
		onClick();
		return true;
	}

	protected void onClick() {
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** Runs the button's action; a click passes no input (null), as the mod's own calls do. */
	public abstract void onPress(InputWithModifiers input);

	@Override
	protected void onClick() {
		onPress(null);
	}

	/** The message, white while active and grey while inactive. */
	@Override
	public void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		graphics.text(Minecraft.getInstance().font, message, x, y + (height - 8) / 2, active ? 0xFFFFFFFF : 0xFFA0A0A0, true);
	}
}

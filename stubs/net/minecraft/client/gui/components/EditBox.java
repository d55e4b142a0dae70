// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

/** A one-line text field with a cursor; every change of its value is told to the responder. */
public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursor;
	private Component hint;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		changeValue(text.length() > maxLength ? text.substring(0, maxLength) : text, Math.min(text.length(), maxLength));
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			changeValue(value.substring(0, maxLength), Math.min(cursor, maxLength));
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	private void changeValue(String newValue, int newCursor) {
		value = newValue;
		cursor = newCursor;
		if (responder != null)
			responder.accept(value);
	}

	/** Editing keys while focused: backspace, delete, the arrows, home and end. */
	@Override
	public boolean keyPressed(KeyEvent event) {
		if (!visible || !active || !isFocused())
			return false;
		switch (event.key()) {
			case 259 -> {
				if (cursor > 0)
					changeValue(value.substring(0, cursor - 1) + value.substring(cursor), cursor - 1);
			}
			case 261 -> {
				if (cursor < value.length())
					changeValue(value.substring(0, cursor) + value.substring(cursor + 1), cursor);
			}
			case 262 -> cursor = Math.min(cursor + 1, value.length());
			case 263 -> cursor = Math.max(cursor - 1, 0);
			case 268 -> cursor = 0;
			case 269 -> cursor = value.length();
			default -> {
				return false;
			}
		}
		return true;
	}

	/** A click focuses the box. */
	@Override
	protected void onClick() {
		setFocused(true);
	}

	/** The value, or the hint while it is empty and not focused. */
	@Override
	public void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		if (!visible)
			return;
		if (!value.isEmpty())
			graphics.text(font, value, x + 4, y + (height - 8) / 2, 0xFFE0E0E0, true);
		else if (hint != null && !isFocused())
			graphics.text(font, hint, x + 4, y + (height - 8) / 2, 0xFF707070, true);
	}
}

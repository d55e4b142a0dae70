// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** The screen of an open menu: a panel of imageWidth by imageHeight centred on the screen at (leftPos, topPos). */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	/** E, the inventory key, closes a menu's screen too. */
	private static final int INVENTORY_KEY = 69;
	protected final T menu;
	protected int imageWidth, imageHeight;
	protected int leftPos, topPos;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		super(title);
		this.menu = menu;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	@Override
	public void tick() {
		containerTick();
	}

	protected void containerTick() {
	}

	/** Background and widgets, then the labels (drawn relative to the panel). */
	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(graphics, mouseX, mouseY, partialTick);
		extractLabels(graphics, mouseX, mouseY);
	}

	protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
		graphics.text(font, title, 8, 6, 0xFF404040, false);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (super.keyPressed(event))
			return true;
		if (event.key() == INVENTORY_KEY) {
			onClose();
			return true;
		}
		return false;
	}

	/** Closing the screen closes the menu too. */
	@Override
	public void onClose() {
		minecraft.player.closeContainer();
		super.onClose();
	}
}

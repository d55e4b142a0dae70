/*
 * Client screen for a 176x166 container menu tied to a block position, with world, coordinates and
 * player copied from the menu at construction. Each frame it draws a background and one 128x128
 * image, six translated labels, and the model of the LivingEntity that ReturnNearestBarryProcedure
 * returns for that position. Two hover areas give translated tooltips over buttons that have empty
 * handlers. Escape closes the container. The model is drawn with fixed zero angles, so it never
 * follows the mouse.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestBarryProcedure;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUICompleteMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BarryNeedsGUICompleteScreen extends AbstractContainerScreen<BarryNeedsGUICompleteMenu> implements ReneighborlyModScreens.ScreenAccessor {

	/**
	 * Set once from the menu, and read every frame by the nearest-entity lookup.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty4;
	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/barry_needs_gui_complete.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs.png");

	public BarryNeedsGUICompleteScreen(BarryNeedsGUICompleteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);

		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Hover area over button_empty at (56, 7), with strict comparisons that leave out the edge
		// pixels.
		if (mouseX > this.leftPos + 56 && mouseX < this.leftPos + 69 && mouseY > this.topPos + 7 && mouseY < this.topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.tooltip_all_needs_have_been_fulfilled"), mouseX, mouseY);
		// Second hover area, over the 9-wide button_empty4 at (164, 3), reaching y 25 from the
		// top.
		if (mouseX > this.leftPos + 164 && mouseX < this.leftPos + 173 && mouseY > this.topPos + 3 && mouseY < this.topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.tooltip_barry_can_pollenate_plants_using"), mouseX, mouseY);
		// The tooltips above are queued for the next frame, so drawing the screen afterwards does
		// not cover them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// A null or non-living result fails the instanceof test, and then no model is drawn. The
		// 2000x2000 box centres it at (39, 63) from the corner at scale 25. The vertical offset is
		// minus half the bounding height divided by the entity's scale.
		if (ReturnNearestBarryProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos - 961, this.topPos - 937, this.leftPos + 1039, this.topPos + 1063, 25, -_entity.getBbHeight() / (2F * _entity.getScale()), 0F, 0F, _entity);
		
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Texture sizes equal the drawn sizes, so the background covers the panel 1:1 and the
		// image sits unscaled at (2, 12).
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 is Escape in GLFW. Closing directly and returning true keeps the superclass
		// from acting on it.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner, and the colour is an opaque dark grey.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.label_current_need_shelter"), 74, 7, -12829636, false);
		// These four labels stack at x 74, 9 px apart from y 21 to 48, so each carries one line of
		// a longer text.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.label_bees_within_range_of_barry_are_i"), 74, 21, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.label_of_barry_are_immune_to_damage"), 74, 30, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.label_immune_to_damage"), 74, 39, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_complete.label_harm"), 74, 48, -12829636, false);
	}

	@Override
	public void init() {
		// Runs first because it sets leftPos and topPos, which the button bounds below add to.
		super.init();
		// Neither button does anything when pressed; they only occupy the hover areas.
		button_empty4 = Button.builder(Component.translatable("gui.reneighborly.barry_needs_gui_complete.button_empty4"), e -> {
		}).bounds(this.leftPos + 164, this.topPos + 3, 9, 20).build();
		this.addRenderableWidget(button_empty4);
		button_empty = Button.builder(Component.translatable("gui.reneighborly.barry_needs_gui_complete.button_empty"), e -> {
		}).bounds(this.leftPos + 56, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
	}

}

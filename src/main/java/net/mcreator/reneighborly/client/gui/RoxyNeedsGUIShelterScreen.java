/*
 * Shows the shelter page of a needs panel as a client container screen with no button that sends a
 * message. The constructor copies the world, block position and player from the menu. On each
 * frame, extractRenderState sets a hover tooltip, lets the superclass draw the background, labels
 * and widgets, and then draws the entity that ReturnNearestRoxyProcedure finds around that
 * position. init has to run first so that leftPos and topPos are set, and Escape closes the
 * container.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestRoxyProcedure;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUIShelterMenu;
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

public class RoxyNeedsGUIShelterScreen extends AbstractContainerScreen<RoxyNeedsGUIShelterMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/roxy_needs_gui_shelter.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs0.png");

	public RoxyNeedsGUIShelterScreen(RoxyNeedsGUIShelterMenu container, Inventory inventory, Component text) {
		// Passes a 176 by 166 panel size; extractBackground later draws the background over
		// imageWidth by imageHeight.
		super(container, inventory, text, 176, 166);

		// The position and player are final copies from the menu, so every entity lookup in
		// extractRenderState searches around the same spot the menu was opened for.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}


	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTicks) {
		// The bounds are strict, so the tooltip shows for mouseX from leftPos+61 to leftPos+73 and
		// mouseY from topPos+8 to topPos+24. That area lies inside the 14 by 20 button placed in
		// init.
		if (mouseX > leftPos + 60 && mouseX < leftPos + 74 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphicsExtractor.setTooltipForNextFrame(font,
					Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);

		super.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTicks);
		// The lookup runs every frame, and nothing is drawn when it returns null or a non-living
		// entity. The 2000-pixel box has its midpoint at leftPos+39, topPos+59, and the model is
		// drawn at scale 25 with both angle arguments 0. The y offset is minus half the
		// bounding-box height over the entity scale, for example -0.9 for a 1.8-tall entity at
		// scale 1.
		if (ReturnNearestRoxyProcedure.execute(world, x, y, z) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphicsExtractor, this.leftPos - 961, this.topPos - 941, this.leftPos + 1039, this.topPos + 1059, 25, -livingEntity.getBbHeight()
					/ (2.0f * livingEntity.getScale()), 0, 0, livingEntity);
				
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphicsExtractor, mouseX, mouseY, partialTicks);
		// The source region and the texture size both equal imageWidth by imageHeight, so the
		// whole texture is drawn once at 1:1.
		guiGraphicsExtractor.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 128 by 128 picture is drawn whole at panel offset (2, 7), which covers the point the
		// entity is drawn around.
		guiGraphicsExtractor.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 7, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the GLFW code for Escape. Closing through the player and returning true ends
		// handling here; every other key falls through to the superclass.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates are relative to the panel's top-left corner, and the final false turns off the
	 * text shadow. The label at (-126, -37) sits above and left of the panel.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY) {
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_chloes_needs"), 6, 70, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_empty"), 74, 27, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_shelter"), 78, 21, -3583920, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_empty1"), -126, -37, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_details_go_here"), 69, 30, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_score_100_on"), 69, 43, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.label_home"), 78, 52, -12829636, false);
	}

	@Override
	public void init() {
		// super.init centres the panel; for example, a 400-wide window gives leftPos (400 - 176) /
		// 2 = 112. The button bounds below depend on that value, and init runs again on resize,
		// which rebuilds the button.
		super.init();
		// The click handler is empty, so the button only marks the spot that the hover tooltip
		// describes.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.roxy_needs_gui_shelter.button_empty"), e -> {
		}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
	}
}

/*
 * Shows a needs screen for the block at the menu's x, y, z: a background with one sprite, fixed
 * labels, one hover tooltip, and a still model of the entity ReturnNearestJammerProcedure returns
 * for that position. World and position come from the menu in the constructor and are read on
 * every frame. Its only button has an empty action and marks the tooltip area. Nothing is sent to
 * the server.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestJammerProcedure;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUIShelterMenu;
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

public class JammerNeedsGUIShelterScreen extends AbstractContainerScreen<JammerNeedsGUIShelterMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/jammer_needs_gui_shelter.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs0.png");

	public JammerNeedsGUIShelterScreen(JammerNeedsGUIShelterMenu container, Inventory inventory, Component text) {
		// 176 by 166 sets imageWidth and imageHeight, the panel size that the background blit and
		// every offset below assume.
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Strict bounds give x 61 to 73 and y 8 to 24 past leftPos/topPos. That lies inside
		// button_empty's 14 by 20 area but misses its first column, first row and last two rows.
		if (mouseX > leftPos + 60 && mouseX < leftPos + 74 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);

		// The box centre is leftPos + 39 ((-961 + 1039) / 2) and topPos + 63. With both angle
		// arguments 0, the model holds one pose whatever the cursor does. A null or non-living
		// lookup skips drawing.
		if (ReturnNearestJammerProcedure.execute(world, x, y, z) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063, 25, -_ent.getBbHeight() / (2.0f * _ent.getScale()), 0.0f, 0.0f,
					_ent);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background goes first so the 128 by 128 sprite at offset (2, 7) is drawn over it at
		// full texture size.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draw background image
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0f, 0.0f, imageWidth, imageHeight, imageWidth, imageHeight);
		// Draw sprites
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, leftPos + 2, topPos + 7, 0.0f, 0.0f, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 closes the container and consumes the event; any other key is passed to the
		// parent.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner. All eight labels are fixed translation keys,
		// so the text never changes with world state.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_chloes_needs"), 6, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_empty"), 74, 27, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_shelter"), 78, 21, -3583920, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_empty1"), -126, -37, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_details_go_here"), 69, 30, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_score_100_on"), 69, 43, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.label_home"), 78, 52, -12829636, false);
	}

	@Override
	public void init() {
		// Must come before the builder, whose bounds use the leftPos and topPos set here.
		super.init();
		// Clicking does nothing; the button only marks the area checked for the tooltip in
		// extractRenderState.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.jammer_needs_gui_shelter.button_empty"), e -> {
			// Empty button
		}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
	}
}

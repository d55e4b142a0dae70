/*
 * Draws the wish-need panel for the nearest Barry entity, with a button to fulfil the wish. It
 * uses the same layout as the other need screens: a background with a 128×128 overlay, translated
 * labels, an inert button whose area carries a tooltip, and Escape closing the container. Each
 * frame it looks up the nearest Barry and draws the entity model only for a LivingEntity. The
 * fulfil button has no precondition: each click sends action 1 with the menu's coordinates to the
 * server and then runs the same handler on the client.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.BarryNeedsGUIWishButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnNearestBarryProcedure;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIWishMenu;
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
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class BarryNeedsGUIWishScreen extends AbstractContainerScreen<BarryNeedsGUIWishMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken once from the menu; they are the lookup origin for the model and the
	 * coordinates carried by the fulfil message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_fulfil;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/barry_needs_gui_wish.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs2.png");

	public BarryNeedsGUIWishScreen(BarryNeedsGUIWishMenu container, Inventory inventory, Component text) {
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
		// Strict bounds give a hover area of x 61–73 and y 8–24 from the panel origin, inside the
		// inert button at (60, 7).
		if (mouseX > leftPos + 60 && mouseX < leftPos + 74 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Runs every frame, so the model tracks the procedure's current result; a null or
		// non-living result draws nothing.
		var _ent = ReturnNearestBarryProcedure.execute(world, x, y, z);
		if (_ent instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos - 961, this.topPos - 941, this.leftPos + 1039, this.topPos + 1059, 25, -_entity.getBbHeight() / (2f * _entity.getScale()), 0, 0, _entity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Drawn after the background so the overlay covers it, 2 pixels right and 7 down from the
		// panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 7, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is the escape key
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {

		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_chloes_needs"), 2, 66, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_empty"), 74, 27, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_current_need_shelter"), 78, 7, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_shelter"), 78, 21, -9788874, false);

		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_empty1"), -126, -37, -12829636, false);

		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_details_go_here"), 74, 30, -12829636, false);

		// The requirement text comes from a fixed translation key, not from a procedure, so it
		// does not change with world state.
		guiGraphics.text(font, Component.translatable("gui.reneighborly.barry_needs_gui_wish.label_16_redstone_dust"), 74, 39, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Clicking does nothing; the button exists so the tooltip area has a visible control.
		this.button_empty = Button.builder(Component.translatable("gui.reneighborly.barry_needs_gui_wish.button_empty"), e -> {
		}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(this.button_empty);

		this.button_fulfil = Button.builder(Component.translatable("gui.reneighborly.barry_needs_gui_wish.button_fulfil"), e -> {
			// The locals copy x and y, and z comes straight from the field, so the message carries
			// the menu's coordinates unchanged.
			int x = BarryNeedsGUIWishScreen.this.x;
			int y = BarryNeedsGUIWishScreen.this.y;
			// Unlike the treat screen's submit, nothing is checked before sending, and this
			// button's visibility is never changed, so every click reaches the server and then the
			// local handler.
			ClientPacketDistributor.sendToServer(new BarryNeedsGUIWishButtonMessage(1, x, y, z));
			BarryNeedsGUIWishButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 52, 55, 20).build();
		this.addRenderableWidget(this.button_fulfil);
	}
}

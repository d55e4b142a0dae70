/*
 * Shows a 176 by 166 container screen made of a background, a 128 by 128 picture, fixed translated
 * labels and a 3D model of the entity returned by ReturnNearestChloeProcedure for the menu's
 * position. The world, coordinates and player copied from the menu in the constructor drive the
 * per-frame model lookup and the button message. A fulfil button sends a type-1
 * ChloeNeedsGUIWishButtonMessage to the server and runs its handler locally on every press, with
 * no condition and no tick-based visibility. Escape closes the container.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.ChloeNeedsGUIWishButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnNearestChloeProcedure;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUIWishMenu;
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

public class ChloeNeedsGUIWishScreen extends AbstractContainerScreen<ChloeNeedsGUIWishMenu> implements ReneighborlyModScreens.ScreenAccessor {

	/**
	 * These fields are set once from the menu, and every lookup and message uses these copies.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_fulfil;
	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/chloe_needs_gui_wish.png");

	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs2.png");

	public ChloeNeedsGUIWishScreen(ChloeNeedsGUIWishMenu container, Inventory inventory, Component text) {
		// The 176 and 166 set imageWidth and imageHeight, which the background blit uses as both
		// drawn and texture size.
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
		// The strict bounds make a hover area of x 61 to 73 and y 8 to 24 relative to the panel,
		// which lies over the no-op button made in init.
		if (mouseX > leftPos + 60 && mouseX < leftPos + 60 + 14 && mouseY > topPos + 7 && mouseY < topPos + 7 + 18)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.reneighborly.chloe_needs_gui_wish.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The lookup repeats every frame. A null or non-living result fails the pattern match, and
		// then no model is drawn.
		if (ReturnNearestChloeProcedure.execute(world, x, y, z) instanceof LivingEntity lent) {
			// The 2000-pixel box centres the model at panel offset (39, 63), for example (-961 +
			// 1039) / 2 = 39. The offset of minus height over twice the scale is half the unscaled
			// bounding-box height. Both angles are zero, so the model ignores the mouse.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063,
					25, -lent.getBbHeight() / (2 * lent.getScale()), 0, 0, lent);
		}
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Because the drawn size equals the texture size, the background is copied one to one.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// This picture is layered over the background at offset (2, 12).
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// 256 is GLFW's Escape key code. The early true return stops the base class from handling
		// the key as well.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates are offsets from the panel corner, and colours are packed ARGB ints, which are
	 * negative since their alpha byte is set. All the text here is fixed translation keys, unlike
	 * the treat screen, which computes its last line.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_chloes_needs"), 2, 66, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_empty"), 74, 27, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_shelter"), 78, 21, -9788874, false);
		// At (-126, -37) this label is drawn left of and above the panel.
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_empty1"), -126, -37, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_details_go_here"), 74, 30, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_wish.label_16_redstone_dust"), 74, 39, -12829636, false);
	}

	@Override
	public void init() {
		// super.init() computes leftPos and topPos, so the buttons must be built after it.
		super.init();
		// This button has an empty handler and only occupies the area that carries the tooltip.
		button_empty = Button
				.builder(Component.translatable("gui.reneighborly.chloe_needs_gui_wish.button_empty"), e -> {
				}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
		button_fulfil = Button
				.builder(Component.translatable("gui.reneighborly.chloe_needs_gui_wish.button_fulfil"), e -> {
					int btn_type = 1;
					// These locals copy the fields unchanged, and z comes straight from the field.
					int x = ChloeNeedsGUIWishScreen.this.x;
					int y = ChloeNeedsGUIWishScreen.this.y;
					// The same type and coordinates go to the server packet and to the local
					// handler, with no slot check beforehand.
					ClientPacketDistributor.sendToServer(new ChloeNeedsGUIWishButtonMessage(btn_type, x, y, z));
					ChloeNeedsGUIWishButtonMessage.handleButtonAction(entity, btn_type, x, y, z);
				}).bounds(this.leftPos + 96, this.topPos + 52, 55, 20).build();
		this.addRenderableWidget(button_fulfil);
	}
}

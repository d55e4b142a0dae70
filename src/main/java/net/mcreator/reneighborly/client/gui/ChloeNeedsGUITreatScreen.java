/*
 * Draws a 176 by 166 container screen with a background texture, a 128 by 128 picture, fixed
 * labels, one computed label and a 3D model of whatever ReturnNearestChloeProcedure finds near the
 * menu's position. The constructor copies the world, coordinates and player from the menu, and the
 * render, label and button code read those copies on every frame or press. A submit button sends a
 * type-1 ChloeNeedsGUITreatButtonMessage to the server and runs the same handler on the client,
 * but only while SlotIsNotEmptyProcedure passes for the player. The same check sets the button's
 * visibility on each container tick.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.ChloeNeedsGUITreatButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnChloeTreatProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestChloeProcedure;
import net.mcreator.reneighborly.procedures.SlotIsNotEmptyProcedure;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUITreatMenu;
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

public class ChloeNeedsGUITreatScreen extends AbstractContainerScreen<ChloeNeedsGUITreatMenu> implements ReneighborlyModScreens.ScreenAccessor {

	/**
	 * Copied once from the menu in the constructor, so every later procedure call uses the
	 * position and level the menu was opened with.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_submit;
	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/chloe_needs_gui_treat.png");

	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs1.png");

	public ChloeNeedsGUITreatScreen(ChloeNeedsGUITreatMenu container, Inventory inventory, Component text) {
		// The 176 and 166 become imageWidth and imageHeight, which the background blit uses as
		// both drawn size and texture size.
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
		// The strict comparisons give a hover area of x 61 to 73 and y 8 to 24 from the panel
		// corner, over the no-op button built in init.
		if (mouseX > leftPos + 60 && mouseX < leftPos + 60 + 14 && mouseY > topPos + 7 && mouseY < topPos + 7 + 18)
			guiGraphics.setTooltipForNextFrame(this.font,
					Component.translatable("gui.reneighborly.chloe_needs_gui_treat.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The lookup runs on every frame, and a null or non-living result fails the instanceof
		// test, so the model simply is not drawn.
		if (ReturnNearestChloeProcedure.execute(world, x, y, z) instanceof LivingEntity lent) {
			// The 2000-pixel box is centred at panel offset (39, 63), since (-961 + 1039) / 2 = 39
			// and (-937 + 1063) / 2 = 63. Dividing the bounding-box height by twice the scale
			// gives half the unscaled height as the vertical offset. Both angles are 0, so the
			// model keeps a fixed pose instead of following the mouse.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063,
					25, -lent.getBbHeight() / (2 * lent.getScale()), 0, 0, lent);
		}
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The texture size equals the drawn size, so the background maps one to one onto the
		// panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// The picture is drawn after the background so that it sits on top of it, at offset (2,
		// 12).
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 is GLFW's Escape. Returning true keeps the base handler from also acting on
		// the key.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Positions are relative to the panel corner, and colours are packed ARGB ints that are
	 * negative because the alpha byte is set. The label at (-126, -37) falls outside the panel, to
	 * the left and above.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_treat.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_treat.label_empty"), 74, 27, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_treat.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_treat.label_shelter"), 78, 21, -2527983, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_treat.label_empty1"), -126, -37, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.chloe_needs_gui_treat.label_details_go_here"), 74, 30, -12829636, false);
		// The text is evaluated on every draw from the world alone, so it reflects current state
		// without reopening the screen.
		guiGraphics.text(font, ReturnChloeTreatProcedure.execute(world), 74, 39, -12829636, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos, which every button bound below is built from.
		super.init();
		// The press handler is empty, so the button only marks the spot where extractRenderState
		// shows its tooltip.
		button_empty = Button
				.builder(Component.translatable("gui.reneighborly.chloe_needs_gui_treat.button_empty"), e -> {
				}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
		button_submit = Button
				.builder(Component.translatable("gui.reneighborly.chloe_needs_gui_treat.button_submit"), e -> {
					int btn_type = 1;
					// These locals shadow the fields with the same values, while z is read from
					// the field directly.
					int x = ChloeNeedsGUITreatScreen.this.x;
					int y = ChloeNeedsGUITreatScreen.this.y;
					// This repeats the visibility check from containerTick, so a press made after
					// the slot empties but before the next tick sends nothing.
					if (SlotIsNotEmptyProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new ChloeNeedsGUITreatButtonMessage(btn_type, x, y, z));
						ChloeNeedsGUITreatButtonMessage.handleButtonAction(entity, btn_type, x, y, z);
					}
				}).bounds(this.leftPos + 128, this.topPos + 52, 14, 20).build();
		this.addRenderableWidget(button_submit);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// The check is re-run every tick, so the button hides and reappears as the player's slot
		// state changes.
		button_submit.visible = SlotIsNotEmptyProcedure.execute(entity);
	}
}

/*
 * Draws the container screen for a Shroomer's treat need and lets the player hand the treat in.
 * The background and picture, the hover tooltip, the nearest-Shroomer model and the labels are
 * drawn as on the shelter screen, except that the treat line comes from
 * ReturnShroomerTreatProcedure on every frame. containerTick shows the submit button only while
 * SlotIsNotEmptyProcedure holds for the player. A press sends action 1 with the block position to
 * the server and runs the same handler on the client. containerTick reads button_submit, so it
 * depends on init having built it.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.ShroomerNeedsGUITreatButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnNearestShroomerProcedure;
import net.mcreator.reneighborly.procedures.ReturnShroomerTreatProcedure;
import net.mcreator.reneighborly.procedures.SlotIsNotEmptyProcedure;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUITreatMenu;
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

/**
 * Needs screen for Shroomer's treat. The submit button shows only while SlotIsNotEmptyProcedure holds
 * and sends button action 1.
 */
public class ShroomerNeedsGUITreatScreen extends AbstractContainerScreen<ShroomerNeedsGUITreatMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	/**
	 * Built in init and shown or hidden once per container tick.
	 */
	private Button button_submit;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/shroomer_needs_gui_treat.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs1.png");

	public ShroomerNeedsGUITreatScreen(ShroomerNeedsGUITreatMenu container, Inventory inventory, Component text) {
		// 176 by 166 set imageWidth and imageHeight, from which the base class centres the panel.
		super(container, inventory, text, 176, 166);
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
		// The bounds are exclusive: the tooltip shows for x 61 to 73 and y 8 to 24 past the panel
		// corner.
		if (mouseX > leftPos + 60 && mouseX < leftPos + 74 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphicsExtractor.setTooltipForNextFrame(font,
					Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphicsExtractor, mouseX, mouseY, partialTicks);
		// The nearest Shroomer, looked up every frame, stands at leftPos + 39, topPos + 63.
		if (ReturnNearestShroomerProcedure.execute(world, x, y, z) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphicsExtractor, this.leftPos - 961, this.topPos - 937, this.leftPos + 1039, this.topPos + 1063, 25, -livingEntity.getBbHeight()
					/ (2.0f * livingEntity.getScale()), 0, 0, livingEntity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphicsExtractor, mouseX, mouseY, partialTicks);
		// The whole texture is drawn 1:1 over the 176 by 166 panel.
		guiGraphicsExtractor.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Here the needs picture sits at 2, 12, five pixels lower than on the shelter screens.
		guiGraphicsExtractor.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// 256 is Escape.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys other than Escape go to the base container screen.
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphicsExtractor, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner; negative colours are opaque ARGB values,
		// and false means no shadow.
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.label_shelter"), 78, 21, -2527983, false);
		// At -126, -37 this label lands outside the panel, above and to its left.
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.label_empty1"), -126, -37, -12829636, false);
		guiGraphicsExtractor.text(font,
				Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.label_details_go_here"), 74, 30, -12829636, false);
		// The procedure is called with the level on every frame, and whatever it returns is drawn
		// at 74, 39 in the same grey as the fixed labels.
		guiGraphicsExtractor.text(font, ReturnShroomerTreatProcedure.execute(world), 74, 39, -12829636, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which both buttons below are placed from.
		super.init();
		button_empty = Button.builder(Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.button_empty"), e -> {
		}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
		button_submit = Button.builder(Component.translatable("gui.reneighborly.shroomer_needs_gui_treat.button_submit"), e -> {
			// These locals shadow the fields for the packet and the handler; z is still read from
			// the field.
			int x = ShroomerNeedsGUITreatScreen.this.x;
			int y = ShroomerNeedsGUITreatScreen.this.y;
			// Checked again on click: visibility is only refreshed each container tick.
			if (SlotIsNotEmptyProcedure.execute(entity)) {
				// The server gets action 1 with the position. The same static handler then runs on
				// the client with identical arguments, so both sides act on one press.
				ClientPacketDistributor.sendToServer(new ShroomerNeedsGUITreatButtonMessage(1, x, y, z));
				ShroomerNeedsGUITreatButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 128, this.topPos + 52, 14, 20).build();
		// The button starts visible, so before the first container tick it shows whatever the slot
		// holds.
		this.addRenderableWidget(button_submit);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Once per tick, visibility follows the procedure's answer for the player; an empty slot
		// hides the button and so blocks clicks.
		this.button_submit.visible = SlotIsNotEmptyProcedure.execute(entity);
	}
}

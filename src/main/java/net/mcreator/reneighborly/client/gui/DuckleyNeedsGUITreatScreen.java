/*
 * Client screen for the treat need of the menu at x, y, z. It draws a background, a needs image
 * and labels, one of which is text from ReturnDuckleyTreatProcedure, and shows a tooltip and a
 * live model of the nearest entity from ReturnNearestDuckleyProcedure. A button sends button id 1
 * to the server. SlotIsNotEmptyProcedure on the player gates that button twice: containerTick
 * shows or hides it every tick, and the click handler checks again before sending.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.DuckleyNeedsGUITreatButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnDuckleyTreatProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestDuckleyProcedure;
import net.mcreator.reneighborly.procedures.SlotIsNotEmptyProcedure;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUITreatMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class DuckleyNeedsGUITreatScreen extends AbstractContainerScreen<DuckleyNeedsGUITreatMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_empty1;
	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/duckley_needs_gui_treat.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs1.png");

	/**
	 * Copies the menu's level, block coordinates and player; the panel is 176 by 166.
	 */
	public DuckleyNeedsGUITreatScreen(DuckleyNeedsGUITreatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Nothing is handled here; incoming menu state leaves this screen unchanged.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This area matches the 14 by 20 button at +60, +7. With strict comparisons, x from
		// leftPos+61 to +73 and y from topPos+8 to +24 show the tooltip.
		if (mouseX > this.leftPos + 60 && mouseX < this.leftPos + 74 && mouseY > this.topPos + 7 && mouseY < this.topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_treat.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);

		// The entity is looked up each frame after super, so the model draws on top. A null or
		// non-living result skips drawing.
		Entity _ent = ReturnNearestDuckleyProcedure.execute(world, x, y, z);
		// The box is 2000 by 2000 pixels at scale 25. The y offset is minus the height over twice
		// the scale: 1.8 at scale 1 gives -0.9.
		if (_ent instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos - 961, this.topPos - 937, this.leftPos + 1039, this.topPos + 1063, 25, -_entity.getBbHeight() / (2f * _entity.getScale()), 0f, 0f, _entity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The texture size equals the drawn size, so the background and the 128 by 128 image each
		// map one to one.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Key code 256 closes the container and consumes the event; other keys go to the default
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_treat.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_treat.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_treat.label_shelter"), 78, 21, -2527983, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_treat.label_details_go_here"), 74, 30, -12829636, false);
		// The text is recomputed from the world on every label pass, so it follows changes while
		// the screen stays open.
		guiGraphics.text(this.font, ReturnDuckleyTreatProcedure.execute(world), 74, 39, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Click does nothing; the bounds match the tooltip area above.
		this.button_empty = Button.builder(Component.translatable("gui.reneighborly.duckley_needs_gui_treat.button_empty"), e -> {
		}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(this.button_empty);
		this.button_empty1 = Button.builder(Component.translatable("gui.reneighborly.duckley_needs_gui_treat.button_empty1"), e -> {
			// The condition is rechecked on click because visibility only updates once per tick.
			// If it passes, id 1 goes to the server and the handler also runs locally.
			if (SlotIsNotEmptyProcedure.execute(entity)) {
				int x = DuckleyNeedsGUITreatScreen.this.x;
				int y = DuckleyNeedsGUITreatScreen.this.y;
				ClientPacketDistributor.sendToServer(new DuckleyNeedsGUITreatButtonMessage(1, x, y, z));
				DuckleyNeedsGUITreatButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 128, this.topPos + 52, 13, 20).build();
		this.addRenderableWidget(this.button_empty1);
	}

	@Override
	protected void containerTick() {
		// Visibility follows the procedure each tick after the base tick runs, so the button
		// appears or hides within one tick of the condition changing.
		super.containerTick();
		button_empty1.visible = SlotIsNotEmptyProcedure.execute(entity);
	}
}

/*
 * Client screen for a 176x166 container menu tied to a block position, with world, coordinates and
 * player copied from the menu in the constructor. Each frame it draws a background with three
 * fixed images over it, two translated labels, and the model of the LivingEntity that
 * ReturnNearestBarryProcedure finds for that position. Two hover areas show translated tooltips,
 * and each sits over a button whose handler does nothing. Escape closes the container. The model
 * always faces straight ahead instead of following the mouse.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestBarryProcedure;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIBackupMenu;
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

public class BarryNeedsGUIBackupScreen extends AbstractContainerScreen<BarryNeedsGUIBackupMenu> implements ReneighborlyModScreens.ScreenAccessor {

	/**
	 * Filled once from the menu; the nearest-entity lookup uses the world and coordinates every
	 * frame.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_empty4;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/barry_needs_gui_backup.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs.png");
	private static final Identifier IMAGE_1 = Identifier.parse("reneighborly:textures/screens/trade_arrow.png");
	private static final Identifier IMAGE_2 = Identifier.parse("reneighborly:textures/screens/bone_meal_slot.png");

	public BarryNeedsGUIBackupScreen(BarryNeedsGUIBackupMenu container, Inventory inventory, Component text) {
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
		// Hover area over button_empty at (56, 7); the strict comparisons leave out the edge
		// pixels.
		if (mouseX > this.leftPos + 56 && mouseX < this.leftPos + 70 && mouseY > this.topPos + 7 && mouseY < this.topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_backup.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		// Second hover area, over the 9-wide button_empty4 at (164, 3).
		if (mouseX > this.leftPos + 164 && mouseX < this.leftPos + 173 && mouseY > this.topPos + 3 && mouseY < this.topPos + 21)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_backup.tooltip_chloe_will_provide_one_chosen_bu"), mouseX, mouseY);
		// Tooltips are only queued for the next frame, so setting them before the superclass draws
		// does not hide them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Skipped when the lookup gives null or a non-living entity. The 2000x2000 box centres the
		// model at (39, 63) from the corner at scale 25. Both angles are 0, so it never turns
		// toward the mouse.
		if (ReturnNearestBarryProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos - 961, this.topPos - 937, this.leftPos + 1039, this.topPos + 1063, 25, -_entity.getBbHeight() / (2F * _entity.getScale()), 0F, 0F, _entity);
		
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The background is drawn first and the three images over it. Each texture-size argument
		// equals the drawn size, so no image is scaled; the needs image, for example, is 128x128
		// at (2, 12).
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_1, this.leftPos + 105, this.topPos + 34, 0, 0, 10, 9, 10, 9);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_2, this.leftPos + 83, this.topPos + 39, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 is Escape in GLFW. Closing directly and returning true stops the superclass
		// from also acting on the key.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to the panel corner; the colour is an opaque dark grey.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_backup.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_needs_gui_backup.label_current_need_shelter"), 74, 7, -12829636, false);
	}

	@Override
	public void init() {
		// Runs first so that leftPos and topPos are set before the absolute button bounds use
		// them.
		super.init();
		// Both buttons have empty handlers and only sit under the hover areas.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.barry_needs_gui_backup.button_empty"), e -> {
		}).bounds(this.leftPos + 56, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
		button_empty4 = Button.builder(Component.translatable("gui.reneighborly.barry_needs_gui_backup.button_empty4"), e -> {
		}).bounds(this.leftPos + 164, this.topPos + 3, 9, 20).build();
		this.addRenderableWidget(button_empty4);
	}

}

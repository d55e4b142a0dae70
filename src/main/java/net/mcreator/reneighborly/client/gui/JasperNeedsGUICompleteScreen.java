/*
 * Client screen for Jasper's completed-needs container, a 176 by 166 panel built from
 * JasperNeedsGUICompleteMenu. It sends no messages; its only interaction is hover. Each frame it
 * paints the background and a picture, writes two fixed labels and draws the nearest Jasper. Two
 * tooltips are queued, one for each hover zone, with an inert button drawn under each zone. Escape
 * closes the container through the player.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestJasperProcedure;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUICompleteMenu;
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

/**
 * Needs screen with Jasper's needs met. The two empty buttons only serve as hover targets for the
 * tooltips.
 */
public class JasperNeedsGUICompleteScreen extends AbstractContainerScreen<JasperNeedsGUICompleteMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Centre of the nearest-Jasper search; no message uses it in this screen.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Inert 14 by 20 button at 56, 7, under the first tooltip zone.
	 */
	private Button button_empty;
	/**
	 * Inert 9 by 20 button at 164, 3, near the right edge of the 176-wide panel, under the second
	 * tooltip zone.
	 */
	private Button button_empty4;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/jasper_needs_gui_complete.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs.png");

	public JasperNeedsGUICompleteScreen(JasperNeedsGUICompleteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set and then cleared in the same call, so it reads false at all other times.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Bounds are exclusive and match the two empty buttons.
		if (mouseX > leftPos + 56 && mouseX < leftPos + 70 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.jasper_needs_gui_complete.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		// The exclusive bounds give x 165 to 172 and y 4 to 20 relative to the panel corner.
		if (mouseX > leftPos + 164 && mouseX < leftPos + 173 && mouseY > topPos + 3 && mouseY < topPos + 21)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.jasper_needs_gui_complete.tooltip_chloe_will_provide_one_chosen_bu"), mouseX, mouseY);
		// Tooltips are queued before the base draw; the entity box centre works out as -961 + 1000
		// = 39 and -937 + 1000 = 63, at scale 25.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The nearest Jasper, if any, faces straight ahead at (39, 63) from the corner.
		if (ReturnNearestJasperProcedure.execute(world, x, y, z) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063, 25, -_ent.getBbHeight() / (2.0f * _ent.getScale()), 0.0f, 0.0f, _ent);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0f, 0.0f, imageWidth, imageHeight, imageWidth, imageHeight);
		// The picture sits at 2, 12, the same as on the treat screen.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, leftPos + 2, topPos + 12, 0.0f, 0.0f, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Escape (GLFW 256) closes the container through the player.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are panel-relative; the colour is an ARGB int, drawn without shadow.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jasper_needs_gui_complete.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jasper_needs_gui_complete.label_current_need_shelter"), 74, 7, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first so that leftPos and topPos are set for the bounds below.
		super.init();
		button_empty = Button.builder(Component.translatable("gui.reneighborly.jasper_needs_gui_complete.button_empty"), e -> {
		}).bounds(this.leftPos + 56, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
		button_empty4 = Button.builder(Component.translatable("gui.reneighborly.jasper_needs_gui_complete.button_empty4"), e -> {
		}).bounds(this.leftPos + 164, this.topPos + 3, 9, 20).build();
		this.addRenderableWidget(button_empty4);
	}
}

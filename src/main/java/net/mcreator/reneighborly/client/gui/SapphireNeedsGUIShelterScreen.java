/*
 * Shows a fixed shelter-needs page for the nearest sapphire entity at block position x, y, z,
 * which the constructor copies from the menu along with the world and player. It draws a
 * background, a 128x128 picture, eight translated labels, one hover tooltip and an entity model.
 * It holds no text field and sends no button messages. Its one button has an empty handler and
 * lies under the tooltip area, so the only action the screen takes is closing the container on key
 * 256.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestSapphireProcedure;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUIShelterMenu;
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

public class SapphireNeedsGUIShelterScreen extends AbstractContainerScreen<SapphireNeedsGUIShelterMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/sapphire_needs_gui_shelter.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs0.png");

	public SapphireNeedsGUIShelterScreen(SapphireNeedsGUIShelterMenu container, Inventory inventory, Component text) {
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
		// Hover area is x 61 to 73 and y 8 to 24, the inside of button_empty (leftPos+60,
		// topPos+7, 14x20).
		if (mouseX > leftPos + 60 && mouseX < leftPos + 74 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a LivingEntity, centred on half its
		// height, with both angles fixed at 0.
		if (ReturnNearestSapphireProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063, 25, -_entity.getBbHeight() / (2.0F * _entity.getScale()), 0, 0, _entity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The picture is drawn from the full texture, 2 right and 7 down from the background's
		// corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 7, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 closes the container through the player and consumes the event; other keys
		// go to the base screen.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the GUI's top-left corner.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_chloes_needs"), 6, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_empty"), 74, 27, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_current_need_shelter"), 78, 7, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_shelter"), 78, 21, -3583920, false);
		// The negative offsets place this label above and to the left of the 176x166 background.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_empty1"), -126, -37, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_details_go_here"), 69, 30, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_score_100_on"), 69, 43, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.label_home"), 78, 52, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The click handler is empty; the bounds give the area where the tooltip shows.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.sapphire_needs_gui_shelter.button_empty"), e -> {
		}).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
	}
}

/*
 * Client screen for a 176x166 container menu tied to a block position. The constructor copies
 * world, coordinates and player from the menu, and the rendering, label and button code all read
 * those fields. Each frame it draws the background, labels including a score text from
 * ReturnHomeScoreTextProcedure, a multi-line hover tooltip, and the model of whatever LivingEntity
 * ReturnNearestBarryProcedure returns, turned toward the mouse. The rescore button sends a message
 * to the server and also runs the same action locally.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.BarryBedGUIButtonMessage;
import net.mcreator.reneighborly.procedures.ExplainBarryHomeProcedure;
import net.mcreator.reneighborly.procedures.ReturnHomeScoreTextProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestBarryProcedure;
import net.mcreator.reneighborly.world.inventory.BarryBedGUIMenu;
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

public class BarryBedGUIScreen extends AbstractContainerScreen<BarryBedGUIMenu> implements ReneighborlyModScreens.ScreenAccessor {

	/**
	 * Copied once from the menu; every procedure call and the button message receive these values.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_rescore;
	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/barry_bed_gui.png");

	public BarryBedGUIScreen(BarryBedGUIMenu container, Inventory inventory, Component text) {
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
		// Hover area matches the 18-wide button_empty at x 150 from the left edge, and the strict
		// comparisons leave out the edge pixels. The text is split on newlines so each line
		// becomes its own literal component. A null result shows no tooltip.
		if (mouseX > this.leftPos + 150 && mouseX < this.leftPos + 168 && mouseY > this.topPos + 43 && mouseY < this.topPos + 65) {
			var hoverText = ExplainBarryHomeProcedure.execute();
			if (hoverText != null)
				guiGraphics.setComponentTooltipForNextFrame(this.font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Looked up every frame, and a null or non-living result fails the instanceof test, so
		// nothing is drawn. The 2000x2000 box centres the model at (151, 36) from the corner. The
		// angles are atan of the mouse offset from (151, -13) divided by 40, so a mouse 40 px left
		// of x 151 turns it by atan(1), about 0.785 rad.
		if (ReturnNearestBarryProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos - 849, this.topPos - 964, this.leftPos + 1151, this.topPos + 1036, 30, -_entity.getBbHeight() / (2F * _entity.getScale()), 0F + (float) Math.atan((this.leftPos + 151 - mouseX) / 40.0), (float) Math.atan((this.topPos - 13 - mouseY) / 40.0), _entity);
		
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 is Escape in GLFW. Returning true after closing keeps the superclass from
		// handling the key again.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner. A colour of -1 is opaque white, and the
		// other value is an opaque dark grey.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_bed_gui.label_home_score"), 6, 12, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_bed_gui.label_blocks_accepts"), 6, 52, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_bed_gui.label_request"), 6, 66, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_bed_gui.label_chloe_home"), 78, 53, -1, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.barry_bed_gui.label_observer"), 96, 67, -1, false);
		guiGraphics.text(this.font, ReturnHomeScoreTextProcedure.execute(world, x, y, z), 69, 12, -1, false);
	}

	@Override
	public void init() {
		// Must come first, because the superclass computes leftPos and topPos, which the absolute
		// button bounds below depend on.
		super.init();
		// Action id 0 goes to the server with the block position, and then the same handler runs
		// on the client with the local player. The lambda's x and y shadow the fields with equal
		// values.
		button_rescore = Button.builder(Component.translatable("gui.reneighborly.barry_bed_gui.button_rescore"), e -> {
			int x = BarryBedGUIScreen.this.x;
			int y = BarryBedGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new BarryBedGUIButtonMessage(0, x, y, z));
			BarryBedGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 25, 54, 20).build();
		this.addRenderableWidget(button_rescore);
		// Its handler does nothing; it only marks the area where the hover tooltip appears.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.barry_bed_gui.button_empty"), e -> {
		}).bounds(this.leftPos + 150, this.topPos + 43, 18, 20).build();
		this.addRenderableWidget(button_empty);
	}

}

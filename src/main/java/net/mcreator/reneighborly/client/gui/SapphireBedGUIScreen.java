/*
 * Draws the container screen for a sapphire bed at the block position x, y, z, which the
 * constructor copies from the menu along with the world and player, and which stays fixed for the
 * screen's life. Each frame it draws a 176x166 background, static labels, a home-score line from
 * ReturnHomeScoreTextProcedure and a model of whatever living entity
 * ReturnNearestSapphireProcedure returns for that position. A rescore button runs button action 0
 * on both server and client. Hovering a small area on the right shows multi-line text from
 * ExplainSapphireHomeProcedure as a tooltip.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.SapphireBedGUIButtonMessage;
import net.mcreator.reneighborly.procedures.ExplainSapphireHomeProcedure;
import net.mcreator.reneighborly.procedures.ReturnHomeScoreTextProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestSapphireProcedure;
import net.mcreator.reneighborly.world.inventory.SapphireBedGUIMenu;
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

public class SapphireBedGUIScreen extends AbstractContainerScreen<SapphireBedGUIMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_rescore;
	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/sapphire_bed_gui.png");

	public SapphireBedGUIScreen(SapphireBedGUIMenu container, Inventory inventory, Component text) {
		// 176 and 166 become imageWidth and imageHeight; the base class centres leftPos and topPos
		// from them, and extractBackground sizes the texture blit with them.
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
		// Strict comparisons make the hover area x from leftPos+151 to leftPos+167 and y from
		// topPos+44 to topPos+64, which lies over button_empty (leftPos+150, width 18).
		if (mouseX > leftPos + 150 && mouseX < leftPos + 168 && mouseY > topPos + 43 && mouseY < topPos + 65) {
			// The procedure is called on every frame the cursor is inside the area; a null result
			// shows no tooltip.
			String hoverText = ExplainSapphireHomeProcedure.execute();
			// Each newline-separated part becomes its own literal Component, so "A\nB" gives a
			// two-line tooltip.
			if (hoverText != null)
				guiGraphics.setComponentTooltipForNextFrame(this.font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
		}
		// Super draws the background, widgets and labels before the entity model is drawn over
		// them.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a LivingEntity result is drawn; null or any other type skips the model. The
		// vertical offset is minus half the bounding-box height divided by scale, and the angles
		// follow the cursor relative to leftPos+151 and topPos-8: a cursor 40 pixels left of that
		// x gives atan(1), about 0.785 radians.
		if (ReturnNearestSapphireProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 849, topPos - 959, leftPos + 1151, topPos + 1041, 30, -_entity.getBbHeight() / (2.0F * _entity.getScale()), 0 + (float) Math.atan((leftPos + 151 - mouseX) / 40.0), (float) Math.atan((topPos - 8 - mouseY) / 40.0), _entity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Blits the whole texture once at 1:1, with source and texture size both equal to the
		// image size.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 closes the container through the player rather than only the screen, and
		// returning true keeps the key from reaching the base handler.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates are relative to the GUI's top-left corner. The score line is re-evaluated every
	 * frame, so it follows changes without reopening the screen.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_bed_gui.label_home_score"), 6, 12, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_bed_gui.label_blocks_accepts"), 6, 52, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_bed_gui.label_request"), 6, 66, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_bed_gui.label_chloe_home"), 73, 52, -1, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_bed_gui.label_observer"), 96, 66, -1, false);
		guiGraphics.text(this.font, ReturnHomeScoreTextProcedure.execute(world, x, y, z), 69, 12, -1, false);
	}

	@Override
	public void init() {
		// Super sets leftPos and topPos, so it must run before the buttons are placed from them.
		super.init();
		button_rescore = Button.builder(Component.translatable("gui.reneighborly.sapphire_bed_gui.button_rescore"), e -> {
			int x = this.x;
			int y = this.y;
			// The action id 0 and the position go to the server, and the same handler then runs on
			// the client, so both sides perform the rescore.
			ClientPacketDistributor.sendToServer(new SapphireBedGUIButtonMessage(0, x, y, z));
			SapphireBedGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 25, 54, 20).build();
		this.addRenderableWidget(button_rescore);
		// The click handler is empty; the button only marks the area where the explanation tooltip
		// appears.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.sapphire_bed_gui.button_empty"), e -> {
		}).bounds(this.leftPos + 150, this.topPos + 43, 18, 20).build();
		this.addRenderableWidget(button_empty);
	}
}

/*
 * Draws the container screen for the block at the menu's x, y, z: a 176 by 166 background, labels
 * including a live score line, a multi-line hover tooltip, and a model of whatever living entity
 * ReturnNearestJammerProcedure returns for that position. World, position and player are copied
 * from the menu once and reused by every render pass and by the rescore button, which acts on both
 * server and client.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.JammerBedGUIButtonMessage;
import net.mcreator.reneighborly.procedures.ExplainJammerHomeProcedure;
import net.mcreator.reneighborly.procedures.ReturnHomeScoreTextProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestJammerProcedure;
import net.mcreator.reneighborly.world.inventory.JammerBedGUIMenu;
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

public class JammerBedGUIScreen extends AbstractContainerScreen<JammerBedGUIMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_rescore;

	private Button button_empty;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/jammer_bed_gui.png");

	public JammerBedGUIScreen(JammerBedGUIMenu container, Inventory inventory, Component text) {
		// 176 and 166 become imageWidth and imageHeight, the panel size that the background blit
		// and every leftPos/topPos offset below assume.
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
		// The comparisons are strict, so with leftPos 100 the cursor must be at x 251 to 267.
		// Vertically it runs two rows below button_empty, whose bounds end at topPos + 62.
		if (mouseX > leftPos + 150 && mouseX < leftPos + 168 && mouseY > topPos + 43 && mouseY < topPos + 65) {
			String hoverText = ExplainJammerHomeProcedure.execute();
			// A null explanation shows no tooltip; otherwise each newline-separated piece becomes
			// its own literal tooltip row.
			if (hoverText != null)
				guiGraphics.setComponentTooltipForNextFrame(this.font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX,
						mouseY);
		}

		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);

		// The lookup repeats every frame, and a null or non-living result draws nothing. The
		// 2000-wide box is centred at leftPos + 151 ((-849 + 1151) / 2), the same x used in the
		// first angle, so a cursor 40 pixels left of it gives atan(1), about 0.785.
		if (ReturnNearestJammerProcedure.execute(world, x, y, z) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 849, topPos - 959, leftPos + 1151, topPos + 1041, 30, -_ent.getBbHeight() / (2.0f * _ent.getScale()),
					0.0f + (float) Math.atan((leftPos + 151 - mouseX) / 40.0), (float) Math.atan((topPos - 8 - mouseY) / 40.0), _ent);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Both draw size and texture size are imageWidth by imageHeight, so the image covers the
		// panel at 1:1.
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draw background image
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0f, 0.0f, imageWidth, imageHeight, imageWidth, imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 closes the container and consumes the event; every other key falls through
		// to the parent.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, unlike the leftPos-based
		// coordinates in extractRenderState.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_bed_gui.label_home_score"), 6, 12, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_bed_gui.label_blocks_accepts"), 6, 52, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_bed_gui.label_request"), 6, 66, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_bed_gui.label_chloe_home"), 69, 52, -1, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.jammer_bed_gui.label_observer"), 96, 66, -1, false);
		// Recomputed from the world on each label pass, so the score follows changes while the
		// screen stays open.
		guiGraphics.text(this.font, ReturnHomeScoreTextProcedure.execute(world, x, y, z), 69, 12, -1, false);
	}

	@Override
	public void init() {
		// Must run before the builders, since their bounds are computed from leftPos and topPos.
		super.init();
		button_rescore = Button.builder(Component.translatable("gui.reneighborly.jammer_bed_gui.button_rescore"), e -> {
					 {
						final int x = this.x;
						final int y = this.y;
						final int z = this.z;
						// Action 0 and the position go to the server, then the same handler runs
						// locally with this screen's player, so both sides execute it.
						ClientPacketDistributor.sendToServer(new JammerBedGUIButtonMessage(0, x, y, z));
						JammerBedGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}).bounds(this.leftPos + 6, this.topPos + 25, 54, 20).build();
		this.addRenderableWidget(button_rescore);
		// It has no action and only occupies the area watched for the hover tooltip.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.jammer_bed_gui.button_empty"), e -> {
			// Empty button
		}).bounds(this.leftPos + 150, this.topPos + 43, 18, 20).build();
		this.addRenderableWidget(button_empty);
	}
}

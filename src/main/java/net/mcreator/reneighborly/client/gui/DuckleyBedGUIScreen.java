/*
 * Renders a 176 by 166 container screen showing a home score, fixed labels and a 3D model of the
 * entity returned by ReturnNearestDuckleyProcedure, turned to follow the mouse. The world,
 * coordinates and player copied from the menu feed the per-frame model lookup, the score text and
 * the button message. A rescore button sends a type-0 DuckleyBedGUIButtonMessage to the server and
 * runs the same handler on the client. Hovering a blank button shows multi-line help from
 * ExplainDuckleyHomeProcedure, and Escape closes the container.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.DuckleyBedGUIButtonMessage;
import net.mcreator.reneighborly.procedures.ExplainDuckleyHomeProcedure;
import net.mcreator.reneighborly.procedures.ReturnHomeScoreTextProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestDuckleyProcedure;
import net.mcreator.reneighborly.world.inventory.DuckleyBedGUIMenu;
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

public class DuckleyBedGUIScreen extends AbstractContainerScreen<DuckleyBedGUIMenu> implements ReneighborlyModScreens.ScreenAccessor {

	/**
	 * These fields are copied once from the menu and used by every lookup and message on this
	 * screen.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_rescore;
	private Button button_empty;
	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/duckley_bed_gui.png");

	public DuckleyBedGUIScreen(DuckleyBedGUIMenu container, Inventory inventory, Component text) {
		// The 176 and 166 set imageWidth and imageHeight, which also serve as the background's
		// texture size.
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
		// The hover area is x 151 to 167 and y 44 to 64 from the panel corner, over the no-op
		// button made in init.
		if (mouseX > leftPos + 150 && mouseX < leftPos + 150 + 18 && mouseY > topPos + 43 && mouseY < topPos + 43 + 22) {
			String hoverText = ExplainDuckleyHomeProcedure.execute();
			// A null result shows no tooltip. Otherwise each newline-separated part becomes its
			// own tooltip line, so "a\nb" yields two lines.
			if (hoverText != null)
				guiGraphics.setComponentTooltipForNextFrame(this.font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX,
						mouseY);
		}
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is looked up each frame. A null or non-living result skips the model.
		if (ReturnNearestDuckleyProcedure.execute(world, x, y, z) instanceof LivingEntity lent) {
			// The box centres the model at panel offset (151, 36), for example (-849 + 1151) / 2 =
			// 151. Yaw is atan((leftPos + 151 - mouseX) / 40), so a cursor 40 pixels left of that
			// column gives atan(1), about 0.785 radians. Pitch is measured in the same way from
			// topPos - 13. As the cursor moves far away, both angles approach ±π/2.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 849, topPos - 964, leftPos + 1151, topPos + 1036,
					30, -lent.getBbHeight() / (2 * lent.getScale()), (float) (0 + Math.atan((leftPos + 151 - mouseX) / 40.0)),
					(float) Math.atan((topPos - 13 - mouseY) / 40.0), lent);
		}
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// With a texture size equal to the panel size, the background maps one to one.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 is GLFW's Escape. Returning true keeps the base handler from also
		// processing it.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Label positions are offsets from the panel corner, and colours are packed ARGB ints,
	 * negative because alpha is set.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.reneighborly.duckley_bed_gui.label_home_score"), 6, 12, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.duckley_bed_gui.label_blocks_accepts"), 6, 52, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.duckley_bed_gui.label_request"), 6, 66, -12829636, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.duckley_bed_gui.label_chloe_home"), 69, 52, -1, false);
		guiGraphics.text(font, Component.translatable("gui.reneighborly.duckley_bed_gui.label_observer"), 96, 66, -1, false);
		// The score text is recomputed on every draw from the world and the menu coordinates, so a
		// rescore shows up without reopening the screen.
		guiGraphics.text(font, ReturnHomeScoreTextProcedure.execute(world, x, y, z), 69, 12, -1, false);
	}

	@Override
	public void init() {
		// super.init() sets leftPos and topPos, which the button bounds below depend on.
		super.init();
		button_rescore = Button
				.builder(Component.translatable("gui.reneighborly.duckley_bed_gui.button_rescore"), e -> {
					// Type 0 goes both to the server packet and to the local handler, which
					// receive identical arguments.
					int btn_type = 0;
					int x = DuckleyBedGUIScreen.this.x;
					int y = DuckleyBedGUIScreen.this.y;
					ClientPacketDistributor.sendToServer(new DuckleyBedGUIButtonMessage(btn_type, x, y, z));
					DuckleyBedGUIButtonMessage.handleButtonAction(entity, btn_type, x, y, z);
				}).bounds(this.leftPos + 6, this.topPos + 25, 54, 20).build();
		this.addRenderableWidget(button_rescore);
		// The handler is empty, so this button only marks the area whose tooltip is handled in
		// extractRenderState.
		button_empty = Button
				.builder(Component.translatable("gui.reneighborly.duckley_bed_gui.button_empty"), e -> {
				}).bounds(this.leftPos + 150, this.topPos + 43, 18, 20).build();
		this.addRenderableWidget(button_empty);
	}
}

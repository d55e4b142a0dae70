/*
 * Client screen for the completed-needs panel of the menu at x, y, z. It draws a background, a
 * needs image, translated labels, tooltips over two placeholder buttons and, each frame, a live
 * model of the entity that ReturnNearestDuckleyProcedure returns for those coordinates. A checkbox
 * starts from ReturnGardenersThumbProcedure and reports changes to the menu through
 * sendMenuStateUpdate. updateMenuState applies changes coming the other way, and the
 * menuStateUpdateActive flag stops the two directions from echoing each other. A text button sends
 * button id 2 to the server and also runs the same handler on the client.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.DuckleyNeedsGUICompleteButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnGardenersThumbProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestDuckleyProcedure;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUICompleteMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.PlainTextButton;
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

public class DuckleyNeedsGUICompleteScreen extends AbstractContainerScreen<DuckleyNeedsGUICompleteMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is running, so that checkbox toggles it causes are not sent
	 * back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	private Checkbox enablebonemeal;
	private Button button_empty;
	private Button button_empty4;
	private Button button_empty1;
	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/duckley_needs_gui_complete.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs.png");

	/**
	 * Copies the menu's level, block coordinates and player so the render and click code can reach
	 * them directly; 176 by 166 is the panel size that the background blit also uses.
	 */
	public DuckleyNeedsGUICompleteScreen(DuckleyNeedsGUICompleteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag must be raised before onPress, because onPress fires the checkbox's
		// onValueChange, which would otherwise send the same state straight back.
		menuStateUpdateActive = true;
		if (elementType == 1 && elementState instanceof Boolean booleanState) {
			// onPress flips the state, so it is called only when the incoming value differs.
			// Example: the box is selected and true arrives, so nothing happens; false arrives, so
			// there is one toggle to unselected. Type 1 is the same element type that init sends
			// for this checkbox.
			if (name.equals("enablebonemeal") && this.enablebonemeal.selected() != booleanState) {
				this.enablebonemeal.onPress(null);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This area matches the 14 by 20 button at +56, +7. Because the comparisons are strict,
		// only x from leftPos+57 to +69 and y from topPos+8 to +24 show the tooltip, so the edge
		// pixels do not.
		if (mouseX > this.leftPos + 56 && mouseX < this.leftPos + 70 && mouseY > this.topPos + 7 && mouseY < this.topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		// Same test for the 9-wide button at +164, +3: x from leftPos+165 to +172 qualifies.
		if (mouseX > this.leftPos + 164 && mouseX < this.leftPos + 173 && mouseY > this.topPos + 3 && mouseY < this.topPos + 21)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.tooltip_chloe_will_provide_one_chosen_bu"), mouseX, mouseY);
		// The entity model is drawn after super, so it lands over the panel and widgets.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);

		// The entity is looked up again every frame. A null or non-living result draws nothing,
		// because instanceof is false for null.
		Entity _ent = ReturnNearestDuckleyProcedure.execute(world, x, y, z);
		// The box spans 2000 by 2000 pixels (-961 to 1039 across, -937 to 1063 down) at scale 25.
		// The y offset is minus the bounding-box height over twice the entity scale: height 1.8 at
		// scale 1 gives -0.9.
		if (_ent instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos - 961, this.topPos - 937, this.leftPos + 1039, this.topPos + 1063, 25, -_entity.getBbHeight() / (2f * _entity.getScale()), 0f, 0f, _entity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The texture size passed equals the drawn size, so the whole background maps one to one
		// onto the 176 by 166 panel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 128 by 128 needs image sits 2 right and 12 down from the panel corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		// Key code 256 closes the container and consumes the event; every other key goes to the
		// default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_empty"), 74, 27, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_current_need_shelter"), 74, 7, -12829636, false);
		// Label positions are relative to the panel corner, so -126, -37 places this label above
		// and to the left of the panel.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_empty1"), -126, -37, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_duckley_will"), 74, 21, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_bonemeal"), 74, 30, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.label_he_walks_on"), 74, 39, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// These two buttons do nothing on click. Their bounds match the tooltip areas in
		// extractRenderState, so moving one means moving the other.
		this.button_empty = Button.builder(Component.translatable("gui.reneighborly.duckley_needs_gui_complete.button_empty"), e -> {
		}).bounds(this.leftPos + 56, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(this.button_empty);
		this.button_empty4 = Button.builder(Component.translatable("gui.reneighborly.duckley_needs_gui_complete.button_empty4"), e -> {
		}).bounds(this.leftPos + 164, this.topPos + 3, 9, 20).build();
		this.addRenderableWidget(this.button_empty4);
		// x and y are copied into locals, while z is read from the field. The message carries id 2
		// to the server, and handleButtonAction is also called directly, so the handler runs on
		// both sides.
		this.button_empty1 = new PlainTextButton(this.leftPos + 78, this.topPos + 52, 18, 20, Component.translatable("gui.reneighborly.duckley_needs_gui_complete.button_empty1"), e -> {
			if (true) {
				int x = DuckleyNeedsGUICompleteScreen.this.x;
				int y = DuckleyNeedsGUICompleteScreen.this.y;
				ClientPacketDistributor.sendToServer(new DuckleyNeedsGUICompleteButtonMessage(2, x, y, z));
				DuckleyNeedsGUICompleteButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}, this.font);
		this.addRenderableWidget(this.button_empty1);
		// The initial state is read from the world each time init runs.
		boolean enablebonemealSelected = ReturnGardenersThumbProcedure.execute(world);
		this.enablebonemeal = Checkbox.builder(Component.translatable("gui.reneighborly.duckley_needs_gui_complete.enablebonemeal"), this.font).pos(this.leftPos + 78, this.topPos + 52).onValueChange((checkbox, value) -> {
			// Sending is skipped while updateMenuState is applying a change that came from the
			// menu.
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "enablebonemeal", value, false);
		}).selected(enablebonemealSelected).build();
		// The starting value given to the builder is reported to the menu here, but only when it
		// is true; a false start sends nothing.
		if (enablebonemealSelected) {
			this.menu.sendMenuStateUpdate(entity, 1, "enablebonemeal", true, false);
		}
		this.addRenderableWidget(this.enablebonemeal);
	}
}

/*
 * Shows a needs screen for the nearest sapphire entity at block position x, y, z: a background, a
 * 128x128 picture, two labels, two hover tooltips, an entity model, a text field named prompt and
 * an ask button. The field is mirrored into the menu in both directions. Typing sends each new
 * value through menu.sendMenuStateUpdate. updateMenuState writes incoming values into the field
 * with menuStateUpdateActive set, so the field's responder does not send them straight back. The
 * ask button runs button action 2 on server and client. init must run before rendering, key
 * handling or resize, because each of these reads prompt.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.SapphireNeedsGUICompleteButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnNearestSapphireProcedure;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUICompleteMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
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

public class SapphireNeedsGUICompleteScreen extends AbstractContainerScreen<SapphireNeedsGUICompleteMenu> implements ReneighborlyModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState applies an incoming value; the prompt responder checks it to
	 * break the update loop.
	 */
	private boolean menuStateUpdateActive = false;

	private EditBox prompt;
	private Button button_empty;
	private Button button_empty4;
	private Button button_ask;

	private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/sapphire_needs_gui_complete.png");
	private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs.png");

	public SapphireNeedsGUICompleteScreen(SapphireNeedsGUICompleteMenu container, Inventory inventory, Component text) {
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
		// Only element type 0 with a String state named "prompt" reaches the field; any other
		// type, name or state type is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("prompt"))
				prompt.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Hover area is x 57 to 69 and y 8 to 24, the inside of button_empty (leftPos+56,
		// topPos+7, 14x20).
		if (mouseX > leftPos + 56 && mouseX < leftPos + 70 && mouseY > topPos + 7 && mouseY < topPos + 25)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
		// Hover area is x 165 to 172 and y 4 to 20, the inside of button_empty4 (leftPos+164,
		// topPos+3, 9x20).
		if (mouseX > leftPos + 164 && mouseX < leftPos + 173 && mouseY > topPos + 3 && mouseY < topPos + 21)
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.tooltip_chloe_will_provide_one_chosen_bu"), mouseX, mouseY);
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The field was added with addWidget rather than addRenderableWidget, so super does not
		// draw it. It is drawn here, after super, so it sits over the background and buttons.
		prompt.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only for a LivingEntity result, centred on half its height, with both
		// angles 0, so it does not follow the cursor.
		if (ReturnNearestSapphireProcedure.execute(world, x, y, z) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063, 25, -_entity.getBbHeight() / (2.0F * _entity.getScale()), 0, 0, _entity);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The picture is drawn from the full 128x128 texture, offset 2 right and 12 down from the
		// background's corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 closes the container through the player and consumes the key before the
		// text field can take it.
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, every other key goes to it and its result is returned, so the
		// base screen's key bindings do not act on typed text.
		if (prompt.isFocused()) {
			return prompt.keyPressed(event);
		}
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// The base resize runs init again, which builds a new EditBox, so the typed text is saved
		// first and put back into the new field.
		String promptValue = prompt.getValue();
		super.resize(width, height);
		prompt.setValue(promptValue);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the GUI's top-left corner.
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.label_chloes_needs"), 2, 70, -12829636, false);
		guiGraphics.text(this.font, Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.label_current_need_shelter"), 74, 7, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// A new field is built on each init. Its width of 99 ends at leftPos+155, where button_ask
		// begins.
		prompt = new EditBox(this.font, this.leftPos + 56, this.topPos + 30, 99, 20, Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.prompt"));
		// Raises the length limit so that long values set through updateMenuState or pasting are
		// not cut short.
		prompt.setMaxLength(8192);
		// Every change is forwarded unless it came from updateMenuState. For example, typing "hi"
		// sends "h" and then "hi".
		prompt.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "prompt", content, false);
		});
		prompt.setHint(Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.prompt"));
		// Registers the field for input and focus only; extractRenderState draws it.
		this.addWidget(prompt);
		// The click handler is empty; the button marks the area where the first tooltip appears.
		button_empty = Button.builder(Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.button_empty"), e -> {
		}).bounds(this.leftPos + 56, this.topPos + 7, 14, 20).build();
		this.addRenderableWidget(button_empty);
		button_empty4 = Button.builder(Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.button_empty4"), e -> {
		}).bounds(this.leftPos + 164, this.topPos + 3, 9, 20).build();
		this.addRenderableWidget(button_empty4);
		// Sends action id 2 with the position to the server, then runs the same handler on the
		// client.
		button_ask = Button.builder(Component.translatable("gui.reneighborly.sapphire_needs_gui_complete.button_ask"), e -> {
			int x = this.x;
			int y = this.y;
			ClientPacketDistributor.sendToServer(new SapphireNeedsGUICompleteButtonMessage(2, x, y, z));
			SapphireNeedsGUICompleteButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 155, this.topPos + 30, 18, 20).build();
		this.addRenderableWidget(button_ask);
	}
}

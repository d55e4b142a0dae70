/*
 * Draws a fixed 176 by 166 wish panel on the client. It shows a background, a 128-pixel needs
 * image, translated labels, a hover tooltip and a live model of whatever
 * ReturnNearestJasperProcedure returns for the position copied from the menu. The constructor
 * takes the world, block coordinates and player from the menu, and every frame re-runs the entity
 * lookup with them. The fulfil button sends button id 1 to the server and also runs the same
 * handler locally. The other button has an empty handler and only marks the tooltip area.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.JasperNeedsGUIWishButtonMessage;
import net.mcreator.reneighborly.procedures.ReturnNearestJasperProcedure;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUIWishMenu;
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

public class JasperNeedsGUIWishScreen extends AbstractContainerScreen<JasperNeedsGUIWishMenu> implements ReneighborlyModScreens.ScreenAccessor {
    /**
     * Filled once from the menu in the constructor; world and x, y, z feed the per-frame entity
     * lookup and the fulfil message.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Written only inside updateMenuState.
     */
    private boolean menuStateUpdateActive = false;

    private Button button_empty;
    private Button button_fulfil;

    private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/jasper_needs_gui_wish.png");
    private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs2.png");
    /**
     * 176 and 166 become imageWidth and imageHeight, which size both the panel and the background
     * blit.
     */
    public JasperNeedsGUIWishScreen(JasperNeedsGUIWishMenu container, Inventory inventory, Component text) {
        super(container, inventory, text, 176, 166);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // All three arguments are ignored; the flag is set and cleared with nothing between, so it
        // reads false once the call returns.
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The bounds are strict, so the tooltip shows for x from leftPos+61 to +73 and y from
        // topPos+8 to +24. That lies inside the empty button that init places at +60, +7 with size
        // 14 by 20.
        if (mouseX > this.leftPos + 60 && mouseX < this.leftPos + 74 && mouseY > this.topPos + 7 && mouseY < this.topPos + 25)
            guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
        // The model is added after super, so it comes after the screen's own widgets and labels.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The lookup repeats every frame with the menu's coordinates; a null or non-living result
		// skips the model.
		var _ent = ReturnNearestJasperProcedure.execute(world, x, y, z);
		// The box spans 2000 pixels each way, centered at (leftPos+39, topPos+59), since
		// (−961+1039)/2 = 39 and (−941+1059)/2 = 59. 25 is the scale, and the vertical offset is
		// minus half the height over scale: −1.8/(2×1) = −0.9 for a 1.8-tall entity at scale 1.
		// Both angles are 0, so the model keeps a fixed pose.
		if (_ent instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 941, leftPos + 1039, topPos + 1059, 25, -_entity.getBbHeight() / (2.0F * _entity.getScale()), 0, 0, _entity);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // Source region and texture size both equal the panel size, so the whole background
        // texture is drawn unscaled at the panel corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        // The needs image is drawn whole at 128 by 128, offset 2 right and 7 down from the panel
        // corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 7, 0, 0, 128, 128, 128, 128);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Key code 256 is escape in GLFW. It closes the container through the player and reports
        // the key as handled, instead of passing it on to super.
        if (InputConstants.getKey(event).getValue() == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(event);
    }

    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
    	// Positions here are relative to the panel corner, not the screen; the colors are packed
    	// ints passed as is, and false turns off the text shadow.
    	guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_chloes_needs"), 2, 66, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_empty"), 74, 27, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_current_need_shelter"), 78, 7, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_shelter"), 78, 16, -9788874, false);
        // At −126, −37 this label sits above and to the left of the panel corner.
        guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_empty1"), -126, -37, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_details_go_here"), 74, 30, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.jasper_needs_gui_wish.label_16_redstone_dust"), 74, 39, -12829636, false);
    }

    @Override
    public void init() {
        super.init();
        // The handler does nothing; the button only occupies the area that extractRenderState
        // checks for its tooltip.
        button_empty = Button.builder(Component.translatable("gui.reneighborly.jasper_needs_gui_wish.button_empty"), e -> {
        }).bounds(this.leftPos + 60, this.topPos + 7, 14, 20).build();
        this.addRenderableWidget(button_empty);
        button_fulfil = Button.builder(Component.translatable("gui.reneighborly.jasper_needs_gui_wish.button_fulfil"), e -> {
			// Local copies shadow the fields for x and y, while z is read from the field; all
			// three hold the menu's position.
			int x = JasperNeedsGUIWishScreen.this.x;
			int y = JasperNeedsGUIWishScreen.this.y;
			// Button id 1 goes to the server and is then handled on the client with the same
			// arguments, so both sides run handleButtonAction for one click.
			ClientPacketDistributor.sendToServer(new JasperNeedsGUIWishButtonMessage(1, x, y, z));
			JasperNeedsGUIWishButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 96, this.topPos + 52, 55, 20).build();
        this.addRenderableWidget(button_fulfil);
    }
}

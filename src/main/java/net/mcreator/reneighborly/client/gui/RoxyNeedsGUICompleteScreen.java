/*
 * Draws a completed-needs panel on the client. It shows a background, a 128-pixel needs image, a
 * small arrow image, translated item labels, two hover tooltips and a fixed-pose model of whatever
 * ReturnNearestRoxyProcedure returns at the menu's position. Both buttons have empty handlers and
 * nothing is sent to the server, so the screen only displays; escape closes the container. The
 * world, coordinates and player are copied from the menu in the constructor, and the entity lookup
 * repeats every frame.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.procedures.ReturnNearestRoxyProcedure;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUICompleteMenu;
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

public class RoxyNeedsGUICompleteScreen extends AbstractContainerScreen<RoxyNeedsGUICompleteMenu> implements ReneighborlyModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Written only inside updateMenuState.
     */
    private boolean menuStateUpdateActive = false;

    private Button button_empty;
    private Button button_empty4;

    private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/roxy_needs_gui_complete.png");
    private static final Identifier IMAGE_0 = Identifier.parse("reneighborly:textures/screens/needs.png");
    private static final Identifier IMAGE_1 = Identifier.parse("reneighborly:textures/screens/trade_arrow.png");

    public RoxyNeedsGUICompleteScreen(RoxyNeedsGUICompleteMenu container, Inventory inventory, Component text) {
        super(container, inventory, text, 176, 166);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // Arguments are ignored; the flag is raised and lowered with nothing between, so it is
        // false after every call.
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The first area covers x from leftPos+57 to +69 and y from topPos+8 to +24, over the 14
        // by 20 button at +56, +7.
        if (mouseX > this.leftPos + 56 && mouseX < this.leftPos + 70 && mouseY > this.topPos + 7 && mouseY < this.topPos + 25)
            guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.tooltip_fulfil_their_needs_to_unlock_mor"), mouseX, mouseY);
        // The second area covers x +165 to +172 and y +4 to +20, over the 9-wide button at +164,
        // +3. The two areas do not overlap, so at most one tooltip is set per frame.
        if (mouseX > this.leftPos + 164 && mouseX < this.leftPos + 173 && mouseY > this.topPos + 3 && mouseY < this.topPos + 21)
            guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.tooltip_chloe_will_provide_one_chosen_bu"), mouseX, mouseY);
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Repeated every frame; a null or non-living result skips the model.
		var _ent = ReturnNearestRoxyProcedure.execute(world, x, y, z);
		// The box is centered at (leftPos+39, topPos+63), since (−961+1039)/2 = 39 and
		// (−937+1063)/2 = 63, at scale 25. Both angles are 0, so the pose is fixed and ignores the
		// cursor.
		if (_ent instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 961, topPos - 937, leftPos + 1039, topPos + 1063, 25, -_entity.getBbHeight() / (2.0F * _entity.getScale()), 0, 0, _entity);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // The background is drawn whole and unscaled, since its source and texture sizes equal the
        // panel size.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        // The needs image is drawn whole at 128 by 128, 2 right and 12 down from the panel corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 2, this.topPos + 12, 0, 0, 128, 128, 128, 128);
        // The arrow texture is 10 by 9 and drawn whole at +105, +25.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_1, this.leftPos + 105, this.topPos + 25, 0, 0, 10, 9, 10, 9);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Escape (GLFW code 256) closes the container through the player and stops the key from
        // reaching super.
        if (InputConstants.getKey(event).getValue() == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(event);
    }

    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
    	// Coordinates are relative to the panel corner; the packed color ints are passed as is,
    	// with shadow off.
    	guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.label_chloes_needs"), 2, 70, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.label_current_need_shelter"), 74, 7, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.label_glowstone_lava_bucket"), 78, 39, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.label_glowstone"), 83, 48, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.label_bucket_of_lava"), 83, 57, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_needs_gui_complete.label_blaze_rods"), 83, 66, -12829636, false);
    }

    @Override
    public void init() {
        super.init();
        // The empty handler leaves the button as a marker for the first tooltip area.
        button_empty = Button.builder(Component.translatable("gui.reneighborly.roxy_needs_gui_complete.button_empty"), e -> {
        }).bounds(this.leftPos + 56, this.topPos + 7, 14, 20).build();
        this.addRenderableWidget(button_empty);
        // The empty handler leaves this narrow button as a marker for the second tooltip area.
        button_empty4 = Button.builder(Component.translatable("gui.reneighborly.roxy_needs_gui_complete.button_empty4"), e -> {
        }).bounds(this.leftPos + 164, this.topPos + 3, 9, 20).build();
        this.addRenderableWidget(button_empty4);
    }
}

/*
 * Shows a bed panel on the client with a background and translated labels. It also shows a
 * home-score string recomputed each frame, a rescore button and a cursor-following model of
 * whatever ReturnNearestRoxyProcedure returns. The world, block coordinates and player come from
 * the menu in the constructor and feed both the per-frame lookups and the rescore message.
 * Hovering the empty button area shows a multi-line tooltip from ExplainRoxyHomeProcedure. The
 * rescore button sends button id 0 to the server and runs the same handler locally.
 */
package net.mcreator.reneighborly.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.reneighborly.init.ReneighborlyModScreens;
import net.mcreator.reneighborly.network.RoxyBedGUIButtonMessage;
import net.mcreator.reneighborly.procedures.ExplainRoxyHomeProcedure;
import net.mcreator.reneighborly.procedures.ReturnHomeScoreTextProcedure;
import net.mcreator.reneighborly.procedures.ReturnNearestRoxyProcedure;
import net.mcreator.reneighborly.world.inventory.RoxyBedGUIMenu;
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

public class RoxyBedGUIScreen extends AbstractContainerScreen<RoxyBedGUIMenu> implements ReneighborlyModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Written only inside updateMenuState.
     */
    private boolean menuStateUpdateActive = false;

    private Button button_rescore;
    private Button button_empty;

    private static final Identifier BACKGROUND = Identifier.parse("reneighborly:textures/screens/roxy_bed_gui.png");
    public RoxyBedGUIScreen(RoxyBedGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text, 176, 166);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // All arguments are ignored; the flag is set and cleared back to back, so it ends false on
        // every call.
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Strict bounds give x from leftPos+151 to +167 and y from topPos+44 to +64. That is
        // inside the empty 18 by 20 button placed at +150, +43 in init.
        if (mouseX > this.leftPos + 150 && mouseX < this.leftPos + 168 && mouseY > this.topPos + 43 && mouseY < this.topPos + 65) {
            // The explanation is fetched on every hovered frame; a null result means no tooltip is
            // set.
            String hoverText = ExplainRoxyHomeProcedure.execute();
            // Each newline-separated piece becomes one literal tooltip line, so "a\nb" gives two
            // lines; the text is shown as returned, not translated.
            if (hoverText != null)
                guiGraphics.setComponentTooltipForNextFrame(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
        }
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The lookup repeats every frame; a null or non-living result skips the model.
		var _ent = ReturnNearestRoxyProcedure.execute(world, x, y, z);
		// The box is centered at (leftPos+151, topPos+41), since (−849+1151)/2 = 151 and
		// (−959+1041)/2 = 41, at scale 30. Each angle is the arctangent of the cursor's distance
		// from leftPos+151 or topPos−8 divided by 40, so the model turns toward the cursor. With
		// the mouse 40 pixels left of leftPos+151, the first angle is atan(1) ≈ 0.785 rad.
		if (_ent instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, leftPos - 849, topPos - 959, leftPos + 1151, topPos + 1041, 30, -_entity.getBbHeight() / (2.0F * _entity.getScale()), 0 + (float) Math.atan((leftPos + 151 - mouseX) / 40.0), (float) Math.atan((topPos - 8 - mouseY) / 40.0), _entity);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
        // Source region and texture size both equal the panel size, so the background is drawn
        // whole and unscaled.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Escape (GLFW code 256) closes the container through the player and is reported as
        // handled.
        if (InputConstants.getKey(event).getValue() == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(event);
    }

    protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
    	// Coordinates are relative to the panel corner; false disables the text shadow.
    	guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_bed_gui.label_home_score"), 6, 12, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_bed_gui.label_blocks_accepts"), 6, 52, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_bed_gui.label_request"), 6, 66, -12829636, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_bed_gui.label_chloe_home"), 73, 52, -1, false);
        guiGraphics.text(font, Component.translatable("gui.reneighborly.roxy_bed_gui.label_observer"), 96, 66, -1, false);
        // The score text is recomputed from the world and menu position on every label pass, so it
        // tracks the world without reopening the screen.
        guiGraphics.text(font, ReturnHomeScoreTextProcedure.execute(world, x, y, z), 69, 12, -1, false);
    }

    @Override
    public void init() {
        super.init();
        // Button id 0 goes to the server and is then handled on the client with the same player
        // and coordinates; x and y are local copies, and z comes from the field.
        button_rescore = Button.builder(Component.translatable("gui.reneighborly.roxy_bed_gui.button_rescore"), e -> {
			int x = RoxyBedGUIScreen.this.x;
			int y = RoxyBedGUIScreen.this.y;
			ClientPacketDistributor.sendToServer(new RoxyBedGUIButtonMessage(0, x, y, z));
			RoxyBedGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 6, this.topPos + 25, 54, 20).build();
        this.addRenderableWidget(button_rescore);
        // The handler does nothing; the button only marks the area where the explanation tooltip
        // appears.
        button_empty = Button.builder(Component.translatable("gui.reneighborly.roxy_bed_gui.button_empty"), e -> {
        }).bounds(this.leftPos + 150, this.topPos + 43, 18, 20).build();
        this.addRenderableWidget(button_empty);
    }
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** Draws the entity in the box (x0, y0)-(x1, y1) at the given scale; the graphics record which entity. */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphicsExtractor graphics, int x0, int y0, int x1, int y1, int scale, float yOffset, float angleX, float angleY, LivingEntity entity) {
		graphics.entity(entity);
	}
}

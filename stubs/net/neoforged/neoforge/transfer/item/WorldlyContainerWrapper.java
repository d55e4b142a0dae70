// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.neoforged.neoforge.transfer.ResourceHandler;

/** The slots a worldly container shows on one side. */
public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	public WorldlyContainerWrapper(WorldlyContainer container, Direction side) {
	}
}

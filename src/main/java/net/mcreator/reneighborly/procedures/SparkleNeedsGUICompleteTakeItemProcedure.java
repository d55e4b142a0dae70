package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SparkleNeedsGUICompleteTakeItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Acts only when the entity is a player whose open menu exposes its slots through
		// MenuAccessor.
		if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _ap0)) {
			// The potion costs the one item in slot 0 and the 8 sugar or redstone in slot 1 that
			// the tick procedure asks for.
			_ap0.getSlots().get(0).remove(1);
			_ap0.getSlots().get(1).remove(8);
			_plr0.containerMenu.broadcastChanges();
		}
	}
}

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
			_ap0.getSlots().get(0).remove(8);
			_ap0.getSlots().get(1).remove(1);
			_plr0.containerMenu.broadcastChanges();
		}
	}
}

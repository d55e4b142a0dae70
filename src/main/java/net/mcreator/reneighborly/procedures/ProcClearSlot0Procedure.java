/*
 * Removes one item from slot 0 of the player's open mod menu and broadcasts the change so the
 * client sees the new count; other entities and other menus are ignored.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ProcClearSlot0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _menu) {
			_menu.getSlots().get(0).remove(1);
			_player.containerMenu.broadcastChanges();
		}
	}
}

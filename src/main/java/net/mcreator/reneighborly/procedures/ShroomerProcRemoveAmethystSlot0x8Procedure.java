/*
 * Takes up to 8 items out of input slot 0 of the player's open mod menu and syncs the menu to the
 * client. It does nothing when the entity is not a player or the open menu is not this mod's menu
 * type.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShroomerProcRemoveAmethystSlot0x8Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.containerMenu instanceof ReneighborlyModMenus.MenuAccessor menu) {
			menu.getSlots().get(0).remove(8);
			_player.containerMenu.broadcastChanges();
		}
	}
}

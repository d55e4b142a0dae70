/*
 * Fills the first three slots of the player's open mod menu with random items from the
 * reneighborly:snacks item tag, each with a count drawn from -3 to 3 inclusive, and broadcasts
 * each change; a count of 0 or below leaves an empty stack.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMenus;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ThompsonNeedsGUICompleteThisGUIIsOpenedProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		double SlotID = 0;
		for (int index0 = 0; index0 < 3; index0++)
		{
			if (entity instanceof Player _plr4 && _plr4.containerMenu instanceof ReneighborlyModMenus.MenuAccessor _acc4)
			{
				// When the tag has no entries, the draw falls back to air.
				ItemStack itemstack2 = new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:snacks")), RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value())
						.copy();
				itemstack2.setCount(Mth.nextInt(RandomSource.create(), -3, 3));
				// SlotID steps 0, 1, 2 and is cast to an int index into the menu's slot list.
				_acc4.getSlots().get((int) SlotID).set(itemstack2);
				_plr4.containerMenu.broadcastChanges();
			}
			SlotID = SlotID + 1;
		}
	}
}

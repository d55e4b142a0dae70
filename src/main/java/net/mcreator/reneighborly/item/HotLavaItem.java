/*
 * A food item consumed with the standard drinking behaviour instead of eating, giving 4 × 0.3 × 2
 * = 2.4 saturation.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Consumables;

public class HotLavaItem extends Item {
	public HotLavaItem(Item.Properties properties) {
		// A drink that restores 4 food points.
		super(properties.food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build(), Consumables.DEFAULT_DRINK));
	}
}

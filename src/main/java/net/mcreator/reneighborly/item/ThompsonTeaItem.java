/*
 * A food item taken with the standard drinking behaviour; its saturation is 2 × 0.3 × 2 = 1.2,
 * nutrition times the modifier doubled.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Consumables;

public class ThompsonTeaItem extends Item {
	public ThompsonTeaItem(Item.Properties properties) {
		// A drink that restores 2 food points.
		super(properties.food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build(), Consumables.DEFAULT_DRINK));
	}
}

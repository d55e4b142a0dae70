/*
 * A food item whose saturation is 3 × 0.3 × 2 = 1.8, nutrition times the modifier doubled.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class HarshmallowsItem extends Item {
	public HarshmallowsItem(Item.Properties properties) {
		// Restores 3 food points.
		super(properties.food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
	}
}

/*
 * A food item whose saturation works out to 2 × 0.3 × 2 = 1.2, because saturation is nutrition
 * times the modifier times two.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class GlowstoneCandyItem extends Item {
	public GlowstoneCandyItem(Item.Properties properties) {
		// Restores 2 food points.
		super(properties.food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
	}
}

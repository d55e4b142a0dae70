/*
 * A food item giving 6 × 0.6 × 2 = 7.2 saturation, since saturation is nutrition times the
 * modifier times two.
 */
package net.mcreator.reneighborly.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class HotLavaHarshmallowsItem extends Item {
	public HotLavaHarshmallowsItem(Item.Properties properties) {
		// Restores 6 food points.
		super(properties.food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6f).build()));
	}
}

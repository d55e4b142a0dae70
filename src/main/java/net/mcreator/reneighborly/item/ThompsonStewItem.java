package net.mcreator.reneighborly.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ThompsonStewItem extends Item {
	public ThompsonStewItem(Item.Properties properties) {
		// A stew like mushroom stew: restores 6 food points and leaves the bowl.
		super(properties.stacksTo(1).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6f).build()).usingConvertsTo(Items.BOWL));
	}
}

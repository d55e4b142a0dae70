/*
 * A single-stack drinkable item with no food value whose effect comes from finishUsingItem. When
 * drinking finishes, the server adds unicorn magic for 1800 ticks at amplifier 0, and the base
 * Item then finishes the consumption.
 */
package net.mcreator.reneighborly.item;

import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.Level;

public class LongUnicornPotionItem extends Item {
	public LongUnicornPotionItem(Item.Properties properties) {
		// Drunk like a potion.
		super(properties.stacksTo(1).component(DataComponents.CONSUMABLE, Consumables.DEFAULT_DRINK));
	}

	/**
	 * Made with redstone, so it lasts three times as long: gives 90 seconds of unicorn magic.
	 */
	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// Only the server-side call adds the effect, so it is not applied twice; amplifier 0 is
		// level one and 1800 ticks at 20 per second is 90 seconds.
		if (!world.isClientSide())
			entity.addEffect(new MobEffectInstance(ReneighborlyModMobEffects.UNICORN_MAGIC, 1800, 0));
		// Consuming the stack is left to the base Item, which runs after the effect is added.
		return super.finishUsingItem(itemstack, world, entity);
	}
}

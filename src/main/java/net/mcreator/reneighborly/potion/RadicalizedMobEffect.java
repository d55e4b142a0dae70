/*
 * Neutral mob effect with a fixed colour; it adds no tick behaviour of its own.
 */
package net.mcreator.reneighborly.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RadicalizedMobEffect extends MobEffect {
	public RadicalizedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750055);
	}
}

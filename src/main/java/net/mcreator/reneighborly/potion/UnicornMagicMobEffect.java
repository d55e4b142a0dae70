/*
 * A beneficial mob effect that passes the affected entity to UnicornPotionTickProcedure on every
 * tick while it lasts.
 */
package net.mcreator.reneighborly.potion;

import net.mcreator.reneighborly.procedures.UnicornPotionTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class UnicornMagicMobEffect extends MobEffect {
	public UnicornMagicMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	/**
	 * Returning true makes applyEffectTick run on every tick, whatever the duration or amplifier.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		// The procedure runs before the base tick, whose result is returned unchanged.
		UnicornPotionTickProcedure.execute(entity);
		return super.applyEffectTick(level, entity, amplifier);
	}
}

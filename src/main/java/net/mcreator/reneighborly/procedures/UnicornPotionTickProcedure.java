/*
 * Runs each tick for an entity and reads the UNICORN_MAGIC effect's amplifier and remaining
 * duration. While more than 20 ticks remain, it levitates the entity, or gives slow falling
 * instead when it sneaks, removing the other effect each time. Amplifier 0 gives Levitation
 * amplifier 1, and any other amplifier gives amplifier 3. Otherwise, it grants 200 ticks of slow
 * falling.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UnicornPotionTickProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		// The nested ternaries yield the amplifier, or 0 when the entity is not living or lacks
		// the effect, so those entities also take this branch.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ReneighborlyModMobEffects.UNICORN_MAGIC) : false) ? (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ReneighborlyModMobEffects.UNICORN_MAGIC) ? _livEnt.getEffect(ReneighborlyModMobEffects.UNICORN_MAGIC).getAmplifier() : 0) : 0)) == 0)
		{
			// Remaining duration, again 0 when the effect is absent.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ReneighborlyModMobEffects.UNICORN_MAGIC) : false) ? (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ReneighborlyModMobEffects.UNICORN_MAGIC) ? _livEnt.getEffect(ReneighborlyModMobEffects.UNICORN_MAGIC).getDuration() : 0) : 0)) > 20)
			{
				if (entity.isShiftKeyDown())
				{
					// Levitation is removed before Slow Falling is added, so sneaking lets the
					// entity drift down; the 60-tick ambient effect without particles is renewed
					// every tick.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(MobEffects.LEVITATION);
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, true, false));
				}
				else
				{
					// Slow Falling is removed so it does not cancel the rise.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(MobEffects.SLOW_FALLING);
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 60, 1, true, false));
				}
			}
			else
			{
				// In the last 20 ticks or without the effect, 200 ticks of Slow Falling outlast
				// the levitation so the entity lands softly.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0, true, false));
			}
		}
		else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ReneighborlyModMobEffects.UNICORN_MAGIC) : false) ? (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ReneighborlyModMobEffects.UNICORN_MAGIC) ? _livEnt.getEffect(ReneighborlyModMobEffects.UNICORN_MAGIC).getDuration() : 0) : 0)) > 20)
		{
			// Same sneak-or-rise choice as for amplifier 0.
			if (entity.isShiftKeyDown())
			{
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.LEVITATION);
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, true, false));
			}
			else
			{
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.SLOW_FALLING);
				// Higher amplifiers get Levitation amplifier 3 for a faster climb.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 60, 3, true, false));
			}
		}
		else
		{
			// Reached when the effect has 20 or fewer ticks left.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0, true, false));
		}
	}
}

/*
 * Clears nine status effects from a living entity, including wither, blindness and poison. A null
 * entity returns at once, and an entity that is not living passes through unchanged.
 */
package net.mcreator.reneighborly.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FoilHelmetHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each effect gets its own LivingEntity pattern test. Removing an effect the entity does
		// not have does nothing, so the order of these removals does not matter.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.WITHER);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.BAD_OMEN);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.BLINDNESS);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.DARKNESS);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.HUNGER);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.MINING_FATIGUE);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.WEAKNESS);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.NAUSEA);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.removeEffect(MobEffects.POISON);
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Effects here are neither sent to clients nor given their start and end callbacks, so this stub
 * only stores and ticks them.
 */
public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (level() instanceof net.minecraft.server.level.ServerLevel server) {
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (!getItemBySlot(slot).isEmpty())
					getItemBySlot(slot).getItem().inventoryTick(getItemBySlot(slot), server, this, slot);
			for (MobEffectInstance effect : new java.util.ArrayList<>(effects.values()))
				if (!effect.tick(this))
					effects.remove(effect.getEffect().value(), effect);
		}
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.getEffect().value());
		// Only a stronger effect already present blocks the new one, and an equal or weaker one is
		// replaced outright, while Minecraft merges the old and new instances.
		if (old != null && old.getAmplifier() > effect.getAmplifier())
			return false;
		effects.put(effect.getEffect().value(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect.value());
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return effects.remove(effect.value()) != null;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** Finishes using the item in the main hand (eating or drinking it); what is left stays in the hand. */
	public void finishUsingMainHandItem() {
		ItemStack stack = getMainHandItem();
		setItemSlot(EquipmentSlot.MAINHAND, stack.getItem().finishUsingItem(stack, level(), this));
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	/**
	 * Always 1 in this stub, whereas Minecraft derives the scale from the scale attribute.
	 */
	public float getScale() {
		return 1f;
	}
}

package net.mcreator.reneighborly.item;

import java.util.Map;

import net.mcreator.reneighborly.procedures.FoilHelmetHelmetTickEventProcedure;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class FoilHelmetItem extends Item {
	/**
	 * Iron-like durability and enchantability, 2 armor on the head, repaired with iron. The client
	 * draws it with the foil texture (FoilHelmetArmor).
	 */
	private static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.HELMET, 2), 9, SoundEvents.ARMOR_EQUIP_IRON, 0f, 0f, ItemTags.REPAIRS_IRON_ARMOR,
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("reneighborly:foil")));

	private FoilHelmetItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends FoilHelmetItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}

		/**
		 * Worn on the head, it clears the harmful effects each tick.
		 */
		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
			if (slot == EquipmentSlot.HEAD)
				FoilHelmetHelmetTickEventProcedure.execute(entity);
		}
	}
}

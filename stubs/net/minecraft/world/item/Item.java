// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.Level;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	public Item asItem() {
		return this;
	}

	public int getDefaultMaxStackSize() {
		return properties.maxStackSize;
	}

	/** What is left when a use of the item finishes: one fewer, or its remainder once used up. */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// No food or effects are applied here, and the stack only shrinks, while Minecraft has the
		// consumable component apply the item's effects.
		if (properties.get(DataComponents.FOOD) == null && properties.get(DataComponents.CONSUMABLE) == null)
			return stack;
		stack.shrink(1);
		ItemStack remainder = properties.get(DataComponents.USE_REMAINDER);
		return stack.isEmpty() && remainder != null ? remainder.copy() : stack;
	}

	/** Each tick the item is in an equipment slot of a living entity on the server. */
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return !oldStack.equals(newStack);
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		public int maxStackSize = 64;
		public ToolMaterial material;
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T get(DataComponentType<T> type) {
			return (T) components.get(type);
		}

		public Properties food(FoodProperties food) {
			return food(food, Consumables.DEFAULT_FOOD);
		}

		public Properties food(FoodProperties food, Consumable consumable) {
			return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
		}

		public Properties usingConvertsTo(ItemLike item) {
			return component(DataComponents.USE_REMAINDER, new ItemStack(item));
		}

		public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
			return component(DataComponents.JUKEBOX_PLAYABLE, song);
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			stacksTo(1);
			return component(DataComponents.ARMOR, material);
		}

		public Properties spawnEgg(EntityType<?> type) {
			return component(DataComponents.ENTITY_TYPE, type);
		}

		/**
		 * The id is not kept in this stub, whereas Minecraft's properties store it and an item
		 * built without an id fails.
		 */
		public Properties setId(Identifier id) {
			return this;
		}

		public Properties rarity(Rarity rarity) {
			return this;
		}

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		/**
		 * This stub only limits stacks to 1, while Minecraft also records the durability as the
		 * item's maximum damage.
		 */
		public Properties durability(int durability) {
			this.maxStackSize = 1;
			return this;
		}

		public Properties tool(ToolMaterial material) {
			this.material = material;
			return durability(material.durability());
		}

		/**
		 * This stub ignores the attack damage and speed, which Minecraft turns into attribute
		 * modifiers on the tool.
		 */
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material);
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material);
		}
	}
}

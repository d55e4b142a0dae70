/*
 * Describes each of the twelve neighbours by display name and entity id and derives from them the
 * registry keys, class names and variable fields the tests reach by naming pattern. Items and
 * sounds use the lower-cased name under the reneighborly namespace, while the entity type uses
 * entityId, which differs only for Chloe. field, getDouble and set find public fields by
 * reflection under name plus suffix, ignoring case, and set also calls markSyncDirty when it
 * writes map variables.
 */
package net.mcreator.reneighborly;

import java.lang.reflect.Field;
import java.util.stream.Stream;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** One neighbour as the tests meet it: its name, entity id, and the variables named after it. */
public record Neighbour(String name, String entityId) {
	public static Stream<Neighbour> all() {
		// The order here is the order parameterized tests run in.
		return Stream.of(new Neighbour("Chloe", "chloe_cat"), new Neighbour("Thompson", "thompson"), new Neighbour("Shroomer", "shroomer"), new Neighbour("Barry", "barry"), new Neighbour("Duckley", "duckley"), new Neighbour("Jammer", "jammer"),
				new Neighbour("Jasper", "jasper"), new Neighbour("Sigma", "sigma"), new Neighbour("Sparkle", "sparkle"), new Neighbour("Duncan", "duncan"), new Neighbour("Sapphire", "sapphire"), new Neighbour("Roxy", "roxy"));
	}

	public String id() {
		// E.g. "Sapphire" gives "sapphire", so item("_present") looks up
		// reneighborly:sapphire_present.
		return name.toLowerCase();
	}

	public Entity spawn(Level level, double x, double y, double z) {
		Entity entity = type().create(level);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	public EntityType<?> type() {
		return BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath("reneighborly", entityId));
	}

	public Item item(String suffix) {
		return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("reneighborly", id() + suffix));
	}

	public SoundEvent sound(String suffix) {
		return BuiltInRegistries.SOUND_EVENT.getValue(Identifier.fromNamespaceAndPath("reneighborly", id() + suffix));
	}

	public Class<?> modClass(String pkg, String suffix) throws ClassNotFoundException {
		// Only Chloe's entity class name differs: modClass("entity", "Entity") gives
		// ChloeCatEntity for her and e.g. RoxyEntity for Roxy.
		return Class.forName("net.mcreator.reneighborly." + pkg + "." + (name.equals("Chloe") && suffix.equals("Entity") ? "ChloeCat" : name) + suffix);
	}

	/** A map or player variable of this neighbour, found by its name without regard to case. */
	public static Field field(Object vars, String name) {
		// getFields lists public fields only, inherited ones included; the first case-insensitive
		// match wins, and no match throws IllegalArgumentException with the name.
		for (Field f : vars.getClass().getFields())
			if (f.getName().equalsIgnoreCase(name))
				return f;
		throw new IllegalArgumentException(name);
	}

	public double getDouble(Object vars, String suffix) throws IllegalAccessException {
		// The field name is the display name plus suffix, e.g. "ChloeRep", matched ignoring case.
		return field(vars, name + suffix).getDouble(vars);
	}

	public void set(Object vars, String suffix, Object value) throws IllegalAccessException {
		// Field.set throws if the value cannot be converted to the field's type.
		field(vars, name + suffix).set(vars, value);
		// Only map variables are marked; player variables are written without it.
		if (vars instanceof ReneighborlyModVariables.MapVariables map)
			map.markSyncDirty();
	}

	@Override
	public String toString() {
		return name;
	}
}

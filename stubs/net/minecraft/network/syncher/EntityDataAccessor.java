// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.network.syncher;

/** A synced value's key; each is defined once, as a constant, and compared by identity. */
public final class EntityDataAccessor<T> {
}

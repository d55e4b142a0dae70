// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.fml.event;

/** Marks the events that go on the mod's own bus. */
public interface IModBusEvent {
}

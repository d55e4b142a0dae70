/*
 * Declares the mod's sound events: one deferred register bound to the sound-event registry under
 * the "reneighborly" namespace, plus one holder per sound, thirty-seven in all. Loading the class
 * creates every holder, but each holder's supplier runs only when the register fires during
 * registry setup, so nothing here touches the game registry directly. Every entry follows the same
 * pattern, with a registry name equal to the identifier path, so the registry key and the sound's
 * own location agree. Other code reads a sound through its holder's get(), which works only after
 * registration has run.
 */
package net.mcreator.reneighborly.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Loading the class queues every sound below into REGISTRY, and that
 * queue does nothing until the register is attached to the mod event bus.
 */
public class ReneighborlyModSounds {
	/**
	 * The namespace must stay "reneighborly", the same as the namespace in each Identifier below.
	 * The registry key takes its namespace from here and its path from register, so if the two
	 * namespaces drifted apart, the key would differ from the location the SoundEvent reports.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "reneighborly");
	/**
	 * Each entry registers a supplier rather than a SoundEvent, so construction waits for the
	 * registry event. createVariableRangeEvent gives the sound no fixed range; how far it carries
	 * follows the volume it is played at. The string appears twice, once as the registry name and
	 * once as the identifier path, and both copies must be edited together. For example, renaming
	 * only the first to "chloe_purr" would register reneighborly:chloe_purr while its event still
	 * points at reneighborly:chloe_happy. The client looks up that identifier in the mod's
	 * sounds.json, so a sound without an entry there has nothing to play.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CHLOE_HAPPY = REGISTRY.register("chloe_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "chloe_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CHLOE_IDLE = REGISTRY.register("chloe_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "chloe_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CHLOE_TALK = REGISTRY.register("chloe_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "chloe_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> THOMPSON_IDLE = REGISTRY.register("thompson_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "thompson_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> THOMPSON_TALK = REGISTRY.register("thompson_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "thompson_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> THOMPSON_HAPPY = REGISTRY.register("thompson_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "thompson_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHROOMER_IDLE = REGISTRY.register("shroomer_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "shroomer_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHROOMER_TALK = REGISTRY.register("shroomer_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "shroomer_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHROOMER_HAPPY = REGISTRY.register("shroomer_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "shroomer_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BARRY_TALK = REGISTRY.register("barry_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "barry_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BARRY_IDLE = REGISTRY.register("barry_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "barry_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BARRY_HAPPY = REGISTRY.register("barry_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "barry_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUCKLEY_IDLE = REGISTRY.register("duckley_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "duckley_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUCKLEY_TALK = REGISTRY.register("duckley_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "duckley_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUCKLEY_HAPPY = REGISTRY.register("duckley_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "duckley_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JAMMER_IDLE = REGISTRY.register("jammer_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jammer_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JAMMER_TALK = REGISTRY.register("jammer_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jammer_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JAMMER_HAPPY = REGISTRY.register("jammer_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jammer_happy")));
	/**
	 * Every neighbour gets the same idle, talk and happy trio. JAMMER alone has a fourth entry,
	 * this song, which is registered the same way as the others.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> JAMMERS_SONG = REGISTRY.register("jammers_song", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jammers_song")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JASPER_IDLE = REGISTRY.register("jasper_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jasper_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JASPER_TALK = REGISTRY.register("jasper_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jasper_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JASPER_HAPPY = REGISTRY.register("jasper_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "jasper_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIGMA_TALK = REGISTRY.register("sigma_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sigma_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIGMA_IDLE = REGISTRY.register("sigma_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sigma_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIGMA_HAPPY = REGISTRY.register("sigma_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sigma_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPARKLE_IDLE = REGISTRY.register("sparkle_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sparkle_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPARKLE_TALK = REGISTRY.register("sparkle_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sparkle_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPARKLE_HAPPY = REGISTRY.register("sparkle_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sparkle_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUNCAN_IDLE = REGISTRY.register("duncan_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "duncan_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUNCAN_TALK = REGISTRY.register("duncan_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "duncan_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DUNCAN_HAPPY = REGISTRY.register("duncan_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "duncan_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROXY_IDLE = REGISTRY.register("roxy_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "roxy_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROXY_TALK = REGISTRY.register("roxy_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "roxy_talk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROXY_HAPPY = REGISTRY.register("roxy_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "roxy_happy")));
	/**
	 * Declaration order only sets the order in which entries are queued. Lookups go by holder or
	 * identifier, so SAPPHIRE_HAPPY coming before SAPPHIRE_TALK changes nothing. A new sound can
	 * go anywhere as long as its name is unique, because the register rejects a duplicate name
	 * when the class loads.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SAPPHIRE_IDLE = REGISTRY.register("sapphire_idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sapphire_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SAPPHIRE_HAPPY = REGISTRY.register("sapphire_happy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sapphire_happy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SAPPHIRE_TALK = REGISTRY.register("sapphire_talk", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reneighborly", "sapphire_talk")));
}

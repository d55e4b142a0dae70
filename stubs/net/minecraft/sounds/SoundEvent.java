// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvent {
	private SoundEvent() {
	}

	public static SoundEvent createVariableRangeEvent(Identifier location) {
		return new SoundEvent();
	}
}

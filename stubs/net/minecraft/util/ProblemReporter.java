// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.util;

public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}

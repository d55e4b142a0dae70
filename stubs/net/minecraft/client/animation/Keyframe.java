// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.animation;

import org.joml.Vector3fc;

/** A value at a time in seconds; the interpolation leads from the previous keyframe to this one. */
public record Keyframe(float timestamp, Vector3fc target, AnimationChannel.Interpolation interpolation) {
}

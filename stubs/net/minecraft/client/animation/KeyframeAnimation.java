// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.animation;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import org.joml.Vector3f;

/** An AnimationDefinition bound to the parts of one model. */
public class KeyframeAnimation {
	record Entry(ModelPart part, AnimationChannel channel) {
	}

	private final AnimationDefinition definition;
	private final List<Entry> entries;

	KeyframeAnimation(AnimationDefinition definition, List<Entry> entries) {
		this.definition = definition;
		this.entries = entries;
	}

	/** Adds the pose at the time since the state started (20 ticks a second) to the parts; nothing when it is stopped. */
	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (!state.isStarted())
			return;
		float seconds = Math.max(0, (ageInTicks - state.startTick()) / 20f * speed);
		float length = definition.lengthInSeconds();
		float time = definition.looping() && length > 0 ? seconds % length : Math.min(seconds, length);
		Vector3f value = new Vector3f();
		for (Entry entry : entries)
			entry.channel().target().apply(entry.part(), sample(entry.channel().keyframes(), time, value));
	}

	private static Vector3f sample(Keyframe[] frames, float time, Vector3f dest) {
		int next = 0;
		while (next < frames.length - 1 && frames[next].timestamp() < time)
			next++;
		Keyframe from = frames[Math.max(0, next - 1)], to = frames[next];
		float span = to.timestamp() - from.timestamp();
		float alpha = span > 0 ? Math.min(1, Math.max(0, (time - from.timestamp()) / span)) : 0;
		return to.interpolation().apply(dest, alpha, from.target(), to.target());
	}
}

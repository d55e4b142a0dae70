// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.attachment;

import java.util.Map;
import java.util.function.Supplier;

/** A per-holder map of attachments, each created from its type's factory on first use. */
public interface IAttachmentHolder {
	Map<AttachmentType<?>, Object> attachments();

	@SuppressWarnings("unchecked")
	default <T> T getData(Supplier<AttachmentType<T>> type) {
		AttachmentType<T> t = type.get();
		return (T) attachments().computeIfAbsent(t, k -> t.create());
	}

	@SuppressWarnings("unchecked")
	default <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return (T) attachments().put(type.get(), data);
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.ValueIOSerializable;

public final class AttachmentType<T> {
	private final Supplier<T> factory;

	private AttachmentType(Supplier<T> factory) {
		this.factory = factory;
	}

	public static <S extends ValueIOSerializable> Builder<S> serializable(Supplier<S> factory) {
		return new Builder<>(factory);
	}

	public T create() {
		return factory.get();
	}

	public static class Builder<T> {
		private final Supplier<T> factory;

		private Builder(Supplier<T> factory) {
			this.factory = factory;
		}

		/**
		 * Keeps only the factory; NeoForge also records how data is saved.
		 */
		public AttachmentType<T> build() {
			return new AttachmentType<>(factory);
		}
	}
}

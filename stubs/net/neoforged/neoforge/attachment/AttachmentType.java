// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.ValueIOSerializable;

public final class AttachmentType<T> {
	private final Supplier<T> factory;
	private final boolean serializable;

	private AttachmentType(Supplier<T> factory, boolean serializable) {
		this.factory = factory;
		this.serializable = serializable;
	}

	public static <S extends ValueIOSerializable> Builder<S> serializable(Supplier<S> factory) {
		return new Builder<>(factory, true);
	}

	public T create() {
		return factory.get();
	}

	public boolean isSerializable() {
		return serializable;
	}

	public static class Builder<T> {
		private final Supplier<T> factory;
		private final boolean serializable;

		private Builder(Supplier<T> factory, boolean serializable) {
			this.factory = factory;
			this.serializable = serializable;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(factory, serializable);
		}
	}
}

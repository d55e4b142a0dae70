// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
	}

	public byte id() {
		return 1;
	}

	public void write(java.io.DataOutput out) throws java.io.IOException {
		out.writeByte(value);
	}

	public Tag copy() {
		return this;
	}

	public Number box() {
		return value;
	}
}

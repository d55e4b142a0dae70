// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

public record DoubleTag(double value) implements NumericTag {
	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	public byte id() {
		return 6;
	}

	public void write(java.io.DataOutput out) throws java.io.IOException {
		out.writeDouble(value);
	}

	public Tag copy() {
		return this;
	}

	public Number box() {
		return value;
	}
}

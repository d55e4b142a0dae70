// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}

	public int intValue() {
		return value;
	}

	public byte id() {
		return 3;
	}

	public void write(java.io.DataOutput out) throws java.io.IOException {
		out.writeInt(value);
	}

	public Tag copy() {
		return this;
	}

	public Number box() {
		return value;
	}
}

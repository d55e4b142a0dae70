// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

public record LongTag(long value) implements NumericTag {
	public byte id() {
		return 4;
	}

	public void write(java.io.DataOutput out) throws java.io.IOException {
		out.writeLong(value);
	}

	public Tag copy() {
		return this;
	}

	public Number box() {
		return value;
	}
}

// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	public static StringTag valueOf(String value) {
		return new StringTag(value);
	}

	public byte id() {
		return 8;
	}

	public void write(java.io.DataOutput out) throws java.io.IOException {
		out.writeUTF(value);
	}

	public Tag copy() {
		return this;
	}
}

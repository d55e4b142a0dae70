// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Implements only Tag, not Minecraft's collection tag type, and its loader reads any stated length
 * with no size accounting.
 */
public final class IntArrayTag implements Tag {
	private final int[] data;

	public IntArrayTag(int[] data) {
		this.data = data;
	}

	public IntTag get(int index) {
		return IntTag.valueOf(data[index]);
	}

	public int[] getAsIntArray() {
		return data;
	}

	public byte id() {
		return 11;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int v : data)
			out.writeInt(v);
	}

	static IntArrayTag load(DataInput in) throws IOException {
		int[] data = new int[in.readInt()];
		for (int i = 0; i < data.length; i++)
			data[i] = in.readInt();
		return new IntArrayTag(data);
	}

	public Tag copy() {
		return new IntArrayTag(data.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof IntArrayTag other && java.util.Arrays.equals(data, other.data);
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(data);
	}
}

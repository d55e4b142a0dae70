// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte id();

	void write(DataOutput out) throws IOException;

	Tag copy();

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case 1 -> ByteTag.valueOf(in.readByte());
			case 3 -> IntTag.valueOf(in.readInt());
			case 6 -> DoubleTag.valueOf(in.readDouble());
			case 8 -> StringTag.valueOf(in.readUTF());
			case 10 -> CompoundTag.load(in);
			case 11 -> IntArrayTag.load(in);
			// The game also reads other ids, such as long, list and byte array.
			default -> throw new IOException("Unknown tag id " + id);
		};
	}
}

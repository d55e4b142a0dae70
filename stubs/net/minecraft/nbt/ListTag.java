// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public byte id() {
		return 9;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(size());
		for (Tag tag : this) {
			out.writeByte(tag.id());
			tag.write(out);
		}
	}

	static ListTag load(DataInput in) throws IOException {
		ListTag list = new ListTag();
		for (int i = in.readInt(); i > 0; i--)
			list.add(Tag.read(in.readByte(), in));
		return list;
	}

	public Tag copy() {
		ListTag list = new ListTag();
		forEach(t -> list.add(t.copy()));
		return list;
	}
}

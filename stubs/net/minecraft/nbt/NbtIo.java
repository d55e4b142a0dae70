// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class NbtIo {
	/**
	 * No root tag id or name comes before the entries, so these bytes differ from the game's NBT
	 * format.
	 */
	public static byte[] toBytes(CompoundTag tag) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			tag.write(new DataOutputStream(bytes));
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag fromBytes(byte[] data) {
		try {
			return CompoundTag.load(new DataInputStream(new ByteArrayInputStream(data)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void write(CompoundTag tag, Path file) {
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, toBytes(tag));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag read(Path file) {
		try {
			return Files.exists(file) ? fromBytes(Files.readAllBytes(file)) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

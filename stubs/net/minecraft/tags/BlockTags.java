// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = create(Identifier.withDefaultNamespace("incorrect_for_diamond_tool"));
	public static final TagKey<Block> FLOWERS = create(Identifier.withDefaultNamespace("flowers"));

	/**
	 * Public here and taking an Identifier; private in Minecraft.
	 */
	public static TagKey<Block> create(Identifier id) {
		return TagKey.create(Registries.BLOCK, id);
	}
}

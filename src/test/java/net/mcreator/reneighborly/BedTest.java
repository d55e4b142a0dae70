/*
 * Runs once per neighbour from Neighbour.all. It places that neighbour's bed in the overworld,
 * opens it and checks the menu and screen, then builds a home around it and presses the rescore
 * button. It checks the saved home state, a score of 10 and the drawn text. Last, it puts stone
 * beside the bed and expects it gone within 11 ticks.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

class BedTest {
	/**
	 * One extra block per neighbour name, twelve in all, set four blocks north of the bed; a name
	 * not in the map would make get return null and the test fail.
	 */
	private static final Map<String, Block> SPECIAL = Map.ofEntries(Map.entry("Barry", Blocks.BEEHIVE), Map.entry("Chloe", Blocks.OBSERVER), Map.entry("Duckley", Blocks.COMPOSTER), Map.entry("Duncan", Blocks.TRAPPED_CHEST),
			Map.entry("Jammer", Blocks.JUKEBOX), Map.entry("Jasper", Blocks.SKELETON_SKULL), Map.entry("Roxy", Blocks.LAVA_CAULDRON), Map.entry("Sapphire", Blocks.LECTERN), Map.entry("Shroomer", Blocks.STONECUTTER),
			Map.entry("Sigma", Blocks.GOLD_BLOCK), Map.entry("Sparkle", Blocks.LOOM), Map.entry("Thompson", Blocks.SMOKER));

	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void bedOpensItsMenuAndRescoringAPerfectHomeSavesAndShowsIt(Neighbour n) throws Exception {
		MinecraftServer server = Host.server();
		ServerLevel level = server.overworld();
		ServerPlayer player = server.joinPlayer("Builder", true);
		// Yaw -90 faces positive x; the bed placed by this player must then face WEST.
		player.setYRot(-90);
		BlockPos bed = new BlockPos(100, 64, 100);
		BlockState state = level.placeBlock(bed, BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("reneighborly", n.id() + "_bed")), player);
		assertEquals(Direction.WEST, state.getValue(BlockStateProperties.HORIZONTAL_FACING));
		level.useBlock(bed, player);
		// Class names come from the neighbour name, so Sparkle expects SparkleBedGUIMenu.
		assertInstanceOf(Class.forName("net.mcreator.reneighborly.world.inventory." + n.name() + "BedGUIMenu"), player.containerMenu);
		assertInstanceOf(Class.forName("net.mcreator.reneighborly.client.gui." + n.name() + "BedGUIScreen"), Minecraft.getInstance().screen);

		// Picks the first tag member that resolves to a block; orElseThrow fails the test if none
		// does.
		Block home = TagLoader.members(BlockTags.create(Identifier.parse("reneighborly:" + n.id() + "_home"))).stream().map(BuiltInRegistries.BLOCK::getValue).filter(b -> b != null).findFirst().orElseThrow();
		// Builds a 10-wide, 5-high wall three blocks south: x offset i % 10 - 5 spans -5 to 4 and
		// y offset 1 + i / 10 spans 1 to 5, so i = 23 lands at (-2, 3, 3).
		for (int i = 0; i < 50; i++)
			level.setBlock(bed.offset(i % 10 - 5, 1 + i / 10, 3), home.defaultBlockState(), 3);
		level.setBlock(bed.offset(0, 0, -4), SPECIAL.get(n.name()).defaultBlockState(), 3);
		Host.press("gui.reneighborly." + n.id() + "_bed_gui.button_rescore");

		assertTrue((Boolean) Neighbour.field(Host.map(server), n.name() + "HasHome").get(Host.map(server)));
		assertEquals(new IntArrayTag(new int[]{100, 64, 100}), Neighbour.field(Host.map(server), n.name() + "HomeLocation").get(Host.map(server)));
		// getDoubleOr returns 0 when homeScore is missing, so an unsaved score fails here.
		assertEquals(10, level.getBlockEntity(bed).getPersistentData().getDoubleOr("homeScore", 0));
		assertTrue((Boolean) Neighbour.field(Host.map(server), n.name() + "HomePerfect").get(Host.map(server)));
		assertEquals(10, n.getDouble(Host.map(server), "MaxRep"));
		assertTrue(Host.lastMessage(player).contains(n.name()));
		assertTrue(Host.draw().texts().contains("10"), Host.draw().texts().toString());

		level.setBlock(bed.offset(1, 0, 0), Blocks.STONE.defaultBlockState(), 3);
		// After 11 ticks the stone set one block east of the bed must be air.
		server.tick(11);
		assertEquals(Blocks.AIR, level.getBlockState(bed.offset(1, 0, 0)).getBlock());
	}
}

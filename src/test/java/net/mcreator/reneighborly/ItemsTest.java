/*
 * Checks the mod's items, blocks and entity setup on a running server: potion effects, the foil
 * helmet, foods, the disc, tool materials, the blocks, creative tab contents, Sigma's spawn rules
 * and the neighbour renderers. Each test starts its own server through Host.server, so the mod is
 * loaded and no world state carries over from another test.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.reneighborly.init.ReneighborlyModBlocks;
import net.mcreator.reneighborly.init.ReneighborlyModEntities;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.mcreator.reneighborly.init.ReneighborlyModTabs;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

class ItemsTest {
	@Test
	void unicornPotionsGiveMagicThatLiftsAndLetsASneakerFallSlowly() {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Drinker");
		// The plain potion must give 600 ticks of unicorn magic and the long one 1800.
		Map<Item, Integer> durations = Map.of(ReneighborlyModItems.UNICORN_POTION.get(), 600, ReneighborlyModItems.LONG_UNICORN_POTION.get(), 1800);
		durations.forEach((potion, duration) -> {
			player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(potion));
			player.finishUsingMainHandItem();
			assertEquals(duration, player.getEffect(ReneighborlyModMobEffects.UNICORN_MAGIC).getDuration());
		});
		// With magic active, sneaking for a tick must give slow falling and no levitation.
		player.setShiftKeyDown(true);
		server.tick();
		assertTrue(player.hasEffect(MobEffects.SLOW_FALLING));
		assertFalse(player.hasEffect(MobEffects.LEVITATION));
	}

	@Test
	void foilHelmetClearsTheListedEffectsWhileWornOnTheHead() {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Tinfoil");
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 0));
		player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 200, 0));
		// Inventory slot 5 is not the head slot; the helmet held there must leave poison in place.
		player.getInventory().setItem(5, new ItemStack(ReneighborlyModItems.FOIL_HELMET_HELMET.get()));
		server.tick();
		assertTrue(player.hasEffect(MobEffects.POISON));
		// Only when worn on the head does one tick clear both poison and darkness.
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ReneighborlyModItems.FOIL_HELMET_HELMET.get()));
		server.tick();
		assertFalse(player.hasEffect(MobEffects.POISON));
		assertFalse(player.hasEffect(MobEffects.DARKNESS));
	}

	@Test
	void foodsAreEatenAndTheStewLeavesItsBowl() {
		ServerPlayer player = Host.server().joinPlayer("Eater");
		for (Item food : List.of(ReneighborlyModItems.THOMPSON_TEA.get(), ReneighborlyModItems.GLOWSTONE_CANDY.get(), ReneighborlyModItems.HARSHMALLOWS.get(), ReneighborlyModItems.HOT_LAVA.get(), ReneighborlyModItems.HOT_LAVA_HARSHMALLOWS.get())) {
			// Each food is eaten from a stack of two, so one must remain; food.toString labels a
			// failure.
			player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(food, 2));
			player.finishUsingMainHandItem();
			assertEquals(1, player.getMainHandItem().getCount(), food.toString());
		}
		// The stew is a single item, and after eating the hand must hold a bowl.
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ReneighborlyModItems.THOMPSON_STEW.get()));
		player.finishUsingMainHandItem();
		assertSame(Items.BOWL, player.getMainHandItem().getItem());
	}

	@Test
	void chillaxDiscIsAMusicDiscThatPlaysJammersSong() throws Exception {
		Host.server();
		ItemStack disc = new ItemStack(ReneighborlyModItems.CHILLAX_DISC.get());
		// The disc must be tagged as a music disc, name reneighborly:chillax_disc as its jukebox
		// song, and that song's JSON on the classpath must refer to Jammer's song.
		assertTrue(disc.is(ItemTags.create(Identifier.parse("minecraft:music_discs"))));
		assertEquals(Identifier.parse("reneighborly:chillax_disc"), disc.getItem().properties().get(DataComponents.JUKEBOX_PLAYABLE).location());
		String song = new String(getClass().getClassLoader().getResourceAsStream("data/reneighborly/jukebox_song/chillax_disc.json").readAllBytes());
		assertTrue(song.contains("\"reneighborly:jammers_song\""));
	}

	@Test
	void amethystToolsAreRepairedWithShards() {
		Host.server();
		for (Item tool : List.of(ReneighborlyModItems.AMETHYST_AXE.get(), ReneighborlyModItems.AMETHYST_HOE.get(), ReneighborlyModItems.AMETHYST_PICKAXE.get(), ReneighborlyModItems.AMETHYST_SHOVEL.get(), ReneighborlyModItems.AMETHYST_SWORD.get())) {
			// Each tool needs a material with positive durability that shards repair, and stacks
			// only to 1.
			assertTrue(tool.properties().material.durability() > 0);
			assertTrue(new ItemStack(Items.AMETHYST_SHARD).is(tool.properties().material.repairItems()));
			assertEquals(1, tool.getDefaultMaxStackSize());
		}
	}

	@Test
	void gloomRoseItsPotAndTheSnowBricksArePlaceableBlocks() {
		ServerLevel level = Host.server().overworld();
		// The pot must hold the gloom rose and fall back to the plain flower pot when emptied.
		assertSame(ReneighborlyModBlocks.GLOOM_ROSE.get(), ((FlowerPotBlock) ReneighborlyModBlocks.GLOOM_ROSE_POT.get()).getPotted());
		assertSame(Blocks.FLOWER_POT, ((FlowerPotBlock) ReneighborlyModBlocks.GLOOM_ROSE_POT.get()).getEmptyPot());
		assertSame(ReneighborlyModItems.GLOOM_ROSE.get(), ReneighborlyModBlocks.GLOOM_ROSE.get().asItem());
		assertEquals(1f, ReneighborlyModBlocks.SNOW_BRICKS_STAIRS.get().getExplosionResistance());
		assertSame(ReneighborlyModItems.SNOW_BRICKS_WALL.get(), ReneighborlyModBlocks.SNOW_BRICKS_WALL.get().asItem());
		level.placeBlock(BlockPos.ZERO, ReneighborlyModBlocks.SNOW_BRICKS.get(), null);
		assertSame(ReneighborlyModBlocks.SNOW_BRICKS.get(), level.getBlockState(BlockPos.ZERO).getBlock());
	}

	@Test
	void creativeTabsListTheModsItemsAndTheSpawnEggsTab() {
		Host.server();
		List<Item> main = BuildCreativeModeTabContentsEvent.contents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ReneighborlyModTabs.RE_NEIGHBORLY.getId())).stream().map(ItemStack::getItem).toList();
		List<Item> misc = BuildCreativeModeTabContentsEvent.contents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ReneighborlyModTabs.RE_NEIGHBORLY_MISC.getId())).stream().map(ItemStack::getItem).toList();
		List<Item> eggs = BuildCreativeModeTabContentsEvent.contents(CreativeModeTabs.SPAWN_EGGS).stream().map(ItemStack::getItem).toList();
		// The main tab must list 36 items, and the spawn eggs tab 12, as many as Neighbour.all
		// lists.
		assertEquals(36, main.size());
		assertTrue(main.containsAll(List.of(ReneighborlyModItems.ROXY_SPAWN_EGG.get(), ReneighborlyModItems.ROXY_PRESENT.get(), ReneighborlyModBlocks.ROXY_BED.get().asItem())));
		assertTrue(misc.containsAll(List.of(ReneighborlyModItems.CHILLAX_DISC.get(), ReneighborlyModItems.FOIL_HELMET_HELMET.get(), ReneighborlyModItems.SNOW_BRICKS.get())));
		assertEquals(12, eggs.size());
		assertTrue(eggs.contains(ReneighborlyModItems.SIGMA_SPAWN_EGG.get()));
	}

	@Test
	void sigmaSpawnsOnlyUndergroundInTheOverworld() {
		MinecraftServer server = Host.server();
		ServerLevel level = server.overworld();
		// The test spot is y 30 with stone put at y 29 below it.
		BlockPos cave = new BlockPos(0, 30, 0);
		level.setBlock(cave.below(), Blocks.STONE.defaultBlockState(), 3);
		// Stone below but nothing overhead: Sigma may not spawn.
		assertFalse(SpawnPlacements.checkSpawnRules(ReneighborlyModEntities.SIGMA.get(), level, EntitySpawnReason.NATURAL, cave, RandomSource.create()));
		// Stone added five blocks up at y 35 as a roof: now it may.
		level.setBlock(cave.offset(0, 5, 0), Blocks.STONE.defaultBlockState(), 3);
		assertTrue(SpawnPlacements.checkSpawnRules(ReneighborlyModEntities.SIGMA.get(), level, EntitySpawnReason.NATURAL, cave, RandomSource.create()));
		// With the floor removed it may not, and in the Nether at the same spot it may not either.
		level.setBlock(cave.below(), Blocks.AIR.defaultBlockState(), 3);
		assertFalse(SpawnPlacements.checkSpawnRules(ReneighborlyModEntities.SIGMA.get(), level, EntitySpawnReason.NATURAL, cave, RandomSource.create()));
		assertFalse(SpawnPlacements.checkSpawnRules(ReneighborlyModEntities.SIGMA.get(), server.getLevel(net.minecraft.world.level.Level.NETHER), EntitySpawnReason.NATURAL, cave, RandomSource.create()));
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void eachNeighboursRendererIsBuiltForItsEntityTypeOnTheClient() {
		MinecraftServer server = Host.server();
		server.joinPlayer("Viewer", true);
		// createAll builds one renderer per entity type; each neighbour's type must have one, and
		// prepare must give a render state for a spawned entity.
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createAll();
		Neighbour.all().forEach(n -> {
			EntityRenderer renderer = renderers.get(n.type());
			assertNotNull(renderer, n.name());
			LivingEntity entity = (LivingEntity) n.spawn(server.overworld(), 0, 64, 0);
			assertNotNull(((LivingEntityRenderer) renderer).prepare(entity, 0f));
		});
	}
}

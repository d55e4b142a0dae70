/*
 * Checks what starting the mod sets up: the mod instance the loader holds, sounds and effects
 * reachable by their ids, the two sync payload types, the day counter moving with server ticks,
 * and unicorn magic turning into levitation.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.reneighborly.init.ReneighborlyModMobEffects;
import net.mcreator.reneighborly.init.ReneighborlyModSounds;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

class ModStartTest {
	@Test
	void loaderStartsTheModWithItsRegistersAndPayloads() {
		Host.server();
		assertInstanceOf(ReneighborlyMod.class, ModLoader.getMod());
		assertNotNull(ReneighborlyModSounds.CHLOE_TALK.get());
		// The held registry entry must be the very object the registry returns for that id.
		assertEquals(ReneighborlyModSounds.CHLOE_TALK.get(), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")));
		assertEquals(ReneighborlyModMobEffects.UNICORN_MAGIC.get(), BuiltInRegistries.MOB_EFFECT.getValue(Identifier.parse("reneighborly:unicorn_magic")));
		assertEquals(ReneighborlyModMobEffects.RADICALIZED.get(), BuiltInRegistries.MOB_EFFECT.getValue(Identifier.parse("reneighborly:radicalized")));
		assertTrue(PayloadRegistrar.isRegistered(ReneighborlyModVariables.SavedDataSyncMessage.TYPE));
		assertTrue(PayloadRegistrar.isRegistered(ReneighborlyModVariables.PlayerVariablesSyncMessage.TYPE));
	}

	@Test
	void dayClockAdvancesGlobalTicksOncePerServerTick() {
		MinecraftServer server = Host.server();
		// globalTicks is read first, so the check does not depend on its starting value.
		double before = Host.map(server).globalTicks;
		// 37 ticks must raise globalTicks by exactly 37.
		server.tick(37);
		assertEquals(before + 37, Host.map(server).globalTicks);
	}

	@Test
	void unicornMagicLevitatesOnTheNextTick() {
		MinecraftServer server = Host.server();
		ServerPlayer player = server.joinPlayer("Flyer");
		player.addEffect(new MobEffectInstance(ReneighborlyModMobEffects.UNICORN_MAGIC, 600, 0));
		// One tick after unicorn magic is added, levitation must be present at amplifier 1.
		server.tick();
		assertTrue(player.hasEffect(MobEffects.LEVITATION));
		assertEquals(1, player.getEffect(MobEffects.LEVITATION).getAmplifier());
	}
}

/*
 * Runs once for each neighbour in Neighbour.all: with a home recorded in the map variables, it
 * must have no navigation target at time 1000 but head for the home at 13000, and it must glow
 * only while a nearby player sneaks. Each change is followed by one tick so the neighbour's
 * per-tick logic sees it.
 */
package net.mcreator.reneighborly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.nbt.IntArrayTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

class NeighbourTickTest {
	@ParameterizedTest
	@MethodSource("net.mcreator.reneighborly.Neighbour#all")
	void atNightTheNeighbourWalksHomeAndItGlowsWhileSomeoneSneaksBeside(Neighbour n) throws Exception {
		MinecraftServer server = Host.server();
		Mob neighbour = (Mob) n.spawn(server.overworld(), 0, 64, 0);
		n.set(Host.map(server), "HasHome", true);
		// The home is stored as an int array of x, y, z; the target is compared by its Vec3 text
		// form.
		n.set(Host.map(server), "HomeLocation", new IntArrayTag(new int[]{0, 64, 10}));
		server.overworld().setDayTime(1000);
		server.tick();
		assertNull(neighbour.getNavigation().getTarget());
		server.overworld().setDayTime(13000);
		server.tick();
		assertEquals(new Vec3(0, 64, 10).toString(), neighbour.getNavigation().getTarget().toString());

		ServerPlayer player = server.joinPlayer("Sneaky");
		// The player stands one block away; not sneaking, the neighbour must not glow.
		player.setPos(1, 64, 0);
		server.tick();
		assertFalse(((LivingEntity) neighbour).hasEffect(MobEffects.GLOWING));
		player.setShiftKeyDown(true);
		server.tick();
		assertTrue(((LivingEntity) neighbour).hasEffect(MobEffects.GLOWING));
	}
}

/*
 * Registers two mob effects under the mod id through a deferred register; each supplier builds a
 * new effect object only when the register fires, and from then on the holders return the
 * registered instances.
 */
package net.mcreator.reneighborly.init;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.potion.RadicalizedMobEffect;
import net.mcreator.reneighborly.potion.UnicornMagicMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ReneighborlyModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, ReneighborlyMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> UNICORN_MAGIC = REGISTRY.register("unicorn_magic", () -> new UnicornMagicMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> RADICALIZED = REGISTRY.register("radicalized", () -> new RadicalizedMobEffect());
}

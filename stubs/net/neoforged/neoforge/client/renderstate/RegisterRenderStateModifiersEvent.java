// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.client.renderstate;

import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
	public <T extends Entity, S extends EntityRenderState> void registerEntityModifier(Class<? extends EntityRenderer<? extends T, ? extends S>> renderer, BiConsumer<T, S> modifier) {
		EntityRenderers.registerModifier(renderer, modifier);
	}
}

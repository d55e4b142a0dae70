// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}

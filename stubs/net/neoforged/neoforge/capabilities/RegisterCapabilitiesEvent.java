// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Keeps each block entity type's providers; getCapability asks them. */
public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	private static final Map<BlockCapability<?, ?>, Map<BlockEntityType<?>, ICapabilityProvider<?, ?, ?>>> PROVIDERS = new HashMap<>();

	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		PROVIDERS.computeIfAbsent(capability, k -> new HashMap<>()).put(type, provider);
	}
}

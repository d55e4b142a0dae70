// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = Holder.direct(BuiltInRegistries.SOUND_EVENT.register(Identifier.withDefaultNamespace("item.armor.equip_iron"), SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("item.armor.equip_iron"))));
}

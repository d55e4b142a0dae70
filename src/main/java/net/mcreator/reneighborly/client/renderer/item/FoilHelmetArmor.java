/*
 * Gives the foil helmet item a fixed armor texture on the client only. When client extensions are
 * registered, an anonymous extension is attached to the helmet item, and its texture hook returns
 * one identifier.
 */
package net.mcreator.reneighborly.client.renderer.item;

import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FoilHelmetArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			// Parsed once per extension instance, so each render call reuses it.
			private final Identifier armorTexture = Identifier.parse("reneighborly:textures/models/armor/foil_layer_1.png");

			@Override
			public Identifier getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, Identifier texture) {
				// Ignores the stack, layer type, layer and incoming texture, so every layer uses
				// this image.
				return this.armorTexture;
			}
		}, ReneighborlyModItems.FOIL_HELMET_HELMET.get());
	}
}

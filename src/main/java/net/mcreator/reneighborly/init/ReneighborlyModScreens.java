/*
 * Links each of the mod's menu types to the client screen that draws it, and declares a small
 * callback interface for pushing state changes into a screen. When the mod event bus fires the
 * menu-screen registration event on the client, clientLoad pairs each menu holder from
 * ReneighborlyModMenus with a screen constructor reference. The game keeps that table, so each
 * time the server opens one of these menus for a player, the client builds the matching screen
 * from the menu object, the player inventory and the title. The class holds no state of its own.
 */
package net.mcreator.reneighborly.init;

import net.mcreator.reneighborly.client.gui.BarryBedGUIScreen;
import net.mcreator.reneighborly.client.gui.BarryNeedsGUIBackupScreen;
import net.mcreator.reneighborly.client.gui.BarryNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.BarryNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.BarryNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.BarryNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.BarryNeedsGuiCompleteNewScreen;
import net.mcreator.reneighborly.client.gui.ChloeBedGUIScreen;
import net.mcreator.reneighborly.client.gui.ChloeNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.ChloeNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.ChloeNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.ChloeNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.DuckleyBedGUIScreen;
import net.mcreator.reneighborly.client.gui.DuckleyNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.DuckleyNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.DuckleyNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.DuckleyNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.DuncanBedGUIScreen;
import net.mcreator.reneighborly.client.gui.DuncanNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.DuncanNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.DuncanNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.DuncanNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.JammerBedGUIScreen;
import net.mcreator.reneighborly.client.gui.JammerNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.JammerNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.JammerNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.JammerNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.JasperBedGUIScreen;
import net.mcreator.reneighborly.client.gui.JasperNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.JasperNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.JasperNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.JasperNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.RoxyBedGUIScreen;
import net.mcreator.reneighborly.client.gui.RoxyNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.RoxyNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.RoxyNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.RoxyNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.SapphireBedGUIScreen;
import net.mcreator.reneighborly.client.gui.SapphireNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.SapphireNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.SapphireNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.SapphireNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.ShroomerBedGUIScreen;
import net.mcreator.reneighborly.client.gui.ShroomerNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.ShroomerNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.ShroomerNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.ShroomerNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.SigmaBedGUIScreen;
import net.mcreator.reneighborly.client.gui.SigmaNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.SigmaNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.SigmaNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.SigmaNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.SparkleBedGUIScreen;
import net.mcreator.reneighborly.client.gui.SparkleNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.SparkleNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.SparkleNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.SparkleNeedsGUIWishScreen;
import net.mcreator.reneighborly.client.gui.ThompsonBedGUIScreen;
import net.mcreator.reneighborly.client.gui.ThompsonNeedsGUICompleteScreen;
import net.mcreator.reneighborly.client.gui.ThompsonNeedsGUIShelterScreen;
import net.mcreator.reneighborly.client.gui.ThompsonNeedsGUITreatScreen;
import net.mcreator.reneighborly.client.gui.ThompsonNeedsGUIWishScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Subscribed only on the client distribution, so a dedicated server never loads this class or the
 * screen classes it imports. Without that restriction, a server would fail when it tries to
 * resolve client-only GUI types.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ReneighborlyModScreens {
	/**
	 * Runs once during client startup, after the deferred registries are filled, so each get()
	 * below can resolve. Calling get() on a holder before its menu type is registered throws,
	 * which is why this mapping is done in this event rather than in a static initializer. Every
	 * line only adds a pairing to the event's table. The order of the calls therefore does not
	 * affect which screen opens for a menu.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Every registration has the same shape: the menu type comes from the registry holder, and
		// the constructor reference becomes the factory that takes (menu, inventory, title). The
		// compiler checks that each screen's constructor accepts the menu class bound to that
		// type. A mismatched pairing fails to compile rather than at runtime. The vanilla screen
		// table allows only one factory per menu type, so adding a duplicate line for an existing
		// type fails when registration runs.
		event.register(ReneighborlyModMenus.CHLOE_BED_GUI.get(), ChloeBedGUIScreen::new);
		event.register(ReneighborlyModMenus.THOMPSON_BED_GUI.get(), ThompsonBedGUIScreen::new);
		event.register(ReneighborlyModMenus.SHROOMER_BED_GUI.get(), ShroomerBedGUIScreen::new);
		event.register(ReneighborlyModMenus.BARRY_BED_GUI.get(), BarryBedGUIScreen::new);
		event.register(ReneighborlyModMenus.DUCKLEY_BED_GUI.get(), DuckleyBedGUIScreen::new);
		// For each name, the first registration line links a bed menu, and the four after it link
		// the shelter, treat, wish and complete stages. Chloe's lines are split up: her bed line
		// sits with the first block of bed lines above rather than next to these four.
		event.register(ReneighborlyModMenus.CHLOE_NEEDS_GUI_SHELTER.get(), ChloeNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.CHLOE_NEEDS_GUI_TREAT.get(), ChloeNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.CHLOE_NEEDS_GUI_WISH.get(), ChloeNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.CHLOE_NEEDS_GUI_COMPLETE.get(), ChloeNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.THOMPSON_NEEDS_GUI_SHELTER.get(), ThompsonNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.THOMPSON_NEEDS_GUI_TREAT.get(), ThompsonNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.THOMPSON_NEEDS_GUI_WISH.get(), ThompsonNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.THOMPSON_NEEDS_GUI_COMPLETE.get(), ThompsonNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.SHROOMER_NEEDS_GUI_SHELTER.get(), ShroomerNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.SHROOMER_NEEDS_GUI_TREAT.get(), ShroomerNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.SHROOMER_NEEDS_GUI_WISH.get(), ShroomerNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.SHROOMER_NEEDS_GUI_COMPLETE.get(), ShroomerNeedsGUICompleteScreen::new);
		// Barry follows the same four-stage pattern here. His two extra menus are registered
		// further down, separately from this group.
		event.register(ReneighborlyModMenus.BARRY_NEEDS_GUI_SHELTER.get(), BarryNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.BARRY_NEEDS_GUI_TREAT.get(), BarryNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.BARRY_NEEDS_GUI_WISH.get(), BarryNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.BARRY_NEEDS_GUI_COMPLETE.get(), BarryNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.DUCKLEY_NEEDS_GUI_SHELTER.get(), DuckleyNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.DUCKLEY_NEEDS_GUI_TREAT.get(), DuckleyNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.DUCKLEY_NEEDS_GUI_WISH.get(), DuckleyNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.DUCKLEY_NEEDS_GUI_COMPLETE.get(), DuckleyNeedsGUICompleteScreen::new);
		// This registration and the next are the only ones outside the five-per-name pattern. Both
		// belong to Barry, so Barry has seven menu types with screens while every other name has
		// five. Across the whole method, twelve names times five menus, plus these two, gives
		// sixty-two registrations.
		event.register(ReneighborlyModMenus.BARRY_NEEDS_GUI_BACKUP.get(), BarryNeedsGUIBackupScreen::new);
		// Screen class names must match exactly as imported. This one spells Gui in mixed case
		// where its siblings use GUI, and the import above uses the same spelling.
		event.register(ReneighborlyModMenus.BARRY_NEEDS_GUI_COMPLETE_NEW.get(), BarryNeedsGuiCompleteNewScreen::new);
		// From here to the end of the method, each name is registered as one contiguous block of
		// five lines: bed, shelter, treat, wish and complete. To add a new name, follow this
		// layout, and add a matching menu holder in ReneighborlyModMenus and the five screen
		// imports.
		event.register(ReneighborlyModMenus.JAMMER_BED_GUI.get(), JammerBedGUIScreen::new);
		event.register(ReneighborlyModMenus.JAMMER_NEEDS_GUI_SHELTER.get(), JammerNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.JAMMER_NEEDS_GUI_TREAT.get(), JammerNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.JAMMER_NEEDS_GUI_WISH.get(), JammerNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.JAMMER_NEEDS_GUI_COMPLETE.get(), JammerNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.JASPER_BED_GUI.get(), JasperBedGUIScreen::new);
		event.register(ReneighborlyModMenus.JASPER_NEEDS_GUI_SHELTER.get(), JasperNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.JASPER_NEEDS_GUI_TREAT.get(), JasperNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.JASPER_NEEDS_GUI_WISH.get(), JasperNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.JASPER_NEEDS_GUI_COMPLETE.get(), JasperNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.SIGMA_BED_GUI.get(), SigmaBedGUIScreen::new);
		event.register(ReneighborlyModMenus.SIGMA_NEEDS_GUI_SHELTER.get(), SigmaNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.SIGMA_NEEDS_GUI_TREAT.get(), SigmaNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.SIGMA_NEEDS_GUI_WISH.get(), SigmaNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.SIGMA_NEEDS_GUI_COMPLETE.get(), SigmaNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.SPARKLE_BED_GUI.get(), SparkleBedGUIScreen::new);
		event.register(ReneighborlyModMenus.SPARKLE_NEEDS_GUI_SHELTER.get(), SparkleNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.SPARKLE_NEEDS_GUI_TREAT.get(), SparkleNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.SPARKLE_NEEDS_GUI_WISH.get(), SparkleNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.SPARKLE_NEEDS_GUI_COMPLETE.get(), SparkleNeedsGUICompleteScreen::new);
		// Each screen class can only be linked if its menu holder exists in ReneighborlyModMenus.
		// Renaming or removing one of those holders breaks compilation here, which makes any edit
		// to the menu list show up at this point.
		event.register(ReneighborlyModMenus.DUNCAN_BED_GUI.get(), DuncanBedGUIScreen::new);
		event.register(ReneighborlyModMenus.DUNCAN_NEEDS_GUI_SHELTER.get(), DuncanNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.DUNCAN_NEEDS_GUI_TREAT.get(), DuncanNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.DUNCAN_NEEDS_GUI_WISH.get(), DuncanNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.DUNCAN_NEEDS_GUI_COMPLETE.get(), DuncanNeedsGUICompleteScreen::new);
		event.register(ReneighborlyModMenus.SAPPHIRE_BED_GUI.get(), SapphireBedGUIScreen::new);
		event.register(ReneighborlyModMenus.SAPPHIRE_NEEDS_GUI_SHELTER.get(), SapphireNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.SAPPHIRE_NEEDS_GUI_TREAT.get(), SapphireNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.SAPPHIRE_NEEDS_GUI_WISH.get(), SapphireNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.SAPPHIRE_NEEDS_GUI_COMPLETE.get(), SapphireNeedsGUICompleteScreen::new);
		// The last block follows the same five-stage pattern as the blocks above. Since the event
		// completes after this line, any menu type missing from this method has no screen. Opening
		// such a menu on the client would then produce no GUI.
		event.register(ReneighborlyModMenus.ROXY_BED_GUI.get(), RoxyBedGUIScreen::new);
		event.register(ReneighborlyModMenus.ROXY_NEEDS_GUI_SHELTER.get(), RoxyNeedsGUIShelterScreen::new);
		event.register(ReneighborlyModMenus.ROXY_NEEDS_GUI_TREAT.get(), RoxyNeedsGUITreatScreen::new);
		event.register(ReneighborlyModMenus.ROXY_NEEDS_GUI_WISH.get(), RoxyNeedsGUIWishScreen::new);
		event.register(ReneighborlyModMenus.ROXY_NEEDS_GUI_COMPLETE.get(), RoxyNeedsGUICompleteScreen::new);
	}

	/**
	 * This nested interface is a single-method contract for delivering a change of state to a
	 * named element on an implementing object. It does not depend on the registrations above; it
	 * is just declared in the same class.
	 */
	public interface ScreenAccessor {
		/**
		 * Identifies the target by an integer kind plus a name, and carries the new value as a
		 * plain Object. The caller and the implementer must agree, for each kind, on which runtime
		 * type the value has. The implementer has to cast the value and handle a mismatch or a
		 * null itself.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}

/*
 * Registers every menu type the mod opens and defines a shared contract for syncing small pieces
 * of menu state between server and client. Each static field registers one menu under a lowercase
 * id in the "reneighborly" namespace through a single deferred register. Menus that implement the
 * nested accessor interface keep a string-keyed map of element values and a slot map. Writing a
 * value updates the local map first and then sends it across the network in whichever direction
 * the calling side needs. Reading a value returns the stored entry or a caller-supplied default.
 */
package net.mcreator.reneighborly.init;

import java.util.Map;

import net.mcreator.reneighborly.network.MenuStateUpdateMessage;
import net.mcreator.reneighborly.world.inventory.BarryBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIBackupMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGuiCompleteNewMenu;
import net.mcreator.reneighborly.world.inventory.ChloeBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.DuncanBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.JammerBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.JasperBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.RoxyBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.SapphireBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.SigmaBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.SparkleBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUIWishMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonBedGUIMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUIWishMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registrations plus the nested interface, so it is used through its fields and
 * never instantiated by the shown code. The fields fall into one bed menu and four needs menus
 * (shelter, treat, wish, complete) for each of twelve names, plus two further Barry menus.
 */
public class ReneighborlyModMenus {
	/**
	 * Menu types are created lazily by this register, so none of the holders below can be resolved
	 * until the register has been attached to the mod event bus and the menu registry event has
	 * run. Calling get() on a holder before then fails. Every id passed to register must be unique
	 * within this register, or registration throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "reneighborly");
	/**
	 * IMenuTypeExtension.create wraps a factory taking a window id, the player inventory and a
	 * network buffer. That lets the client-side constructor read extra data the server writes when
	 * it opens the menu, so each menu class needs a constructor with that three-argument shape for
	 * the ::new reference to compile.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ChloeBedGUIMenu>> CHLOE_BED_GUI = REGISTRY.register("chloe_bed_gui", () -> IMenuTypeExtension.create(ChloeBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ThompsonBedGUIMenu>> THOMPSON_BED_GUI = REGISTRY.register("thompson_bed_gui", () -> IMenuTypeExtension.create(ThompsonBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShroomerBedGUIMenu>> SHROOMER_BED_GUI = REGISTRY.register("shroomer_bed_gui", () -> IMenuTypeExtension.create(ShroomerBedGUIMenu::new));
	/**
	 * Bed menus follow the same pattern for each name. Only the generic menu class and the id
	 * string change from line to line.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BarryBedGUIMenu>> BARRY_BED_GUI = REGISTRY.register("barry_bed_gui", () -> IMenuTypeExtension.create(BarryBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuckleyBedGUIMenu>> DUCKLEY_BED_GUI = REGISTRY.register("duckley_bed_gui", () -> IMenuTypeExtension.create(DuckleyBedGUIMenu::new));
	/**
	 * The four needs menus for one name are registered as a group of shelter, treat, wish and
	 * complete. The string id is what the game stores and sends, so renaming an id breaks lookups
	 * that use the old one while the Java field name can change freely.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ChloeNeedsGUIShelterMenu>> CHLOE_NEEDS_GUI_SHELTER = REGISTRY.register("chloe_needs_gui_shelter", () -> IMenuTypeExtension.create(ChloeNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChloeNeedsGUITreatMenu>> CHLOE_NEEDS_GUI_TREAT = REGISTRY.register("chloe_needs_gui_treat", () -> IMenuTypeExtension.create(ChloeNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChloeNeedsGUIWishMenu>> CHLOE_NEEDS_GUI_WISH = REGISTRY.register("chloe_needs_gui_wish", () -> IMenuTypeExtension.create(ChloeNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChloeNeedsGUICompleteMenu>> CHLOE_NEEDS_GUI_COMPLETE = REGISTRY.register("chloe_needs_gui_complete", () -> IMenuTypeExtension.create(ChloeNeedsGUICompleteMenu::new));
	/**
	 * Same four-menu group as above, repeated for the next name. Each holder's generic type ties
	 * it to its menu class, so code opening the menu gets a correctly typed MenuType without
	 * casting.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ThompsonNeedsGUIShelterMenu>> THOMPSON_NEEDS_GUI_SHELTER = REGISTRY.register("thompson_needs_gui_shelter", () -> IMenuTypeExtension.create(ThompsonNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ThompsonNeedsGUITreatMenu>> THOMPSON_NEEDS_GUI_TREAT = REGISTRY.register("thompson_needs_gui_treat", () -> IMenuTypeExtension.create(ThompsonNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ThompsonNeedsGUIWishMenu>> THOMPSON_NEEDS_GUI_WISH = REGISTRY.register("thompson_needs_gui_wish", () -> IMenuTypeExtension.create(ThompsonNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ThompsonNeedsGUICompleteMenu>> THOMPSON_NEEDS_GUI_COMPLETE = REGISTRY.register("thompson_needs_gui_complete", () -> IMenuTypeExtension.create(ThompsonNeedsGUICompleteMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShroomerNeedsGUIShelterMenu>> SHROOMER_NEEDS_GUI_SHELTER = REGISTRY.register("shroomer_needs_gui_shelter", () -> IMenuTypeExtension.create(ShroomerNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShroomerNeedsGUITreatMenu>> SHROOMER_NEEDS_GUI_TREAT = REGISTRY.register("shroomer_needs_gui_treat", () -> IMenuTypeExtension.create(ShroomerNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShroomerNeedsGUIWishMenu>> SHROOMER_NEEDS_GUI_WISH = REGISTRY.register("shroomer_needs_gui_wish", () -> IMenuTypeExtension.create(ShroomerNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShroomerNeedsGUICompleteMenu>> SHROOMER_NEEDS_GUI_COMPLETE = REGISTRY.register("shroomer_needs_gui_complete", () -> IMenuTypeExtension.create(ShroomerNeedsGUICompleteMenu::new));
	/**
	 * Barry's group has the usual four needs menus here and two extra menus registered further
	 * down, making six Barry menus in all.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BarryNeedsGUIShelterMenu>> BARRY_NEEDS_GUI_SHELTER = REGISTRY.register("barry_needs_gui_shelter", () -> IMenuTypeExtension.create(BarryNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BarryNeedsGUITreatMenu>> BARRY_NEEDS_GUI_TREAT = REGISTRY.register("barry_needs_gui_treat", () -> IMenuTypeExtension.create(BarryNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BarryNeedsGUIWishMenu>> BARRY_NEEDS_GUI_WISH = REGISTRY.register("barry_needs_gui_wish", () -> IMenuTypeExtension.create(BarryNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BarryNeedsGUICompleteMenu>> BARRY_NEEDS_GUI_COMPLETE = REGISTRY.register("barry_needs_gui_complete", () -> IMenuTypeExtension.create(BarryNeedsGUICompleteMenu::new));
	/**
	 * Registration order among these holders has no effect on lookup. Each menu is resolved by its
	 * id, not by its position in the list.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DuckleyNeedsGUIShelterMenu>> DUCKLEY_NEEDS_GUI_SHELTER = REGISTRY.register("duckley_needs_gui_shelter", () -> IMenuTypeExtension.create(DuckleyNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuckleyNeedsGUITreatMenu>> DUCKLEY_NEEDS_GUI_TREAT = REGISTRY.register("duckley_needs_gui_treat", () -> IMenuTypeExtension.create(DuckleyNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuckleyNeedsGUIWishMenu>> DUCKLEY_NEEDS_GUI_WISH = REGISTRY.register("duckley_needs_gui_wish", () -> IMenuTypeExtension.create(DuckleyNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuckleyNeedsGUICompleteMenu>> DUCKLEY_NEEDS_GUI_COMPLETE = REGISTRY.register("duckley_needs_gui_complete", () -> IMenuTypeExtension.create(DuckleyNeedsGUICompleteMenu::new));
	/**
	 * These two Barry menus have no counterpart for any other name in this register. Code that
	 * loops over the standard five menus per name will not reach them.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BarryNeedsGUIBackupMenu>> BARRY_NEEDS_GUI_BACKUP = REGISTRY.register("barry_needs_gui_backup", () -> IMenuTypeExtension.create(BarryNeedsGUIBackupMenu::new));
	/**
	 * The id keeps the lowercase form "complete_new" even though the class name mixes cases as
	 * "GuiCompleteNew". The id, not the class name, is what must match wherever this menu is
	 * looked up.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BarryNeedsGuiCompleteNewMenu>> BARRY_NEEDS_GUI_COMPLETE_NEW = REGISTRY.register("barry_needs_gui_complete_new", () -> IMenuTypeExtension.create(BarryNeedsGuiCompleteNewMenu::new));
	/**
	 * From here on each name registers its bed menu immediately followed by its four needs menus,
	 * all in one contiguous block.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<JammerBedGUIMenu>> JAMMER_BED_GUI = REGISTRY.register("jammer_bed_gui", () -> IMenuTypeExtension.create(JammerBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JammerNeedsGUIShelterMenu>> JAMMER_NEEDS_GUI_SHELTER = REGISTRY.register("jammer_needs_gui_shelter", () -> IMenuTypeExtension.create(JammerNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JammerNeedsGUITreatMenu>> JAMMER_NEEDS_GUI_TREAT = REGISTRY.register("jammer_needs_gui_treat", () -> IMenuTypeExtension.create(JammerNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JammerNeedsGUIWishMenu>> JAMMER_NEEDS_GUI_WISH = REGISTRY.register("jammer_needs_gui_wish", () -> IMenuTypeExtension.create(JammerNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JammerNeedsGUICompleteMenu>> JAMMER_NEEDS_GUI_COMPLETE = REGISTRY.register("jammer_needs_gui_complete", () -> IMenuTypeExtension.create(JammerNeedsGUICompleteMenu::new));
	/**
	 * Same five-menu block as the previous name. Only the prefix in the id and the classes
	 * changes.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<JasperBedGUIMenu>> JASPER_BED_GUI = REGISTRY.register("jasper_bed_gui", () -> IMenuTypeExtension.create(JasperBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JasperNeedsGUIShelterMenu>> JASPER_NEEDS_GUI_SHELTER = REGISTRY.register("jasper_needs_gui_shelter", () -> IMenuTypeExtension.create(JasperNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JasperNeedsGUITreatMenu>> JASPER_NEEDS_GUI_TREAT = REGISTRY.register("jasper_needs_gui_treat", () -> IMenuTypeExtension.create(JasperNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JasperNeedsGUIWishMenu>> JASPER_NEEDS_GUI_WISH = REGISTRY.register("jasper_needs_gui_wish", () -> IMenuTypeExtension.create(JasperNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<JasperNeedsGUICompleteMenu>> JASPER_NEEDS_GUI_COMPLETE = REGISTRY.register("jasper_needs_gui_complete", () -> IMenuTypeExtension.create(JasperNeedsGUICompleteMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SigmaBedGUIMenu>> SIGMA_BED_GUI = REGISTRY.register("sigma_bed_gui", () -> IMenuTypeExtension.create(SigmaBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SigmaNeedsGUIShelterMenu>> SIGMA_NEEDS_GUI_SHELTER = REGISTRY.register("sigma_needs_gui_shelter", () -> IMenuTypeExtension.create(SigmaNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SigmaNeedsGUITreatMenu>> SIGMA_NEEDS_GUI_TREAT = REGISTRY.register("sigma_needs_gui_treat", () -> IMenuTypeExtension.create(SigmaNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SigmaNeedsGUIWishMenu>> SIGMA_NEEDS_GUI_WISH = REGISTRY.register("sigma_needs_gui_wish", () -> IMenuTypeExtension.create(SigmaNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SigmaNeedsGUICompleteMenu>> SIGMA_NEEDS_GUI_COMPLETE = REGISTRY.register("sigma_needs_gui_complete", () -> IMenuTypeExtension.create(SigmaNeedsGUICompleteMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SparkleBedGUIMenu>> SPARKLE_BED_GUI = REGISTRY.register("sparkle_bed_gui", () -> IMenuTypeExtension.create(SparkleBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SparkleNeedsGUIShelterMenu>> SPARKLE_NEEDS_GUI_SHELTER = REGISTRY.register("sparkle_needs_gui_shelter", () -> IMenuTypeExtension.create(SparkleNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SparkleNeedsGUITreatMenu>> SPARKLE_NEEDS_GUI_TREAT = REGISTRY.register("sparkle_needs_gui_treat", () -> IMenuTypeExtension.create(SparkleNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SparkleNeedsGUIWishMenu>> SPARKLE_NEEDS_GUI_WISH = REGISTRY.register("sparkle_needs_gui_wish", () -> IMenuTypeExtension.create(SparkleNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SparkleNeedsGUICompleteMenu>> SPARKLE_NEEDS_GUI_COMPLETE = REGISTRY.register("sparkle_needs_gui_complete", () -> IMenuTypeExtension.create(SparkleNeedsGUICompleteMenu::new));
	/**
	 * Same five-menu block. Adding another name means adding five lines like these, with five new
	 * ids and the matching menu classes.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DuncanBedGUIMenu>> DUNCAN_BED_GUI = REGISTRY.register("duncan_bed_gui", () -> IMenuTypeExtension.create(DuncanBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuncanNeedsGUIShelterMenu>> DUNCAN_NEEDS_GUI_SHELTER = REGISTRY.register("duncan_needs_gui_shelter", () -> IMenuTypeExtension.create(DuncanNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuncanNeedsGUITreatMenu>> DUNCAN_NEEDS_GUI_TREAT = REGISTRY.register("duncan_needs_gui_treat", () -> IMenuTypeExtension.create(DuncanNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuncanNeedsGUIWishMenu>> DUNCAN_NEEDS_GUI_WISH = REGISTRY.register("duncan_needs_gui_wish", () -> IMenuTypeExtension.create(DuncanNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuncanNeedsGUICompleteMenu>> DUNCAN_NEEDS_GUI_COMPLETE = REGISTRY.register("duncan_needs_gui_complete", () -> IMenuTypeExtension.create(DuncanNeedsGUICompleteMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SapphireBedGUIMenu>> SAPPHIRE_BED_GUI = REGISTRY.register("sapphire_bed_gui", () -> IMenuTypeExtension.create(SapphireBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SapphireNeedsGUIShelterMenu>> SAPPHIRE_NEEDS_GUI_SHELTER = REGISTRY.register("sapphire_needs_gui_shelter", () -> IMenuTypeExtension.create(SapphireNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SapphireNeedsGUITreatMenu>> SAPPHIRE_NEEDS_GUI_TREAT = REGISTRY.register("sapphire_needs_gui_treat", () -> IMenuTypeExtension.create(SapphireNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SapphireNeedsGUIWishMenu>> SAPPHIRE_NEEDS_GUI_WISH = REGISTRY.register("sapphire_needs_gui_wish", () -> IMenuTypeExtension.create(SapphireNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SapphireNeedsGUICompleteMenu>> SAPPHIRE_NEEDS_GUI_COMPLETE = REGISTRY.register("sapphire_needs_gui_complete", () -> IMenuTypeExtension.create(SapphireNeedsGUICompleteMenu::new));
	/**
	 * Last five-menu block in the register.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RoxyBedGUIMenu>> ROXY_BED_GUI = REGISTRY.register("roxy_bed_gui", () -> IMenuTypeExtension.create(RoxyBedGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RoxyNeedsGUIShelterMenu>> ROXY_NEEDS_GUI_SHELTER = REGISTRY.register("roxy_needs_gui_shelter", () -> IMenuTypeExtension.create(RoxyNeedsGUIShelterMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RoxyNeedsGUITreatMenu>> ROXY_NEEDS_GUI_TREAT = REGISTRY.register("roxy_needs_gui_treat", () -> IMenuTypeExtension.create(RoxyNeedsGUITreatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RoxyNeedsGUIWishMenu>> ROXY_NEEDS_GUI_WISH = REGISTRY.register("roxy_needs_gui_wish", () -> IMenuTypeExtension.create(RoxyNeedsGUIWishMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RoxyNeedsGUICompleteMenu>> ROXY_NEEDS_GUI_COMPLETE = REGISTRY.register("roxy_needs_gui_complete", () -> IMenuTypeExtension.create(RoxyNeedsGUICompleteMenu::new));

	/**
	 * Menus implement this interface so that network messages and screens can read and write their
	 * element values without knowing the concrete menu class. Entries are keyed by the element
	 * type number joined to the element name with a colon, so the same name under two element
	 * types gives two separate entries.
	 */
	public interface MenuAccessor {
		/**
		 * Must return a mutable map that persists across calls, because sendMenuStateUpdate writes
		 * into it with put. The getter with three arguments reads from this same map.
		 */
		Map<String, Object> getMenuState();

		/**
		 * Maps slot index to Slot. The default methods here never touch it, so whatever it returns
		 * is left entirely to the implementing menu.
		 */
		Map<Integer, Slot> getSlots();

		/**
		 * Stores the value locally and then pushes it to the other side. For example, elementType
		 * 1 with name "amount" and value 3 is stored under the key "1:amount". The server then
		 * sends it to that player, or the client sends it to the server. The player must be
		 * non-null, because the client branch dereferences it.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The local write happens before any branching, so the sender's own copy is updated
			// even when neither network branch runs.
			this.getMenuState().put(elementType + ":" + name, elementState);
			// On the server the update goes only to this one player's connection. needClientUpdate
			// is ignored on this path, so the receiving side decides what to do with the message.
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				// Refreshes the open screen only when needClientUpdate is true and the current
				// screen implements ScreenAccessor. Otherwise the value sits in the menu map until
				// something reads it.
				if (Minecraft.getInstance().screen instanceof ReneighborlyModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				// Sent whether or not the screen was refreshed, so the server's copy of the menu
				// state tracks every client-side change made through this method.
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * The cast to T cannot be checked against the actual stored type at this point, which is
		 * why the warning is suppressed. Callers must ask for the same type that was stored under
		 * that key.
		 */
		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The key is built exactly as in sendMenuStateUpdate, so a read matches a write only
			// when both the element type and the name are identical.
			try {
				return (T) this.getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException cce) {
				// A ClassCastException caught here yields the caller's default instead of
				// propagating out of this method.
				return defaultValue;
			}
		}
	}
}

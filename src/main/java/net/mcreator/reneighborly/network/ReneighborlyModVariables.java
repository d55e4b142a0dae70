/*
 * Keeps the mod's per-player values and its saved game values on the server, and mirrors them to
 * clients. PlayerVariables is attached to each player, WorldVariables lives in each dimension's
 * data storage, and MapVariables lives only in the overworld's storage. Server code changes a
 * field and then calls markSyncDirty. The tick handlers below see that flag, send a full copy as a
 * payload and clear the flag. Clients copy each payload into their own attachment or into static
 * clientSide instances, which the get methods return on the client. Login, respawn and
 * dimension-change handlers also push full copies, so a client starts from the server's values.
 */
package net.mcreator.reneighborly.network;

import java.util.function.Supplier;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class ReneighborlyModVariables {
	/**
	 * Attachment types are registered under the reneighborly namespace. Entries become real
	 * registry objects only after this register has run its registration, so PLAYER_VARIABLES must
	 * not be resolved before then.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "reneighborly");
	/**
	 * Each player gets its own PlayerVariables, built by the no-argument constructor on first
	 * access and saved and loaded through serialize and deserialize. The builder asks for nothing
	 * on death, so clonePlayer copies the values to the new player entity by hand.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(PlayerVariables::new).build());

	/**
	 * Runs once at common setup and hands each sync payload's type, stream codec and handler to
	 * ReneighborlyMod.addNetworkMessage. Both sides must use the same codec, because each side
	 * decodes fields in exactly the order the other side wrote them.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ReneighborlyMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		ReneighborlyMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Sends the joining player a full copy of their attachment, so the client does not start from
	 * constructor defaults.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The pattern match keeps only server players and also gives the typed player that
		// sendToPlayer needs.
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	/**
	 * A respawn gives the client a new player entity whose attachment starts fresh. Resending here
	 * brings the client up to the values that clonePlayer carried over.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	/**
	 * Also resends after a dimension change, when the client again receives a new player entity.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	/**
	 * Fires after each player tick, and only server players whose flag is set send anything.
	 * Several changes in one tick therefore become one packet. For example, three markSyncDirty
	 * calls in one tick produce a single payload at the end of that tick.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// The flag is cleared only after the payload has been built from the current values,
			// so the next change sets it again and causes another send.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	/**
	 * Fires when a new player entity replaces an old one, both on death and on non-death
	 * replacements, where isWasDeath is false. The reputation and last-talk pairs are copied in
	 * every case.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// Builds a new instance instead of reusing the original, so the old and new entities never
		// share one object. Its _syncDirty starts false, and the respawn handler sends the values
		// anyway.
		PlayerVariables clone = new PlayerVariables();
		clone.ChloeRep = original.ChloeRep;
		clone.ChloeLastTalk = original.ChloeLastTalk;
		clone.ThompsonRep = original.ThompsonRep;
		clone.ThompsonLastTalk = original.ThompsonLastTalk;
		clone.ShroomerRep = original.ShroomerRep;
		clone.ShroomerLastTalk = original.ShroomerLastTalk;
		clone.BarryRep = original.BarryRep;
		clone.BarryLastTalk = original.BarryLastTalk;
		clone.DuckleyRep = original.DuckleyRep;
		clone.DuckleyLastTalk = original.DuckleyLastTalk;
		clone.JammerRep = original.JammerRep;
		clone.JammerLastTalk = original.JammerLastTalk;
		clone.JasperRep = original.JasperRep;
		clone.JasperLastTalk = original.JasperLastTalk;
		clone.SigmaRep = original.SigmaRep;
		clone.SigmaLastTalk = original.SigmaLastTalk;
		clone.SparkleRep = original.SparkleRep;
		clone.SparkleLastTalk = original.SparkleLastTalk;
		clone.DuncanRep = original.DuncanRep;
		clone.DuncanLastTalk = original.DuncanLastTalk;
		clone.SapphireRep = original.SapphireRep;
		clone.SapphireLastTalk = original.SapphireLastTalk;
		clone.RoxyRep = original.RoxyRep;
		clone.RoxyLastTalk = original.RoxyLastTalk;
		// The two fortune fields carry over only when the replacement is not caused by death.
		// After a death they keep the fresh instance's field initialisers.
		if (!event.isWasDeath()) {
			clone.showSapphireFortune = original.showSapphireFortune;
			clone.sapphireFortune = original.sapphireFortune;
		}
		// Replaces whatever attachment the new entity already had with the populated copy.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Holds one player's values as public fields that other code edits directly. A client sees a
	 * change only after that code calls markSyncDirty. Each name has a Rep and a LastTalk double,
	 * plus there are the two fortune fields.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Package-private and absent from both serialize and deserialize, so it is never saved or
		 * sent. Every loaded, decoded or cloned instance starts with it false.
		 */
		boolean _syncDirty = false;
		public double ChloeRep = 0;
		public double ChloeLastTalk = -99999;
		public double ThompsonRep = 0;
		public double ThompsonLastTalk = -99999;
		public double ShroomerRep = 0;
		public double ShroomerLastTalk = -99999;
		public double BarryRep = 0;
		public double BarryLastTalk = -99999;
		public double DuckleyRep = 0;
		public double DuckleyLastTalk = -99999;
		public double JammerRep = 0;
		public double JammerLastTalk = -99999;
		public double JasperRep = 0;
		public double JasperLastTalk = -99999;
		public double SigmaRep = 0;
		public double SigmaLastTalk = -99999;
		public double SparkleRep = 0;
		public double SparkleLastTalk = -99999;
		public double DuncanRep = 0;
		public double DuncanLastTalk = -99999;
		public double SapphireRep = 0;
		public double SapphireLastTalk = -99999;
		public boolean showSapphireFortune = false;
		public String sapphireFortune = "\"\"";
		public double RoxyRep = 0;
		public double RoxyLastTalk = -99999;

		/**
		 * Writes every field under a key equal to its field name. The same method builds the
		 * player's save data and every sync payload, so renaming a key changes both. Values saved
		 * under the old key would then no longer load.
		 */
		@Override
		public void serialize(ValueOutput tag) {
			tag.putDouble("ChloeRep", ChloeRep);
			tag.putDouble("ChloeLastTalk", ChloeLastTalk);
			tag.putDouble("ThompsonRep", ThompsonRep);
			tag.putDouble("ThompsonLastTalk", ThompsonLastTalk);
			tag.putDouble("ShroomerRep", ShroomerRep);
			tag.putDouble("ShroomerLastTalk", ShroomerLastTalk);
			tag.putDouble("BarryRep", BarryRep);
			tag.putDouble("BarryLastTalk", BarryLastTalk);
			tag.putDouble("DuckleyRep", DuckleyRep);
			tag.putDouble("DuckleyLastTalk", DuckleyLastTalk);
			tag.putDouble("JammerRep", JammerRep);
			tag.putDouble("JammerLastTalk", JammerLastTalk);
			tag.putDouble("JasperRep", JasperRep);
			tag.putDouble("JasperLastTalk", JasperLastTalk);
			tag.putDouble("SigmaRep", SigmaRep);
			tag.putDouble("SigmaLastTalk", SigmaLastTalk);
			tag.putDouble("SparkleRep", SparkleRep);
			tag.putDouble("SparkleLastTalk", SparkleLastTalk);
			tag.putDouble("DuncanRep", DuncanRep);
			tag.putDouble("DuncanLastTalk", DuncanLastTalk);
			tag.putDouble("SapphireRep", SapphireRep);
			tag.putDouble("SapphireLastTalk", SapphireLastTalk);
			tag.putBoolean("showSapphireFortune", showSapphireFortune);
			tag.putString("sapphireFortune", sapphireFortune);
			tag.putDouble("RoxyRep", RoxyRep);
			tag.putDouble("RoxyLastTalk", RoxyLastTalk);
		}

		/**
		 * Overwrites every field from the tag. When a key is missing, the literal fallback given
		 * in that call is used. Because every field is replaced, applying this to an existing
		 * instance fully resets it to the tag's contents, which the client handler relies on.
		 */
		@Override
		public void deserialize(ValueInput tag) {
			ChloeRep = tag.getDoubleOr("ChloeRep", 0);
			ChloeLastTalk = tag.getDoubleOr("ChloeLastTalk", 0);
			ThompsonRep = tag.getDoubleOr("ThompsonRep", 0);
			ThompsonLastTalk = tag.getDoubleOr("ThompsonLastTalk", 0);
			ShroomerRep = tag.getDoubleOr("ShroomerRep", 0);
			ShroomerLastTalk = tag.getDoubleOr("ShroomerLastTalk", 0);
			BarryRep = tag.getDoubleOr("BarryRep", 0);
			BarryLastTalk = tag.getDoubleOr("BarryLastTalk", 0);
			DuckleyRep = tag.getDoubleOr("DuckleyRep", 0);
			DuckleyLastTalk = tag.getDoubleOr("DuckleyLastTalk", 0);
			JammerRep = tag.getDoubleOr("JammerRep", 0);
			JammerLastTalk = tag.getDoubleOr("JammerLastTalk", 0);
			JasperRep = tag.getDoubleOr("JasperRep", 0);
			JasperLastTalk = tag.getDoubleOr("JasperLastTalk", 0);
			SigmaRep = tag.getDoubleOr("SigmaRep", 0);
			SigmaLastTalk = tag.getDoubleOr("SigmaLastTalk", 0);
			SparkleRep = tag.getDoubleOr("SparkleRep", 0);
			SparkleLastTalk = tag.getDoubleOr("SparkleLastTalk", 0);
			DuncanRep = tag.getDoubleOr("DuncanRep", 0);
			DuncanLastTalk = tag.getDoubleOr("DuncanLastTalk", 0);
			SapphireRep = tag.getDoubleOr("SapphireRep", 0);
			SapphireLastTalk = tag.getDoubleOr("SapphireLastTalk", 0);
			showSapphireFortune = tag.getBooleanOr("showSapphireFortune", false);
			// Strings read back exactly as written, quotes included, since serialize stores the
			// field as is.
			sapphireFortune = tag.getStringOr("sapphireFortune", "");
			RoxyRep = tag.getDoubleOr("RoxyRep", 0);
			RoxyLastTalk = tag.getDoubleOr("RoxyLastTalk", 0);
		}

		/**
		 * Only raises the sync flag, and onPlayerTickUpdateSyncPlayerVariables sends the copy
		 * after the player's next tick. The values are saved with the player through the
		 * attachment, not through this flag.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * One instance for each server dimension, kept in that level's data storage. Its syncs go only
	 * to players in the same dimension, and a dimension change resends the new dimension's copy.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * The id names the entry in the level's data storage. The first function supplies a new
		 * instance when nothing is stored. The codec wraps CompoundTag.CODEC, so loading builds a
		 * fresh instance and calls read, and saving calls save on a new empty tag.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>(Identifier.parse("reneighborly:worldvars"), level -> new WorldVariables(), level -> CompoundTag.CODEC.xmap(nbt -> {
			WorldVariables instance = new WorldVariables();
			instance.read(nbt, level.registryAccess());
			return instance;
		}, instance -> instance.save(new CompoundTag(), level.registryAccess())));
		/**
		 * Package-private sync flag, never saved. onWorldTick reads it and clears it.
		 */
		boolean _syncDirty = false;

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		}

		/**
		 * Returns the tag it was given, so callers can pass a new CompoundTag and use the result
		 * directly, as the codec and payload encoder do.
		 */
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			return nbt;
		}

		/**
		 * Both steps are needed. setDirty makes the data storage write this instance at its next
		 * save, and the flag makes onWorldTick send it after the current level tick.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * One static instance per runtime, shared by all client-side callers. handleData replaces
		 * its contents but never the reference, so references that callers hold stay current.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A ServerLevel returns its own stored instance, loaded from disk or newly built by TYPE
		 * on first use. Any other accessor, such as a client level, gets clientSide. In a
		 * single-player game, server-thread callers and client-thread callers therefore see
		 * different objects.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getDataStorage().computeIfAbsent(TYPE);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * A single set of values for the whole server, kept in the overworld's storage whatever level
	 * asks for it. For each name it holds a home location as an int array tag, HasHome, MaxRep, a
	 * perfect-home flag, a treat index and a wish flag, plus globalTicks and a few extra flags.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Works like WorldVariables.TYPE. It stores under its own id, and loading builds a fresh
		 * instance and calls read.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>(Identifier.parse("reneighborly:mapvars"), level -> new MapVariables(), level -> CompoundTag.CODEC.xmap(nbt -> {
			MapVariables instance = new MapVariables();
			instance.read(nbt, level.registryAccess());
			return instance;
		}, instance -> instance.save(new CompoundTag(), level.registryAccess())));
		/**
		 * Package-private sync flag, never saved. It is read and cleared in onWorldTick.
		 */
		boolean _syncDirty = false;
		/**
		 * Starts as an empty int array and holds whatever int array other code stores in it.
		 * Keeping the field as an IntArrayTag lets save put it into the compound tag directly.
		 */
		public IntArrayTag ChloeHomeLocation = new IntArrayTag(new int[]{});
		public boolean ChloeHasHome = false;
		public double globalTicks = 0;
		/**
		 * Every MaxRep field starts at 4 on a newly built instance, which is what the storage
		 * returns for a world with no saved entry.
		 */
		public double ChloeMaxRep = 4;
		public IntArrayTag ThompsonHomeLocation = new IntArrayTag(new int[]{});
		public boolean ThompsonHasHome = false;
		public double ThompsonMaxRep = 4;
		public IntArrayTag ShroomerHomeLocation = new IntArrayTag(new int[]{});
		public boolean ShroomerHasHome = false;
		public double ShroomerMaxRep = 4;
		public IntArrayTag BarryHomeLocation = new IntArrayTag(new int[]{});
		public boolean BarryHasHome = false;
		public double BarryMaxRep = 4;
		public IntArrayTag DuckleyHomeLocation = new IntArrayTag(new int[]{});
		public boolean DuckleyHasHome = false;
		public double DuckleyMaxRep = 4;
		public boolean chloeHomePerfect = false;
		public boolean thompsonHomePerfect = false;
		public boolean shroomerHomePerfect = false;
		public boolean barryHomePerfect = false;
		public double chloeTreatIndex = 0;
		public boolean chloeWishFulfilled = false;
		public double chloeRedstoneHack = 0;
		public double thompsonTreatIndex = 0;
		public boolean thompsonWishFulfilled = false;
		public double ShroomerTreatIndex = 0;
		public boolean shroomerWishFulfilled = false;
		public double barryTreatIndex = 0;
		public boolean barryWishFulfilled = false;
		public boolean duckleyHomePerfect = false;
		public double duckleyTreatIndex = 0;
		public boolean duckleyWishFulfilled = false;
		public boolean duckleyGreenThumb = false;
		public IntArrayTag JammerHomeLocation = new IntArrayTag(new int[]{});
		public boolean JammerHasHome = false;
		public double JammerMaxRep = 4;
		public boolean JammerHomePerfect = false;
		public double JammerTreatIndex = 0;
		public boolean JammerWishFulfilled = false;
		public IntArrayTag JasperHomeLocation = new IntArrayTag(new int[]{});
		public boolean JasperHasHome = false;
		public double JasperMaxRep = 4;
		public boolean JasperHomePerfect = false;
		public double JasperTreatIndex = 0;
		public boolean JasperWishFulfilled = false;
		public IntArrayTag SigmaHomeLocation = new IntArrayTag(new int[]{});
		public boolean SigmaHasHome = false;
		public double SigmaMaxRep = 4;
		public boolean SigmaHomePerfect = false;
		public double SigmaTreatIndex = 0;
		public boolean SigmaWishFulfilled = false;
		public IntArrayTag SparkleHomeLocation = new IntArrayTag(new int[]{});
		public boolean SparkleHasHome = false;
		public double SparkleMaxRep = 4;
		public boolean SparkleHomePerfect = false;
		public double SparkleTreatIndex = 0;
		public boolean SparkleWishFulfilled = false;
		public IntArrayTag DuncanHomeLocation = new IntArrayTag(new int[]{});
		public boolean DuncanHasHome = false;
		public double DuncanMaxRep = 4;
		public boolean DuncanHomePerfect = false;
		public double DuncanTreatIndex = 0;
		public boolean DuncanWishFulfilled = false;
		public boolean duncanSpecial = false;
		public IntArrayTag SapphireHomeLocation = new IntArrayTag(new int[]{});
		public boolean SapphireHasHome = false;
		public double SapphireMaxRep = 4;
		public boolean SapphireHomePerfect = false;
		public double SapphireTreatIndex = 0;
		public boolean SapphireWishFulfilled = false;
		public IntArrayTag RoxyHomeLocation = new IntArrayTag(new int[]{});
		public boolean RoxyHasHome = false;
		public double RoxyMaxRep = 4;
		public boolean RoxyHomePerfect = false;
		public double RoxyTreatIndex = 0;
		public boolean RoxyWishFulfilled = false;

		/**
		 * Replaces every field from the tag. A missing int array becomes an empty array wrapped in
		 * a new IntArrayTag, and any other missing key takes the fallback given in its call. This
		 * method runs on load, on packet decode and again when the client applies a packet, so it
		 * must match save key for key.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			ChloeHomeLocation = new IntArrayTag(nbt.getIntArray("ChloeHomeLocation").orElseGet(() -> new int[]{}));
			ChloeHasHome = nbt.getBooleanOr("ChloeHasHome", false);
			globalTicks = nbt.getDoubleOr("globalTicks", 0);
			ChloeMaxRep = nbt.getDoubleOr("ChloeMaxRep", 0);
			ThompsonHomeLocation = new IntArrayTag(nbt.getIntArray("ThompsonHomeLocation").orElseGet(() -> new int[]{}));
			ThompsonHasHome = nbt.getBooleanOr("ThompsonHasHome", false);
			ThompsonMaxRep = nbt.getDoubleOr("ThompsonMaxRep", 0);
			ShroomerHomeLocation = new IntArrayTag(nbt.getIntArray("ShroomerHomeLocation").orElseGet(() -> new int[]{}));
			ShroomerHasHome = nbt.getBooleanOr("ShroomerHasHome", false);
			ShroomerMaxRep = nbt.getDoubleOr("ShroomerMaxRep", 0);
			BarryHomeLocation = new IntArrayTag(nbt.getIntArray("BarryHomeLocation").orElseGet(() -> new int[]{}));
			BarryHasHome = nbt.getBooleanOr("BarryHasHome", false);
			BarryMaxRep = nbt.getDoubleOr("BarryMaxRep", 0);
			DuckleyHomeLocation = new IntArrayTag(nbt.getIntArray("DuckleyHomeLocation").orElseGet(() -> new int[]{}));
			DuckleyHasHome = nbt.getBooleanOr("DuckleyHasHome", false);
			DuckleyMaxRep = nbt.getDoubleOr("DuckleyMaxRep", 0);
			chloeHomePerfect = nbt.getBooleanOr("chloeHomePerfect", false);
			thompsonHomePerfect = nbt.getBooleanOr("thompsonHomePerfect", false);
			shroomerHomePerfect = nbt.getBooleanOr("shroomerHomePerfect", false);
			barryHomePerfect = nbt.getBooleanOr("barryHomePerfect", false);
			chloeTreatIndex = nbt.getDoubleOr("chloeTreatIndex", 0);
			chloeWishFulfilled = nbt.getBooleanOr("chloeWishFulfilled", false);
			chloeRedstoneHack = nbt.getDoubleOr("chloeRedstoneHack", 0);
			thompsonTreatIndex = nbt.getDoubleOr("thompsonTreatIndex", 0);
			thompsonWishFulfilled = nbt.getBooleanOr("thompsonWishFulfilled", false);
			ShroomerTreatIndex = nbt.getDoubleOr("ShroomerTreatIndex", 0);
			shroomerWishFulfilled = nbt.getBooleanOr("shroomerWishFulfilled", false);
			barryTreatIndex = nbt.getDoubleOr("barryTreatIndex", 0);
			barryWishFulfilled = nbt.getBooleanOr("barryWishFulfilled", false);
			duckleyHomePerfect = nbt.getBooleanOr("duckleyHomePerfect", false);
			duckleyTreatIndex = nbt.getDoubleOr("duckleyTreatIndex", 0);
			duckleyWishFulfilled = nbt.getBooleanOr("duckleyWishFulfilled", false);
			duckleyGreenThumb = nbt.getBooleanOr("duckleyGreenThumb", false);
			JammerHomeLocation = new IntArrayTag(nbt.getIntArray("JammerHomeLocation").orElseGet(() -> new int[]{}));
			JammerHasHome = nbt.getBooleanOr("JammerHasHome", false);
			JammerMaxRep = nbt.getDoubleOr("JammerMaxRep", 0);
			JammerHomePerfect = nbt.getBooleanOr("JammerHomePerfect", false);
			JammerTreatIndex = nbt.getDoubleOr("JammerTreatIndex", 0);
			JammerWishFulfilled = nbt.getBooleanOr("JammerWishFulfilled", false);
			JasperHomeLocation = new IntArrayTag(nbt.getIntArray("JasperHomeLocation").orElseGet(() -> new int[]{}));
			JasperHasHome = nbt.getBooleanOr("JasperHasHome", false);
			JasperMaxRep = nbt.getDoubleOr("JasperMaxRep", 0);
			JasperHomePerfect = nbt.getBooleanOr("JasperHomePerfect", false);
			JasperTreatIndex = nbt.getDoubleOr("JasperTreatIndex", 0);
			JasperWishFulfilled = nbt.getBooleanOr("JasperWishFulfilled", false);
			SigmaHomeLocation = new IntArrayTag(nbt.getIntArray("SigmaHomeLocation").orElseGet(() -> new int[]{}));
			SigmaHasHome = nbt.getBooleanOr("SigmaHasHome", false);
			SigmaMaxRep = nbt.getDoubleOr("SigmaMaxRep", 0);
			SigmaHomePerfect = nbt.getBooleanOr("SigmaHomePerfect", false);
			SigmaTreatIndex = nbt.getDoubleOr("SigmaTreatIndex", 0);
			SigmaWishFulfilled = nbt.getBooleanOr("SigmaWishFulfilled", false);
			SparkleHomeLocation = new IntArrayTag(nbt.getIntArray("SparkleHomeLocation").orElseGet(() -> new int[]{}));
			SparkleHasHome = nbt.getBooleanOr("SparkleHasHome", false);
			SparkleMaxRep = nbt.getDoubleOr("SparkleMaxRep", 0);
			SparkleHomePerfect = nbt.getBooleanOr("SparkleHomePerfect", false);
			SparkleTreatIndex = nbt.getDoubleOr("SparkleTreatIndex", 0);
			SparkleWishFulfilled = nbt.getBooleanOr("SparkleWishFulfilled", false);
			DuncanHomeLocation = new IntArrayTag(nbt.getIntArray("DuncanHomeLocation").orElseGet(() -> new int[]{}));
			DuncanHasHome = nbt.getBooleanOr("DuncanHasHome", false);
			DuncanMaxRep = nbt.getDoubleOr("DuncanMaxRep", 0);
			DuncanHomePerfect = nbt.getBooleanOr("DuncanHomePerfect", false);
			DuncanTreatIndex = nbt.getDoubleOr("DuncanTreatIndex", 0);
			DuncanWishFulfilled = nbt.getBooleanOr("DuncanWishFulfilled", false);
			duncanSpecial = nbt.getBooleanOr("duncanSpecial", false);
			SapphireHomeLocation = new IntArrayTag(nbt.getIntArray("SapphireHomeLocation").orElseGet(() -> new int[]{}));
			SapphireHasHome = nbt.getBooleanOr("SapphireHasHome", false);
			SapphireMaxRep = nbt.getDoubleOr("SapphireMaxRep", 0);
			SapphireHomePerfect = nbt.getBooleanOr("SapphireHomePerfect", false);
			SapphireTreatIndex = nbt.getDoubleOr("SapphireTreatIndex", 0);
			SapphireWishFulfilled = nbt.getBooleanOr("SapphireWishFulfilled", false);
			RoxyHomeLocation = new IntArrayTag(nbt.getIntArray("RoxyHomeLocation").orElseGet(() -> new int[]{}));
			RoxyHasHome = nbt.getBooleanOr("RoxyHasHome", false);
			RoxyMaxRep = nbt.getDoubleOr("RoxyMaxRep", 0);
			RoxyHomePerfect = nbt.getBooleanOr("RoxyHomePerfect", false);
			RoxyTreatIndex = nbt.getDoubleOr("RoxyTreatIndex", 0);
			RoxyWishFulfilled = nbt.getBooleanOr("RoxyWishFulfilled", false);
		}

		/**
		 * Writes every field under its own name and returns the given tag. A new field needs a
		 * line here and a matching line in read, or it is lost on save and never reaches clients.
		 */
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.put("ChloeHomeLocation", this.ChloeHomeLocation);
			nbt.putBoolean("ChloeHasHome", ChloeHasHome);
			nbt.putDouble("globalTicks", globalTicks);
			nbt.putDouble("ChloeMaxRep", ChloeMaxRep);
			nbt.put("ThompsonHomeLocation", this.ThompsonHomeLocation);
			nbt.putBoolean("ThompsonHasHome", ThompsonHasHome);
			nbt.putDouble("ThompsonMaxRep", ThompsonMaxRep);
			nbt.put("ShroomerHomeLocation", this.ShroomerHomeLocation);
			nbt.putBoolean("ShroomerHasHome", ShroomerHasHome);
			nbt.putDouble("ShroomerMaxRep", ShroomerMaxRep);
			nbt.put("BarryHomeLocation", this.BarryHomeLocation);
			nbt.putBoolean("BarryHasHome", BarryHasHome);
			nbt.putDouble("BarryMaxRep", BarryMaxRep);
			nbt.put("DuckleyHomeLocation", this.DuckleyHomeLocation);
			nbt.putBoolean("DuckleyHasHome", DuckleyHasHome);
			nbt.putDouble("DuckleyMaxRep", DuckleyMaxRep);
			nbt.putBoolean("chloeHomePerfect", chloeHomePerfect);
			nbt.putBoolean("thompsonHomePerfect", thompsonHomePerfect);
			nbt.putBoolean("shroomerHomePerfect", shroomerHomePerfect);
			nbt.putBoolean("barryHomePerfect", barryHomePerfect);
			nbt.putDouble("chloeTreatIndex", chloeTreatIndex);
			nbt.putBoolean("chloeWishFulfilled", chloeWishFulfilled);
			nbt.putDouble("chloeRedstoneHack", chloeRedstoneHack);
			nbt.putDouble("thompsonTreatIndex", thompsonTreatIndex);
			nbt.putBoolean("thompsonWishFulfilled", thompsonWishFulfilled);
			nbt.putDouble("ShroomerTreatIndex", ShroomerTreatIndex);
			nbt.putBoolean("shroomerWishFulfilled", shroomerWishFulfilled);
			nbt.putDouble("barryTreatIndex", barryTreatIndex);
			nbt.putBoolean("barryWishFulfilled", barryWishFulfilled);
			nbt.putBoolean("duckleyHomePerfect", duckleyHomePerfect);
			nbt.putDouble("duckleyTreatIndex", duckleyTreatIndex);
			nbt.putBoolean("duckleyWishFulfilled", duckleyWishFulfilled);
			nbt.putBoolean("duckleyGreenThumb", duckleyGreenThumb);
			nbt.put("JammerHomeLocation", this.JammerHomeLocation);
			nbt.putBoolean("JammerHasHome", JammerHasHome);
			nbt.putDouble("JammerMaxRep", JammerMaxRep);
			nbt.putBoolean("JammerHomePerfect", JammerHomePerfect);
			nbt.putDouble("JammerTreatIndex", JammerTreatIndex);
			nbt.putBoolean("JammerWishFulfilled", JammerWishFulfilled);
			nbt.put("JasperHomeLocation", this.JasperHomeLocation);
			nbt.putBoolean("JasperHasHome", JasperHasHome);
			nbt.putDouble("JasperMaxRep", JasperMaxRep);
			nbt.putBoolean("JasperHomePerfect", JasperHomePerfect);
			nbt.putDouble("JasperTreatIndex", JasperTreatIndex);
			nbt.putBoolean("JasperWishFulfilled", JasperWishFulfilled);
			nbt.put("SigmaHomeLocation", this.SigmaHomeLocation);
			nbt.putBoolean("SigmaHasHome", SigmaHasHome);
			nbt.putDouble("SigmaMaxRep", SigmaMaxRep);
			nbt.putBoolean("SigmaHomePerfect", SigmaHomePerfect);
			nbt.putDouble("SigmaTreatIndex", SigmaTreatIndex);
			nbt.putBoolean("SigmaWishFulfilled", SigmaWishFulfilled);
			nbt.put("SparkleHomeLocation", this.SparkleHomeLocation);
			nbt.putBoolean("SparkleHasHome", SparkleHasHome);
			nbt.putDouble("SparkleMaxRep", SparkleMaxRep);
			nbt.putBoolean("SparkleHomePerfect", SparkleHomePerfect);
			nbt.putDouble("SparkleTreatIndex", SparkleTreatIndex);
			nbt.putBoolean("SparkleWishFulfilled", SparkleWishFulfilled);
			nbt.put("DuncanHomeLocation", this.DuncanHomeLocation);
			nbt.putBoolean("DuncanHasHome", DuncanHasHome);
			nbt.putDouble("DuncanMaxRep", DuncanMaxRep);
			nbt.putBoolean("DuncanHomePerfect", DuncanHomePerfect);
			nbt.putDouble("DuncanTreatIndex", DuncanTreatIndex);
			nbt.putBoolean("DuncanWishFulfilled", DuncanWishFulfilled);
			nbt.putBoolean("duncanSpecial", duncanSpecial);
			nbt.put("SapphireHomeLocation", this.SapphireHomeLocation);
			nbt.putBoolean("SapphireHasHome", SapphireHasHome);
			nbt.putDouble("SapphireMaxRep", SapphireMaxRep);
			nbt.putBoolean("SapphireHomePerfect", SapphireHomePerfect);
			nbt.putDouble("SapphireTreatIndex", SapphireTreatIndex);
			nbt.putBoolean("SapphireWishFulfilled", SapphireWishFulfilled);
			nbt.put("RoxyHomeLocation", this.RoxyHomeLocation);
			nbt.putBoolean("RoxyHasHome", RoxyHasHome);
			nbt.putDouble("RoxyMaxRep", RoxyMaxRep);
			nbt.putBoolean("RoxyHomePerfect", RoxyHomePerfect);
			nbt.putDouble("RoxyTreatIndex", RoxyTreatIndex);
			nbt.putBoolean("RoxyWishFulfilled", RoxyWishFulfilled);
			return nbt;
		}

		/**
		 * Same two steps as in WorldVariables. Here onWorldTick sends the data to every player on
		 * the server, not to one dimension.
		 */
		public void markSyncDirty() {
			setDirty();
			_syncDirty = true;
		}

		/**
		 * Client-side copy, shared and updated in place exactly like WorldVariables.clientSide.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Any ServerLevelAccessor, world-generation regions included, goes through its server to
		 * the overworld's storage, so every dimension gets the same object. For example, a call
		 * made from the Nether returns the instance stored in the overworld's storage.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAccessor) {
				return serverLevelAccessor.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(TYPE);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * A dataType of 0 means MapVariables and any other value means WorldVariables, as both the
	 * decoder and handleData read it. The senders in this class use 0 and 1.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		/**
		 * The id names this payload on the network channel and must be the same on both sides.
		 */
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("reneighborly", "saved_data_sync"));
		/**
		 * Writes the type int first and then the data as NBT made by its own save, so the decoder
		 * can read them back in that order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			if (message.data instanceof MapVariables mapVariables)
				buffer.writeNbt(mapVariables.save(new CompoundTag(), buffer.registryAccess()));
			else if (message.data instanceof WorldVariables worldVariables)
				buffer.writeNbt(worldVariables.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Reads in the same order the encoder wrote: the int first, then the tag.
			int dataType = buffer.readInt();
			// readNbt can return null. In that case data stays null and handleData ignores the
			// message.
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				// The type number decides which class to build. For example, 0 builds a
				// MapVariables and 1 builds a WorldVariables, which then reads the decoded tag.
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, buffer.registryAccess());
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, buffer.registryAccess());
			}
			// data may be null here, and handleData checks for that.
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on clientbound messages that carry data. enqueueWork moves the update onto the
		 * client's main thread, so the static instances are never touched from the network thread.
		 */
		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// Copies by a save-and-read round trip into the static clientSide instance,
					// instead of swapping it for the decoded object. Code that already holds
					// clientSide therefore sees the new values.
					if (message.dataType == 0)
						MapVariables.clientSide.read(((MapVariables) message.data).save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
					else
						WorldVariables.clientSide.read(((WorldVariables) message.data).save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// If the queued work throws, the client disconnects and shows the exception's
					// message.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Carries a full PlayerVariables to the client. _syncDirty is not serialized, so it never
	 * travels.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("reneighborly", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// Builds NBT through the value-output API. ProblemReporter.DISCARDING ignores any
			// problems reported while writing.
			TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, buffer.registryAccess());
			message.data.serialize(output);
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decodes into a fresh PlayerVariables, so every field the tag lacks takes
			// deserialize's fallbacks.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Writes the received values into the client player's existing attachment through a
		 * serialize and deserialize round trip, instead of replacing the attachment, so anything
		 * holding that object sees the update.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, context.player().registryAccess());
					message.data.serialize(output);
					// deserialize overwrites every field, so the client copy ends up identical to
					// the received one.
					context.player().getData(PLAYER_VARIABLES).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().registryAccess(), output.buildResult()));
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * On login the server sends the shared map data as type 0 and then the data of the player's
	 * current dimension as type 1.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			SavedData mapdata = MapVariables.get(player.level());
			SavedData worlddata = WorldVariables.get(player.level());
			if (mapdata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * World data differs for each dimension, so the new dimension's copy is sent. Map data is the
	 * same object in every dimension and is not resent.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			SavedData worlddata = WorldVariables.get(player.level());
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * Runs after each server level's tick. World data goes only to players in that level's
	 * dimension. Every level's MapVariables.get returns the overworld instance, so the first level
	 * to tick after a change sends it to all players and clears the flag, and levels that tick
	 * later in the same round see it clean. With three loaded dimensions, one change therefore
	 * yields one map packet, not three.
	 */
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		if (event.getLevel() instanceof ServerLevel level) {
			WorldVariables worldVariables = WorldVariables.get(level);
			if (worldVariables._syncDirty) {
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, worldVariables));
				// Cleared after sending, so a later markSyncDirty triggers a fresh send at the end
				// of the next tick.
				worldVariables._syncDirty = false;
			}
			MapVariables mapVariables = MapVariables.get(level);
			if (mapVariables._syncDirty) {
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
				mapVariables._syncDirty = false;
			}
		}
	}
}

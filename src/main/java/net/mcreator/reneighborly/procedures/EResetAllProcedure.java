/*
 * Resets progress with all twelve neighbours: Chloe, Thompson, Shroomer, Barry, Duckley, Jammer,
 * Jasper, Sigma, Sparkle, Duncan, Sapphire and Roxy. It sets globalTicks to 0. For each neighbour
 * it clears two values on the given entity only: reputation goes to 0 and the last-talk time to
 * -99999, so other players keep theirs. It also resets the world-wide state for each neighbour:
 * the reputation cap goes to 4, the treat index to 0, and the home, perfect-home and wish flags to
 * false. Home coordinates and duncanSpecial are left unchanged.
 */
package net.mcreator.reneighborly.procedures;

import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EResetAllProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The world clock restarts at 0, so every last-talk value set below sits far behind it.
		ReneighborlyModVariables.MapVariables.get(world).globalTicks = 0;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			// Each block fetches the player attachment again and marks it dirty on its own, so
			// every change is queued for sync.
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.ChloeRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			// -99999 lies far below the globalTicks value of 0 set above, so the stored last talk
			// is placed well in the past.
			_vars.ChloeLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// A cap of 4 is the starting value that every neighbour returns to in this method.
		ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).ChloeHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).chloeTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).chloeWishFulfilled = false;
		// chloeRedstoneHack is reset only for Chloe; no other neighbour has that field here.
		ReneighborlyModVariables.MapVariables.get(world).chloeRedstoneHack = 0;
		// One sync flag per neighbour group covers all of the map-variable writes just above it.
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.ThompsonRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.ThompsonLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Thompson gets the same five world-wide resets as Chloe, without the extra field.
		ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).ThompsonHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).thompsonHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).thompsonWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.ShroomerRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.ShroomerLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Shroomer's treat index field is spelled with a capital S, unlike the others.
		ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).ShroomerHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).shroomerHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).shroomerWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.BarryRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.BarryLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Barry's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).BarryHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).barryWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.DuckleyRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.DuckleyLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).DuckleyHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).duckleyWishFulfilled = false;
		// duckleyGreenThumb is an extra flag that is cleared only for Duckley.
		ReneighborlyModVariables.MapVariables.get(world).duckleyGreenThumb = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.JammerRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.JammerLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Jammer's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).JammerMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).JammerHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).JammerHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).JammerTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).JammerWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.JasperRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.JasperLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Jasper's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).JasperMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).JasperHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).JasperHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).JasperTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).JasperWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.SigmaRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.SigmaLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Sigma's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).SigmaHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).SigmaWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.SparkleRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.SparkleLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Sparkle's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).SparkleHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).SparkleWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.DuncanRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.DuncanLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Undoes the wish procedure: a cap raised to 99 or more drops back to 4, and
		// DuncanWishFulfilled is cleared just below.
		ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep = 4;
		// Clearing DuncanHasHome stops the tick procedure's homing, even though DuncanHomeLocation
		// keeps its old coordinates.
		ReneighborlyModVariables.MapVariables.get(world).DuncanHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).DuncanWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.SapphireRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.SapphireLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Sapphire's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).SapphireHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).SapphireHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).SapphireWishFulfilled = false;
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.RoxyRep = 0;
			_vars.markSyncDirty();
		}
		{
			ReneighborlyModVariables.PlayerVariables _vars = entity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
			_vars.RoxyLastTalk = -99999.0;
			_vars.markSyncDirty();
		}
		// Roxy's world-wide state goes back to its starting values.
		ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep = 4;
		ReneighborlyModVariables.MapVariables.get(world).RoxyHasHome = false;
		ReneighborlyModVariables.MapVariables.get(world).RoxyHomePerfect = false;
		ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex = 0;
		ReneighborlyModVariables.MapVariables.get(world).RoxyWishFulfilled = false;
		// The final sync flag makes sure Roxy's changes, the last group, are sent too.
		ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
	}
}

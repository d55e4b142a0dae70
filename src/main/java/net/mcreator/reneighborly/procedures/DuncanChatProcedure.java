/*
 * Runs one interaction between sourceentity and the Duncan entity, choosing one of four outcomes
 * in a fixed order. Holding a Duncan present in the main hand uses it up for a reward. Sneaking
 * opens one of four quest menus, chosen by world-wide progress flags. Otherwise a talk is allowed
 * once the world tick counter is at least 11000 past the source's last talk. An allowed talk
 * raises the per-player reputation up to the world's maximum and sends a line chosen by the new
 * value, with a random gift at 14 or more, or a quest reminder once the cap is reached; a talk
 * that comes too early gets only a brush-off line.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.DuncanEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.DuncanNeedsGUIWishMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state of its own; everything it reads and writes lives in the world-wide MapVariables
 * and in the PLAYER_VARIABLES data attached to sourceentity.
 */
public class DuncanChatProcedure {
	/**
	 * x, y, z place the XP orbs, dropped gifts and sounds; entity is the one named, turned and
	 * animated, while sourceentity's held item, sneaking and attached data decide the branch. Chat
	 * lines and menus reach sourceentity only when it is a ServerPlayer.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced unconditionally below, so a missing one ends the call
		// with no effect.
		if (entity == null || sourceentity == null)
			return;
		// rand holds the 1 to 4 roll that picks the dialogue line and gift in the rep 14+ branch
		// below.
		double rand = 0;
		{
			Entity _ent = entity;
			// The command runs only where the level is not client-side and a server exists; it is
			// issued as the entity itself (@s) with owner-level permission so the data command is
			// allowed.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				// PersistenceRequired keeps the entity from despawning naturally; it is applied
				// again on every call, before any branch, so even a brush-off does it.
				_ent.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// The name is set again on every call, so any other name given in between is overwritten.
		entity.setCustomName(Component.literal("Duncan"));
		// Only the main hand is checked, and a non-living source counts as holding an empty stack,
		// which never matches. This branch wins over sneaking and ignores the talk cooldown.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.DUNCAN_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// A 12-point orb, four times the 3 points of a reputation talk; it is spawned only on
			// a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Aims the eyes at a point 1.5 above the source's position, roughly head height for a
			// standing player.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1.5, sourceentity.getZ()));
			if (entity instanceof DuncanEntity animatable) {
				// Setting ANIM to 1000 first means the next set always differs from the stored
				// value; synched entity data only records a change for an unequal value, so id 1
				// registers again even if ANIM already held 1.
				animatable.getEntityData().set(DuncanEntity.ANIM, 1000);
				// Id 1 is used for the present reaction here; the talk branch below sets 0.
				animatable.getEntityData().set(DuncanEntity.ANIM, 1);
			}
			if (entity instanceof DuncanEntity animatable)
				animatable.setTexture("duncan_emote");
			// The emote texture is undone by work queued with a delay of 20; the lambda keeps the
			// entity and checks its type again when it runs.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof DuncanEntity animatable)
					animatable.setTexture("duncan");
			});
			if (world instanceof Level _level) {
				// On the server the sound is broadcast with no excluded player (null); on the
				// client it is played only for that client.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fA present? From who? Hmmm.... Suspicious...")), false);
		} else if (sourceentity.isShiftKeyDown()) {
			// The quest menus form a sequence gated by MapVariables and checked in order: shelter
			// until DuncanHomePerfect, treats while DuncanTreatIndex is 2 or lower, the wish until
			// DuncanWishFulfilled, then the completed screen. Sneaking never changes reputation or
			// the talk cooldown.
			if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect)) {
				if (sourceentity instanceof ServerPlayer _ent) {
					// The position one block above the entity is written into the buffer the menu
					// constructor reads, and the same position is also handed to openMenu.
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuncanNeedsGUIShelter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The fresh buffer carries only the block position.
							return new DuncanNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex <= 2) {
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuncanNeedsGUITreat");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new DuncanNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanWishFulfilled)) {
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuncanNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new DuncanNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else {
				// Reached only when all three flags show the quest line finished.
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuncanNeedsGUIComplete");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new DuncanNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		} else if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanLastTalk + 11000) {
			{
				// The cooldown stamp is written before any reward or reply. For example, a talk at
				// globalTicks 50000 means later talks get the brush-off until globalTicks reaches
				// 61000.
				ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
				_vars.DuncanLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
				// markSyncDirty flags the changed player data for syncing; each write to player
				// data below ends with it.
				_vars.markSyncDirty();
			}
			// true only while reputation is still below the maximum
			if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep + 1 == Math.min(ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep,
					(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep + 1)) {
				// Reached when DuncanRep + 1 does not exceed DuncanMaxRep. With a cap of 14, rep
				// 13 compares 14 with min(14, 14) and enters; rep 14 compares 15 with 14 and falls
				// to the reminder branch.
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
				{
					ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
					// Because the guard already ensured rep + 1 is within the cap, the min here
					// always yields DuncanRep + 1.
					_vars.DuncanRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).DuncanMaxRep, (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep + 1);
					_vars.markSyncDirty();
				}
				// The look, emote texture and delayed reset match the present branch; only the
				// animation id (0) and the sound differ.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1.5, sourceentity.getZ()));
				if (entity instanceof DuncanEntity animatable) {
					animatable.getEntityData().set(DuncanEntity.ANIM, 1000);
					animatable.getEntityData().set(DuncanEntity.ANIM, 0);
				}
				if (entity instanceof DuncanEntity animatable)
					animatable.setTexture("duncan_emote");
				ReneighborlyMod.queueServerWork(20, () -> {
					if (entity instanceof DuncanEntity animatable)
						animatable.setTexture("duncan");
				});
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_talk")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_talk")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// This and every check below read the value after the increment. So the first
				// allowed talk (0 to 1) shows the rank 1 line, and gifts start on the talk that
				// reaches 14. They come on later talks only while the cap still lets the rank
				// rise.
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep >= 14) {
					// Mth.nextInt includes both ends, giving 1, 2, 3 or 4 with equal chance from a
					// freshly created RandomSource.
					rand = Mth.nextInt(RandomSource.create(), 1, 4);
					if (rand == 1) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(
									Component.literal(
											("\u00A77Duncan (They/He): \u00A7fHey, friend! Keep yourself safe, the moleman uprising is coming soon, I can FEEL IT!")),
									false);
						if (world instanceof ServerLevel _level) {
							// Gifts drop as item entities at x, y, z with a pick-up delay of 10
							// before they can be collected.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.TNT));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					} else if (rand == 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									("\u00A77Duncan (They/He): \u00A7fEver tried zombie jerky? Full of protein. Non perishable. Unprocessed. No additives. The way NATURE INTENDED.")),
									false);
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.ROTTEN_FLESH));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					} else if (rand == 3) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(
									Component.literal(("\u00A77Duncan (They/He): \u00A7fHey hoss, I made this for you. Don't mention it!")), false);
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ReneighborlyModItems.FOIL_HELMET_HELMET.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					} else {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									("\u00A77Duncan (They/He): \u00A7fHey, buddy, can you deliver this for me? I'd deliver it myself, but that's just what they WANT me to do...")),
									false);
						if (world instanceof ServerLevel _level) {
							// Draws a random item from the reneighborly:presents item tag; if the
							// tag yields nothing, the stack is built from air and so is empty.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
									.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))).value()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				// Ranks 1 to 13 each have one line, tested by separate ifs. A rank of 14 or more
				// matches none of them, so it gets only the gift line above.
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 1) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fWho am I? Why? Who's askin'?")), false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 2) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fYou again? You'd better not be spying on me...")), false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 3) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fHey, don't take my attitude personally, hoss, I'm suspicious of EVERY ITEM and EVERY ENTITY.")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 4) {
					// At rank 4 the line depends on the world flag DuncanHasHome.
					if (ReneighborlyModVariables.MapVariables.get(world).DuncanHasHome) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fThanks for crafting my bed, hoss.")), false);
					} else {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fCould you craft my bed, hoss?")), false);
					}
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 5) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fThe world is flat, you know. No matter how far you set your render distance, there's never any curves. Anyone who says differently is LYING!")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 6) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fGrass doesn't taste as good as it used to. That I'm sure of. Definitely a scheme by big grass!")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 7) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fSee the clouds up there? Not real. No, I will not elaborate.")), false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 8) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fYou ever look at the moon at night? It's clearly a projector image. Don't believe the lies they feed you!!!")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 9) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fEver seen a desert temple and wonder who built it? Aliens, man. The proof is in the pudding, and I'm STARVING.")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 10) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(
								Component.literal(("\u00A77Duncan (They/He): \u00A7fHey buddy, can you feel it? The Illu-mine-ati is planning something big today!!")), false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 11) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(
								("\u00A77Duncan (They/He): \u00A7fOh yeah, it's all coming together. Something real big is coming soon. Lakes will run orange with lava. Fish will turn into dragons! They'll all see real soon!")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 12) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(
								Component.literal(("\u00A77Duncan (They/He): \u00A7fWhen the aliens come to replace us, we've got to have each other's backs.")),
								false);
				}
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuncanRep == 13) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fHey there, pal! Keep fighting the good fight!")), false);
				}
			} else {
				// Reached at the cap with the cooldown passed. The reply names the first
				// unfinished quest, in the same order the sneak menus use; once all quests are
				// done no line is sent, but the sound still plays and the cooldown stamp above was
				// still refreshed.
				if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component
								.literal(("\u00A77Duncan (They/He): \u00A7fBuddy, we've gotta finish my home soon! Just make sure to follow my specs.")), false);
				} else if (ReneighborlyModVariables.MapVariables.get(world).DuncanTreatIndex <= 2) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component
								.literal(("\u00A77Duncan (They/He): \u00A7fI really need you to pick me up some things for my doomsday bunker, old pal.")), false);
				} else if (!(ReneighborlyModVariables.MapVariables.get(world).DuncanWishFulfilled)) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fLet me know when you're ready to fulfil my wish, hoss.")), false);
				}
				// The talk sounds here and in the brush-off use the VOICE category, while the
				// reward branches use NEUTRAL, so they follow different volume settings.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_talk")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_talk")), SoundSource.VOICE, 1, 1, false);
					}
				}
			}
		} else {
			// Inside the cooldown DuncanLastTalk is left unchanged, so repeated early talks do not
			// push the next allowed talk further away.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A77Duncan (They/He): \u00A7fYou ask an awful lot of questions...")), false);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_talk")), SoundSource.VOICE, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duncan_talk")), SoundSource.VOICE, 1, 1, false);
				}
			}
		}
	}
}

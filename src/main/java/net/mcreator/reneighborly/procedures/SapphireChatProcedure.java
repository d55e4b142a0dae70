/*
 * Handles a player's interaction with the Sapphire entity and picks one of three paths. Each call
 * first makes the entity persistent and renames it. If the player holds the Sapphire present, one
 * is used up and XP, an animation, a sound and a thank-you line follow. Otherwise sneaking opens
 * one of four needs menus, and a plain interaction is a talk limited by a cooldown. A talk raises
 * the player's reputation up to the map's maximum and sends a line chosen by that reputation.
 * World-wide progress (home, treat, wish, tick counter, max reputation) lives in MapVariables,
 * while per-player reputation and last-talk time live in PlayerVariables, which are flagged with
 * markSyncDirty after each write.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.SapphireEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.SapphireNeedsGUIWishMenu;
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
 * Stateless holder for the interaction procedure; all state it touches lives in the mod's map and
 * player variables or on the entities passed in.
 */
public class SapphireChatProcedure {
	/**
	 * entity is the one being named, animated and turned; sourceentity is the interacting one
	 * whose hand, sneak state and player data decide the path; x, y, z place the orbs, sounds,
	 * dropped items and menu position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced throughout, so the procedure does nothing unless both are
		// present.
		if (entity == null || sourceentity == null)
			return;
		// Holds the 1 to 4 gift roll; it is only read in the reputation 14 and above branch.
		double rand = 0;
		{
			// Runs a data merge command as the entity with owner-level permission so it gets
			// PersistenceRequired and is not despawned. It only runs where the level is not client
			// side and a server exists.
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
						_ent.level() instanceof ServerLevel _servLvl ? _servLvl : null, LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("/data merge entity @s {PersistenceRequired:1b}"));
			}
		}
		// Applied on every interaction, so any other custom name is replaced each time.
		entity.setCustomName(Component.literal("Sapphire"));
		// A source that is not a LivingEntity counts as an empty hand, so it always falls through
		// to the sneak or talk paths.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.SAPPHIRE_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// A 12-point orb at the entity position, spawned only when the world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			{
				// Aims the entity's eyes 1.5 blocks above the source's feet, roughly at a player's
				// head height.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
				if (entity instanceof SapphireEntity _datEntSetI)
					_datEntSetI.getEntityData().set(SapphireEntity.ANIM, 1000);
			}
			// ANIM 1 is the gift value; the talk path further down sets 0 instead.
			if (entity instanceof SapphireEntity _datEntSetI)
				_datEntSetI.getEntityData().set(SapphireEntity.ANIM, 1);
			// The emote texture is shown now and put back to sapphire after 20 ticks by queued
			// server work; entities that are not SapphireEntity are left unchanged.
			if (entity instanceof SapphireEntity _datEntSetS)
				_datEntSetS.setTexture("sapphire_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof SapphireEntity _datEntSetS)
					_datEntSetS.setTexture("sapphire");
			});
			// On the server the sound is broadcast with a null player so every nearby client hears
			// it; on the client it is played locally only.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chat lines only go to server players, so a non-player source gets no message.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(
						Component.literal("§9Sapphire(She/They/He): §fThe gesture means infinitely more than the material possession itself. I'll be sure to thank them."), false);
		} else {
			// Sneaking opens a menu instead of talking and changes no reputation or cooldown.
			if (sourceentity.isShiftKeyDown()) {
				// Goals are checked in a fixed order: home, then treat, then wish, then complete.
				// For example, with the home perfect, treat index 3 and the wish unfulfilled, the
				// wish menu opens.
				if (!(ReneighborlyModVariables.MapVariables.get(world).SapphireHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu position is one block above the entity; it is both written into
						// the menu's extra data and passed to openMenu.
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SapphireNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// A fresh buffer holding only the block position is built each
								// time a menu is created and handed to the menu constructor.
								return new SapphireNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex <= 2) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SapphireNeedsGUITreat");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SapphireNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (!(ReneighborlyModVariables.MapVariables.get(world).SapphireWishFulfilled)) {
					// Reached only once the home is perfect and the treat index is above 2.
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SapphireNeedsGUIWish");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SapphireNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					// Reached only when all three goals are met.
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SapphireNeedsGUIComplete");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SapphireNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// Talking is allowed once the map's global tick counter is at least 11000 past
				// this player's last talk. For example, a last talk at 5000 allows the next at
				// 16000.
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireLastTalk + 11000) {
					{
						// The last-talk time is stamped before the reputation check, so a talk
						// made at the cap still starts a new cooldown.
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						_vars.SapphireLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
						_vars.markSyncDirty();
					}
					// only gains reputation while below the map's maximum
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep + 1.0 == (Math.min(ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep,
							(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep + 1.0))) {
						// The check above holds only when rep + 1 is at most the maximum. With rep
						// 5 and max 10, min gives 6, which equals 6, so the talk gains; with rep
						// 10 and max 10, min gives 10, not 11, so the else branch runs. A 3-point
						// orb rewards each gain.
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// Since the guard passed, the min here always yields rep + 1.
							_vars.SapphireRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).SapphireMaxRep,
									(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep + 1.0);
							_vars.markSyncDirty();
						}
						{
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
							if (entity instanceof SapphireEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SapphireEntity.ANIM, 1000);
						}
						// ANIM 0 is the talk value, in contrast to 1 for the present.
						if (entity instanceof SapphireEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SapphireEntity.ANIM, 0);
						if (entity instanceof SapphireEntity _datEntSetS)
							_datEntSetS.setTexture("sapphire_emote");
						ReneighborlyMod.queueServerWork(20, () -> {
							if (entity instanceof SapphireEntity _datEntSetS)
								_datEntSetS.setTexture("sapphire");
						});
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// The sound uses the NEUTRAL category here, while the capped and
								// cooldown replies use VOICE.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Reads the reputation after the increment, so this branch starts on the
						// talk that brings it to 14.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep >= 14) {
							// Mth.nextInt is inclusive at both ends, giving four equally likely
							// outcomes; a new RandomSource is created per roll.
							rand = Mth.nextInt(RandomSource.create(), 1, 4);
							if (rand == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"§9Sapphire(She/They/He): §fIce is brittle, yet packed ice is sturdy. Perhaps when we're feeling helpless, all we need is to join forces with our peers."), false);
								if (world instanceof ServerLevel _level) {
									// Each gift drops at the entity position with a 10-tick pickup
									// delay.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.PACKED_ICE));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (rand == 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"§9Sapphire(She/They/He): §fA transparent block of ice is a looking glass into a blue tinted world. But who's to say that world isn't the real one?"),
											false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.ICE));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (rand == 3) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"People always ask whether the chicken came first, or the egg. To those people, I'd like to ask what this is."), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.CHICKEN_SPAWN_EGG));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fLife is a gift. So is this. Please deliver it for me."), false);
								if (world instanceof ServerLevel _level) {
									// Picks a random item from the reneighborly:presents tag; if
									// the tag yields nothing, orElseGet falls back to air and the
									// dropped stack is empty.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(
											BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
													.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
						// Greeting lines are keyed to the exact reputation after the increment, 1
						// through 13. These are separate ifs, but at most one value can match, and
						// from 14 on only the gift branch speaks.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fHello there, child. You may call me Sapphire. It's wonderful to meet you."), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fThe universe is full of answers, you just have to ask the right questions."), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fI aim to be someone that all can come to for guidance."), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 4) {
							// At reputation 4 the line depends on whether the map already records
							// a home.
							if (ReneighborlyModVariables.MapVariables.get(world).SapphireHasHome) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fYour help crafting my bed is appreciated. "), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fWould you help me craft my bed?"), false);
							}
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal("§9Sapphire(She/They/He): §fIf we're all made of blocks, does that mean blocks are made of us?"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§9Sapphire(She/They/He): §fDo you think the universe was suddenly spawned in? Or placed block by block by some intelligent creator?"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("§9Sapphire(She/They/He): §fThey say that if you travel far enough, you'll hit a wall. But is it a real wall or just a mental one?"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§9Sapphire(She/They/He): §fNice to see you back. Here's a thought for today: if a leaf block decays in a forest with nobody around, does it drop a sapling?"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal("§9Sapphire(She/They/He): §fI find purpose in pondering big questions. Do you have anything that gives you purpose?"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§9Sapphire(She/They/He): §fHere's another thought for you: When a block and a pickaxe meet, one is always destroyed. But who determines which one?"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§9Sapphire(She/They/He): §fPeople always say that creepers are griefing their world. But who's to say we're not griefing the creeper's world?"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("§9Sapphire(She/They/He): §fIt's easy to listen to me asking big questions. But do you really think about them for yourself?"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).SapphireRep == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fI'm honored to have you as my student."), false);
						}
					} else {
						// At the cap the reply nudges toward the first unmet goal, in the same
						// order as the sneak menus. When all goals are met, no line is sent and
						// only the sound plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).SapphireHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fWe should keep working on my home, I have big plans for it."), false);
						} else if (ReneighborlyModVariables.MapVariables.get(world).SapphireTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fIf you'd be able to get me the treat I need, it would mean a lot."), false);
						} else if (!(ReneighborlyModVariables.MapVariables.get(world).SapphireWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fWe should work on my wish, when possible."), false);
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// The cooldown has not elapsed, so no reputation or timestamp changes; the
					// player only gets this reply and the talk sound.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("§9Sapphire(She/They/He): §fSilence is a virtue. I'm going to be virtue-ing until tomorrow."), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sapphire_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

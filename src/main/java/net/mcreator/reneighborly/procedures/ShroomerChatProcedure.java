/*
 * Handles a player's interaction with the Shroomer villager, choosing one of three paths from what
 * the interacting entity holds and whether it is sneaking. Holding a present consumes it and
 * triggers a thank-you; sneaking opens one of four needs menus picked from world-wide progress
 * flags; a plain interaction runs a once-per-cooldown chat that raises per-player reputation and
 * may hand out a gift. World progress (home, treat index, wish, max reputation, global tick clock)
 * comes from MapVariables, while reputation and last-talk time live in the player's
 * PLAYER_VARIABLES attachment, so the same Shroomer responds differently to each player.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.ShroomerEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.ShroomerNeedsGUIWishMenu;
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
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for the single static entry point; all state is read from and written to the
 * world and player variable stores.
 */
public class ShroomerChatProcedure {
	/**
	 * entity is the Shroomer being interacted with and sourceentity the interacting entity; x, y,
	 * z are used as the spot for sounds, orbs and dropped items.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds the 1 to 4 gift roll; it is a double only because it is compared against int
		// literals below.
		double rand = 0;
		{
			// Runs a data command as the Shroomer itself so that @s resolves to it; owner
			// permission lets the command run regardless of who clicked.
			Entity _ent = entity;
			// Commands can only run on the server, so this is skipped on the client and when no
			// server instance is attached.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				// Setting PersistenceRequired to 1b is the vanilla tag that keeps a mob from
				// despawning, so any Shroomer that has been talked to stays in the world.
				_ent.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// The name is reapplied on every interaction, whichever branch follows.
		entity.setCustomName(Component.literal("Shroomer"));
		// A present in the main hand takes priority over sneaking and chatting; a non-living
		// source entity is treated as holding an empty stack, so it never matches.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.SHROOMER_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// The 12-point experience orb is spawned only where the world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Aims the Shroomer's eyes 1.5 blocks above the source entity's feet, roughly at a
			// standing player's head.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
			// Writing 1000 first makes the following write of 1 differ from the stored value, so
			// SynchedEntityData treats it as a change even when ANIM already held 1.
			if (entity instanceof ShroomerEntity) {
				((ShroomerEntity) entity).getEntityData().set(ShroomerEntity.ANIM, 1000);
				((ShroomerEntity) entity).getEntityData().set(ShroomerEntity.ANIM, 1);
			}
			// Switches to the emote texture for the reaction; the queued work below puts the plain
			// texture back.
			if (entity instanceof ShroomerEntity customEntity) {
				customEntity.setTexture("shroomer_emote");
			}
			// The delayed task rechecks the type inside the lambda and restores "shroomer" after
			// the delay given by the 20 argument.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof ShroomerEntity customEntity) {
					customEntity.setTexture("shroomer");
				}
			});
			// On the server, a null player means the sound goes to every nearby player; on the
			// client it is only played locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
									"reneighborly:shroomer_happy")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z,
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
									"reneighborly:shroomer_happy")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The §4 and §f codes colour the speaker's name dark red and the rest white;
			// non-player sources get no message.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fYoo, really, for me? That's awesome of them. And thanks for delivering it, too!"), false);
		} else if (sourceentity.isShiftKeyDown()) {
			// The menus form a fixed progression: shelter until the home is perfect, then treat
			// while ShroomerTreatIndex is 2 or less, then wish until fulfilled, then complete.
			if (!ReneighborlyModVariables.MapVariables.get(world).shroomerHomePerfect) {
				if (sourceentity instanceof ServerPlayer _ent) {
					// The position one block above the Shroomer is written into the buffer the
					// menu is built from.
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					// Only a ServerPlayer can have a menu opened, so other source entities get
					// nothing on this path.
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("ShroomerNeedsGUIShelter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new ShroomerNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex <= 2) {
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("ShroomerNeedsGUITreat");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new ShroomerNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else {
				// Reached once the home is perfect and the treat index is above 2.
				if (!ReneighborlyModVariables.MapVariables.get(world).shroomerWishFulfilled) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("ShroomerNeedsGUIWish");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new ShroomerNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					// Final stage: every need is met, so the completion menu is shown.
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("ShroomerNeedsGUIComplete");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new ShroomerNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				}
			}
		} else {
			// Chat is rate limited per player against the world tick counter; for example, with
			// ShroomerLastTalk 5000 the next full chat is allowed from globalTicks 16000.
			if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerLastTalk + 11000) {
				{
					// The timestamp is stored before the reputation check, so the max-reputation
					// reminder path also starts a new cooldown.
					ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
					_vars.ShroomerLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
					_vars.markSyncDirty();
				}
				// True exactly when ShroomerRep + 1 does not exceed ShroomerMaxRep; with a cap of
				// 14, a reputation of 13 passes (14 == 14) while 14 fails (15 vs 14) and falls to
				// the reminder branch.
				if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep
						+ 1 == Math.min(ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep, sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep + 1)) {
					// Each reputation gain also drops a 3-point experience orb.
					if (world instanceof ServerLevel _level)
						_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
					{
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						// The same min clamp keeps the stored reputation from ever exceeding
						// ShroomerMaxRep.
						_vars.ShroomerRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).ShroomerMaxRep, sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep + 1);
						_vars.markSyncDirty();
					}
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
					// Uses the same 1000-then-target trick as the present path, here with
					// animation 0.
					if (entity instanceof ShroomerEntity) {
						((ShroomerEntity) entity).getEntityData().set(ShroomerEntity.ANIM, 1000);
						((ShroomerEntity) entity).getEntityData().set(ShroomerEntity.ANIM, 0);
					}
					if (entity instanceof ShroomerEntity customEntity) {
						customEntity.setTexture("shroomer_emote");
					}
					ReneighborlyMod.queueServerWork(20, () -> {
						if (entity instanceof ShroomerEntity customEntity) {
							customEntity.setTexture("shroomer");
						}
					});
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
											"reneighborly:shroomer_talk")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
											"reneighborly:shroomer_talk")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Reputation is read after the increment, so the gift roll starts on the chat
					// that brings it to 14; if ShroomerMaxRep is below 14 this branch can never
					// run.
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep >= 14) {
						// Mth.nextInt is inclusive on both ends, giving an even pick of 1, 2, 3 or
						// 4, each mapped to one gift below.
						rand = Mth.nextInt(RandomSource.create(), 1, 4);
						if (rand == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fYo! This crystal had chill vibes, I wanted you to have it."), false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.AMETHYST_SHARD));
								// Every gift drop waits 10 ticks before it can be picked up.
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (rand == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fI never know what to do with these crystals, I hate the color. Totally worthless. You can have it if you want!"), false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.DIAMOND));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (rand == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fHey hey, what's up? Got you a present!"), false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.EMERALD));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else {
							// The fourth roll hands over a deliverable item, which is why presents
							// in hand are handled at the top of this method.
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fHey, I'd love it if you could deliver this for me. That'd be sweet!"), false);
							if (world instanceof ServerLevel _level) {
								// Picks a random item from the reneighborly:presents item tag,
								// falling back to Items.AIR when the tag yields no element.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					// Reputation values 1 to 13 each select one fixed line, so every successful
					// chat shows one step of the dialogue; 14 and above get the gift line instead.
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 1) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fWhat's up? I'm Shroomer, your local cool fungi."), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fYo, how's it hanging? The vibes today are great, do you feel it?"), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 3) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fWhat's my \"thing\"? It's gotta be crystals. Love em."), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 4) {
						// The line at reputation 4 depends on the world flag for whether a home
						// exists.
						if (ReneighborlyModVariables.MapVariables.get(world).ShroomerHasHome) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fThanks for crafting me my bed, yo!"), false);
						} else {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fHey, do you think you could craft me my bed?"), false);
						}
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 5) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fI'm taking some \"me\" time today. If I don't give that to myself, who will?"), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 6) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fYou've gotta see my crystal collection sometime. It's bonkers."), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 7) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fMy species doesn't really have a name, but most people just call me cringe."), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 8) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fLife is too short to care what other people think of you, you know?"), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 9) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fAwesome to see you! How goes the mining and crafting?"), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 10) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fSelf-care is totally poggers."), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 11) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fHey there! I've been meaning to ask, what's it like having arms?"), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 12) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component
									.literal("\u00A74Shroomer (They/them): \u00A7fPeople are like crystals. If they give bad vibes, I don't need them around. But you? You're good vibes."), false);
					}
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ShroomerRep == 13) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fHey, there you are! I got this wicked new crystal... wait where did I put it?"), false);
					}
				} else {
					// At the reputation cap the chat only reminds the player of the next unmet
					// need, in the same order as the sneak menus.
					if (!ReneighborlyModVariables.MapVariables.get(world).shroomerHomePerfect) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fHey, are we gonna work on my home today?"), false);
					} else {
						if (ReneighborlyModVariables.MapVariables.get(world).ShroomerTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fIt'd be soo vibey if you could grab me a treat."), false);
						} else {
							// Once the wish is fulfilled no line is sent here, but the talk sound
							// below still plays.
							if (!ReneighborlyModVariables.MapVariables.get(world).shroomerWishFulfilled) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fAw yeah, are we going to fulfil my wish soon?"), false);
							}
						}
					}
					// Unlike the reputation path, these sounds use the VOICE category rather than
					// NEUTRAL.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
											"reneighborly:shroomer_talk")),
									SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
											"reneighborly:shroomer_talk")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			} else {
				// Still on cooldown: only a refusal line and a sound, with no reputation,
				// timestamp or animation change.
				if (sourceentity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("\u00A74Shroomer (They/them): \u00A7fWe can chill more tomorrow."), false);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
										"reneighborly:shroomer_talk")),
								SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(
										"reneighborly:shroomer_talk")),
								SoundSource.VOICE, 1, 1, false);
					}
				}
			}
		}
	}
}

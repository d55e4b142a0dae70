/*
 * Handles a player's interaction with the Sigma entity. It first makes the entity persistent and
 * names it, then takes one of three paths: a held present is used up for experience, a happy
 * animation and a sound; sneaking opens one of four menus chosen by world-wide progress flags;
 * otherwise a timed talk raises the player's reputation up to a world cap and sends a line chosen
 * by the new value, with random gifts from reputation 14 on. World state (globalTicks,
 * SigmaMaxRep, SigmaHasHome, SigmaHomePerfect, SigmaTreatIndex, SigmaWishFulfilled) comes from
 * ReneighborlyModVariables.MapVariables. Per-player state (SigmaLastTalk, SigmaRep) is read
 * through getData and marked with markSyncDirty after each write.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.SigmaEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.SigmaNeedsGUIWishMenu;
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

public class SigmaChatProcedure {
	/**
	 * entity is the Sigma and sourceentity the interacting player; x, y, z place the orbs, sounds,
	 * dropped items and menu position. Entity-specific calls are guarded by instanceof checks, so
	 * a non-Sigma entity gets only the naming, messages and sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// rand holds the gift roll, 1 to 4, and is only read from reputation 14 onward.
		double rand = 0;
		{
			Entity _ent = entity;
			// The command runs only on a server. Its source sits at the entity, with owner
			// permission and the entity as executor, so @s resolves to the Sigma itself and the
			// merge marks it persistent.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _sl ? _sl : null, LevelBasedPermissionSet.OWNER,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// Set on every interaction, before any branch, so even a first sneak or a cooldown refusal
		// leaves the entity named.
		entity.setCustomName(Component.literal("Sigma"));
		// For a non-living source the expression yields ItemStack.EMPTY, whose item never matches
		// the present, so only a living holder reaches this branch.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.SIGMA_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// A 12-point orb, spawned only when the accessor is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Aims the head at a point 1.5 blocks above the player's feet, roughly eye height.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
			// Writing 1000 first means the following write of 1 never meets an equal value, even
			// when ANIM already holds 1. The talk branch uses the same pair with 0 instead of 1.
			if (entity instanceof SigmaEntity _datEntSetI)
				_datEntSetI.getEntityData().set(SigmaEntity.ANIM, 1000);
			if (entity instanceof SigmaEntity _datEntSetI)
				_datEntSetI.getEntityData().set(SigmaEntity.ANIM, 1);
			if (entity instanceof SigmaEntity customEntity) {
					customEntity.setTexture("sigma");
			}
			// Repeats the same texture call 20 server ticks later through the mod's work queue;
			// the lambda keeps a reference to entity.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof SigmaEntity customEntity) {
						customEntity.setTexture("sigma");
				}
			});
			// On the server, playSound with a null player sends the sound to everyone nearby; on a
			// client the sound plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chat lines go only to a ServerPlayer, so a client-side call or a non-player source
			// gets no text.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fOh ho ho, they got a present for me? That's what I call passive income!"), false);
		} else {
			// The order of these checks is the progression: shelter while the home is not perfect,
			// then treat while SigmaTreatIndex is at most 2, then wish until fulfilled, then the
			// completion menu. A later menu is reachable only once every earlier condition has
			// passed.
			if (sourceentity.isShiftKeyDown()) {
				if (!(ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu position is one block above the given point. It is written into
						// a fresh buffer for the server-side menu and also passed to openMenu,
						// which sends it along to the client.
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SigmaNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SigmaNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex <= 2) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SigmaNeedsGUITreat");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SigmaNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (!(ReneighborlyModVariables.MapVariables.get(world).SigmaWishFulfilled)) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SigmaNeedsGUIWish");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SigmaNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SigmaNeedsGUIComplete");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SigmaNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// The cooldown is 11000 ticks of the world counter. Example: SigmaLastTalk 5000
				// allows a counted talk once globalTicks reaches 16000; before that the farewell
				// branch runs.
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaLastTalk + 11000)) {
					{
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						// The timestamp is written before the reputation check, so a talk at the
						// cap still restarts the 11000-tick wait.
						_vars.SigmaLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
						_vars.markSyncDirty();
					}
					// rep + 1 equals min(max, rep + 1) exactly when rep + 1 is at most
					// SigmaMaxRep. Example with a cap of 14: rep 13 gives 14 == 14 and grows; rep
					// 14 gives 15 against 14 and goes to the else branch.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep + 1) == Math
							.min((ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep), (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep + 1))) {
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// Given the check above, this min always equals rep + 1; the min just
							// keeps the stored value within the cap.
							_vars.SigmaRep = Math.min((ReneighborlyModVariables.MapVariables.get(world).SigmaMaxRep), (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep + 1));
							_vars.markSyncDirty();
						}
						// Same look, animation, texture and sound sequence as the present branch,
						// but ANIM ends at 0 and the sound is the talk sound.
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
						if (entity instanceof SigmaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SigmaEntity.ANIM, 1000);
						if (entity instanceof SigmaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SigmaEntity.ANIM, 0);
						if (entity instanceof SigmaEntity customEntity) {
									customEntity.setTexture("sigma");
						}
						ReneighborlyMod.queueServerWork(20, () -> {
							if (entity instanceof SigmaEntity customEntity) {
									customEntity.setTexture("sigma");
							}
						});
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_talk")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_talk")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Reads the reputation after the increment, so the talk that brings it to
						// 14 already rolls a gift. Because this sits inside the growth branch,
						// gifts happen only while reputation can still rise, which needs
						// SigmaMaxRep above 13.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) >= 14) {
							// Mth.nextInt includes both bounds, so rand is 1, 2, 3 or 4, and each
							// has the same chance.
							rand = Mth.nextInt(RandomSource.create(), 1, 4);
							if (rand == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fRemember to tip your landlord!"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.GOLD_INGOT));
									// The dropped item cannot be picked up for 10 ticks after it
									// spawns.
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (rand == 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"§eSigma (He/Him): §fEmeralds are pretty valuable, but if I give this to you, it'll just inspire me to grind even harder!"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.EMERALD));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (rand == 3) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"§eSigma (He/Him): §fHere, have this! It's a gift from me to you. Next time you can get me a gift. Maybe some diamonds?"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.COAL));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(
											Component.literal("§eSigma (He/Him): §fRemember that time I did something for you? Well, now I need you to deliver this for me, thanks."), false);
								if (world instanceof ServerLevel _level) {
									// Picks a random item from the reneighborly:presents tag. If
									// the tag is empty or missing, the Optional is empty and the
									// fallback holder for air is used.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
											new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
													.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
						// Each check below reads the new reputation separately, and since the
						// values differ, at most one line fires. Values 1 to 13 have lines; from
						// 14 on only the gift messages above are sent.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fHey there, nice to meetcha! The name's Sigma!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fAh, you again! A beautiful day for mining, isn't it?"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fHas anybody seen any lucrative caves around here?"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 4) {
							// At reputation 4 the line depends on whether the world flag
							// SigmaHasHome is set.
							if (ReneighborlyModVariables.MapVariables.get(world).SigmaHasHome) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fThanks for the bed, pal! We're in for great things together!"), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component
											.literal("§eSigma (He/Him): §fI'd like to pitch an exchange-- you craft me my bed, and I get a bed."), false);
							}
						}
						// From here to 13 the lines depend only on the reputation value.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fRise and grind, miners!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§eSigma (He/Him): §fSome people like mining just for the joy of mining. Me? I'm just in the game for those shiny diamonds!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§eSigma (He/Him): §fHow would you feel about investing in my diamond mining operation? I'll cut you in 5% of my earnings for only 500 diamonds."),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal("§eSigma (He/Him): §fSome people stop mining when they hit gold. And some of us are built different."), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("§eSigma (He/Him): §fI still haven't found any diamonds, but I don't get discouraged. I just grind harder."), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§eSigma (He/Him): §fHow many diamonds until I'm satisfied? Personally, I think satisfaction is just weakness."),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("§eSigma (He/Him): §fWhat do villagers like so much about emeralds, anyways? They're not thinking big picture!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("§eSigma (He/Him): §fWhat's the difference between friendship and networking? I don't even know anymore."), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SigmaRep) == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fMost people don't enjoy talking to me for some reason."), false);
						}
					} else {
						// Reached when reputation is at the cap. The hints follow the same stage
						// order as the sneaking menus. When all three stages are done, no text is
						// sent, but the sound below still plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).SigmaHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fWe should really spruce up my home some more."), false);
						} else if (ReneighborlyModVariables.MapVariables.get(world).SigmaTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fWe're friends, right? Well how about helping a friend get a treat?"), false);
						} else if (!(ReneighborlyModVariables.MapVariables.get(world).SigmaWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal("§eSigma (He/Him): §fNow's not the time for talking, now's the time for wish fulfilling!"), false);
						}
						// This sound uses the VOICE category, while the growth branch uses
						// NEUTRAL.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_talk")), SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// The cooldown has not passed. SigmaLastTalk is left unchanged, so repeated
					// clicks here do not push the next counted talk further away.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("§eSigma (He/Him): §fSeeya around, those resources aren't going to mine themselves!."), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sigma_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

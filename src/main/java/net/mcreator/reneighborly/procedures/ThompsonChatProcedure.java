/*
 * Handles a player's interaction with the Thompson entity: marks it persistent and names it, then
 * takes one of three paths. A held Thompson present is consumed for experience and a happy emote,
 * without touching reputation or the talk cooldown. Sneaking opens one of four quest menus, picked
 * by world-wide flags. A plain interaction runs a per-player cooldown against the world tick
 * counter, raises the player's reputation up to the world's cap, and sends dialogue or drops a
 * gift based on the new value. Per-player state lives in the player's attached variables; quest
 * progress and the cap live in the world's map variables.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.ThompsonEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.ThompsonNeedsGUIWishMenu;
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

public class ThompsonChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds the roll that picks the gift line; it is only read in the reputation 14+ branch.
		double textNumber = 0;
		// Keep Thompson from despawning once talked to
		if (!entity.level().isClientSide() && entity.level().getServer() != null) {
			// The entity itself is the command source, so @s resolves to this Thompson; OWNER
			// permission lets the data command run. The server check keeps the command off the
			// client.
			entity.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null,
					LevelBasedPermissionSet.OWNER, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), ("/data merge entity @s {PersistenceRequired:1b}"));
		}
		// Reapplied on every interaction, on either side.
		entity.setCustomName(Component.literal("Thompson"));
		// A source that is not a LivingEntity compares ItemStack.EMPTY, so it can never match the
		// present and falls through to the other branches.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.THOMPSON_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Aims the eyes about 1.5 blocks above the source's feet, roughly at a player's head.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
			{
				// ANIM is written twice. Synced entity data ignores a write equal to the stored
				// value, so the temporary 1000 makes the write of 1 a real change even when ANIM
				// already held 1. Value 1 is the present reaction here; the talk path below uses
				// 0.
				if (entity instanceof ThompsonEntity _datEntSetI) {
					_datEntSetI.getEntityData().set(ThompsonEntity.ANIM, 1000);
					_datEntSetI.getEntityData().set(ThompsonEntity.ANIM, 1);
				}
			}
			if (entity instanceof ThompsonEntity customEntity)
				customEntity.setTexture("thompson_frog_emote");
			// Reverts the emote texture after 20 server ticks, about one second at the normal tick
			// rate. A second interaction within that time queues another revert.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof ThompsonEntity customEntity)
					customEntity.setTexture("thompson_frog");
			});
			// On the server a null player means every nearby player hears the sound; the client
			// branch plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Only a ServerPlayer gets the message. This branch leaves reputation and
			// ThompsonLastTalk alone, so gifting presents never spends the daily talk.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fF-for me? That's so nice of them... do you think they expect something back??")), false);
		} else {
			// Sneaking opens a quest menu instead of talking, with no cooldown or reputation
			// change. Stages are checked in order: shelter until thompsonHomePerfect, treat while
			// thompsonTreatIndex is 2 or less, wish until thompsonWishFulfilled, then the
			// completion menu.
			if (sourceentity.isShiftKeyDown()) {
				if (!(ReneighborlyModVariables.MapVariables.get(world).thompsonHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _ent) {
						// The menu is anchored one block above the interaction point, and that
						// position is written into the buffer the menu is built from.
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("ThompsonNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// createMenu builds the menu from a fresh buffer holding only
								// _bpos; the other three menus are created the same way.
								return new ThompsonNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex <= 2) {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("ThompsonNeedsGUITreat");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new ThompsonNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					// Once the wish is fulfilled, sneaking always shows the completion menu.
					if (!(ReneighborlyModVariables.MapVariables.get(world).thompsonWishFulfilled)) {
						if (sourceentity instanceof ServerPlayer _ent) {
							BlockPos _bpos = BlockPos.containing(x, y + 1, z);
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("ThompsonNeedsGUIWish");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new ThompsonNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					} else {
						if (sourceentity instanceof ServerPlayer _ent) {
							BlockPos _bpos = BlockPos.containing(x, y + 1, z);
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("ThompsonNeedsGUIComplete");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new ThompsonNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					}
				}
			} else {
				// Cooldown of 11000 ticks per player. Example: with ThompsonLastTalk 5000, talking
				// again works once globalTicks reaches 16000; at 15999 the player gets the
				// socialized-out line.
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonLastTalk + 11000) {
					{
						// The timestamp is saved before the reputation check, so a talk at the cap
						// still starts a new cooldown.
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						_vars.ThompsonLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
						_vars.markSyncDirty();
					}
					// Reputation only grows while it stays within the world's current cap
					if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep + 1 == Math.min(ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep, sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep + 1)) {
						// A 3-point orb for each talk that raises reputation.
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// Given the check above, this stores rep + 1.
							_vars.ThompsonRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).ThompsonMaxRep, sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep + 1);
							_vars.markSyncDirty();
						}
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
						{
							// Same double write as the present branch, ending on 0 for the talk
							// animation.
							if (entity instanceof ThompsonEntity _datEntSetI) {
								_datEntSetI.getEntityData().set(ThompsonEntity.ANIM, 1000);
								_datEntSetI.getEntityData().set(ThompsonEntity.ANIM, 0);
							}
						}
						if (entity instanceof ThompsonEntity customEntity)
							customEntity.setTexture("thompson_frog_emote");
						ReneighborlyMod.queueServerWork(20, () -> {
							if (entity instanceof ThompsonEntity customEntity)
								customEntity.setTexture("thompson_frog");
						});
						// Growth talks use the NEUTRAL sound source; the at-cap and cooldown
						// replies below use VOICE.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_talk")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_talk")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Reads reputation after the increment, so every growth talk from 14
						// onward drops a gift. The fixed lines below cover only values 1 to 13.
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep >= 14) {
							// Mth.nextInt includes both bounds here, giving 1 to 4; a new
							// RandomSource is created for each roll.
							textNumber = Mth.nextInt(RandomSource.create(), 1, 4);
							if (textNumber == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fH-hey, I cooked you something... I hope you like it...")), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ReneighborlyModItems.THOMPSON_STEW.get()));
									// A 10-tick pickup delay before the dropped gift can be
									// collected.
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (textNumber == 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI-i worked really hard on this, I want you to have it!")), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ReneighborlyModItems.THOMPSON_TEA.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (textNumber == 3) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fIt's always nice to see you... I made you this to celebrate us being friends.")), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.CAKE));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fW-would it be okay if you delivered this for me? No worries if not...")), false);
								if (world instanceof ServerLevel _level) {
									// If the tag has no entries, the fallback is air, which makes
									// an empty stack.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(
											BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))
													.value()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
						// Dialogue is keyed to the value just reached, so each line from 1 to 13
						// is seen once per player as reputation climbs. Values outside 1–13 match
						// none of these checks.
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fH-hello there, I'm Thompson.")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fOh, h-hello again! Um, nice day we're having isn't it?")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI-I'd love to cook you something once I get a home again.")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 4) {
							// The line for reputation 4 depends on the world-wide ThompsonHasHome
							// flag, so it thanks or asks depending on whether the bed was already
							// crafted.
							if (ReneighborlyModVariables.MapVariables.get(world).ThompsonHasHome) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fT-thank you for crafting me my bed...")), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fC-could you maybe possibly craft me my bed?")), false);
							}
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI saw a creeper last night! It was t-terrifying! I thought I was doomed!")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI'm working on a new mushroom stew recipe. I-i hope it's worth all the trouble...")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI want to try making a rabbit stew, but what if I get rabies trying to catch one??")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fS-sometimes the only thing that can calm me down is sitting in the swamp and watching the lilypads float...")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fD-do you hate me? I-it's okay if you do, I just want to know...")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fEvery time I try to cook baked potatoes, I get so worried that I'm going to use a poison potato by accident...")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fHey there, f-friend! We are friends, right?")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fWhat's hoppin'? S-sorry, that was dumb...")), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).ThompsonRep == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fHey there! Stay safe in your adventures today, I d-dont know what I'd do if you got hurt...")), false);
						}
					} else {
						// At the cap, the reply points to the current quest stage, checked in the
						// same order as the sneak menus. After the wish is fulfilled, no message
						// is sent, but the sound still plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).thompsonHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI-i'd really like a better home, if possible....")), false);
						} else if (ReneighborlyModVariables.MapVariables.get(world).thompsonTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7f...I need your help with getting me a t-treat maybe...")), false);
						} else {
							if (!(ReneighborlyModVariables.MapVariables.get(world).thompsonWishFulfilled)) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7fI-i'd really be grateful if you could help fulfil my wish...")), false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_talk")), SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// Cooldown not elapsed: nothing changes, including ThompsonLastTalk, so the
					// wait is still measured from the last successful talk.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A72Thompson (He/They): \u00A7f*is socialized out*")), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:thompson_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

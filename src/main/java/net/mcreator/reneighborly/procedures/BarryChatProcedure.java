/*
 * Handles one interaction between a Barry entity (`entity`) and another entity (`sourceentity`),
 * usually a player, at the given coordinates. Each call first makes Barry persistent and names
 * him. If the source holds a Barry present in its main hand, the call takes the present and Barry
 * thanks them. If the source is sneaking, the call opens one of four menus, chosen by world-wide
 * progress flags in `MapVariables`. Otherwise a per-player talk cooldown, based on the world's
 * `globalTicks` counter, decides whether Barry raises that player's `BarryRep`, plays an emote and
 * speaks. The dialogue line depends on the new reputation, and at high reputation Barry may also
 * drop a gift.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.BarryEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.BarryNeedsGUIWishMenu;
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
 * Stateless holder; every piece of state it reads or writes lives in the entity, the player's
 * attached data or the world's saved map variables.
 */
public class BarryChatProcedure {
	/**
	 * x, y and z are the place where orbs, gift items and sounds appear, and the menus open one
	 * block above it. If either entity is null the call returns at once and nothing changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds a 1 to 4 roll. It is only set and read inside the gift branch for reputation 14 or
		// more.
		double luckyOffer = 0;
		{
			Entity _ent = entity;
			// The command only runs on the logical server with a server present. It runs as the
			// entity itself, so `@s` resolves to Barry, with owner-level permission so the data
			// merge is allowed. `PersistenceRequired:1b` stops the game from despawning him.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _slevel ? _slevel : null, LevelBasedPermissionSet.OWNER, _ent.getName().getString(),
								_ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// The name is reapplied on every interaction, so a renamed Barry gets "Barry" back the
		// next time anyone touches him.
		entity.setCustomName(Component.literal("Barry"));
		// A source that is not a `LivingEntity` is treated as holding `ItemStack.EMPTY`, so it can
		// never match the present and falls through to the other branches.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.BARRY_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Barry turns to a point 1.5 blocks above the source's feet, roughly at a player's eye
			// height.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
			// `ANIM` is written twice in the same call, first 1000 and then 1, so the value left
			// on Barry is 1. The talk branch below uses the same pair but ends on 0.
			if (entity instanceof BarryEntity) {
				((BarryEntity) entity).getEntityData().set(BarryEntity.ANIM, 1000);
			}
			if (entity instanceof BarryEntity) {
				((BarryEntity) entity).getEntityData().set(BarryEntity.ANIM, 1);
			}
			if (entity instanceof BarryEntity _entity_custom) {
				// The emote texture is temporary; the queued task puts the normal texture back.
				_entity_custom.setTexture("barrybear_emote");
			}
			// Runs 20 server ticks later, about one second at normal tick rate. The lambda checks
			// the entity type again because it only captures the reference.
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof BarryEntity _entity_custom) {
					_entity_custom.setTexture("barrybear");
				}
			});
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player means every nearby listener hears the sound.
					// The sound event is looked up by its registry id on each call.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// On a client the sound is only played locally for that client.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fI can't bee-lieve this! That's super nice of them. Thanks for delivering it, friend!")), false);
		} else {
			// Sneaking opens exactly one menu, checked in order: shelter until `barryHomePerfect`
			// is true, then treat, then wish, then complete.
			if (sourceentity.isShiftKeyDown()) {
				if (!(ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _player) {
						// The position one block above Barry goes to `openMenu` and is also
						// written into a fresh buffer for the server-side menu constructor, so
						// both sides refer to the same block.
						BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
						_player.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								// The title is the plain menu name.
								return Component.literal("BarryNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new BarryNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					// The treat menu stays while `barryTreatIndex` is 0, 1 or 2. Once it reaches
					// 3, sneaking moves on to the wish or complete menu.
					if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex <= 2) {
						if (sourceentity instanceof ServerPlayer _player) {
							BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
							_player.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("BarryNeedsGUITreat");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new BarryNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					} else {
						// The wish menu shows only after the home and treat stages are both done.
						// Once `barryWishFulfilled` is set, the complete menu is shown instead.
						if (!(ReneighborlyModVariables.MapVariables.get(world).barryWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _player) {
								BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
								_player.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("BarryNeedsGUIWish");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new BarryNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
						} else {
							if (sourceentity instanceof ServerPlayer _player) {
								BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
								_player.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("BarryNeedsGUIComplete");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new BarryNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
						}
					}
				}
			} else {
				// Barry will talk only once 11000 world ticks have passed since this player's last
				// counted talk. For example, with `BarryLastTalk` at 5000 the next counted talk is
				// allowed once `globalTicks` reaches 16000.
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryLastTalk + 11000) {
					{
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						// The timestamp is saved before the reputation check, so a talk at maximum
						// reputation still restarts this player's cooldown. `markSyncDirty` flags
						// the data so the changed value is synced.
						_vars.BarryLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
						_vars.markSyncDirty();
					}
					// `rep + 1 == min(max, rep + 1)` holds exactly when `rep + 1 <= BarryMaxRep`.
					// With a maximum of 13, rep 12 gives 13 == 13 (true) and rep 13 gives 14 vs 13
					// (false), which sends the call to the capped branch.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep + 1) == Math.min(ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep,
							sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep + 1)) {
						// Each counted reputation gain drops a 3-point experience orb.
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// The new reputation is clamped to the world's `BarryMaxRep`. Every
							// later check reads the updated value.
							_vars.BarryRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).BarryMaxRep, sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep + 1);
							_vars.markSyncDirty();
						}
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
						// Same two-step write as the present branch, but the stored animation
						// value ends up as 0.
						if (entity instanceof BarryEntity) {
							((BarryEntity) entity).getEntityData().set(BarryEntity.ANIM, 1000);
						}
						if (entity instanceof BarryEntity) {
							((BarryEntity) entity).getEntityData().set(BarryEntity.ANIM, 0);
						}
						if (entity instanceof BarryEntity _entity_custom) {
							_entity_custom.setTexture("barrybear_emote");
						}
						ReneighborlyMod.queueServerWork(20, () -> {
							if (entity instanceof BarryEntity _entity_custom) {
								_entity_custom.setTexture("barrybear");
							}
						});
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// Reputation gains use the `NEUTRAL` sound source; the capped and
								// cooldown branches below use `VOICE`.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_talk")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_talk")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Checked after the increment, so the gift roll begins on the talk that
						// raises reputation to 14. `Mth.nextInt` includes both ends, giving an
						// even 1 to 4 roll from a new `RandomSource` each time.
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep >= 14) {
							luckyOffer = Mth.nextInt(RandomSource.create(), 1, 4);
							if (luckyOffer == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fHey there, bestie! I got you this!")), false);
								if (world instanceof ServerLevel) {
									// Gifts are dropped as item entities at Barry's position
									// rather than placed in the inventory. A 10-tick pickup delay
									// applies before anyone can collect them.
									ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.HONEY_BOTTLE));
									entityToSpawn.setPickUpDelay(10);
									world.addFreshEntity(entityToSpawn);
								}
							} else if (luckyOffer == 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(
											Component.literal(("\u00A76Barry (He/Him): \u00A7fWell, look who it is! I've been meaning to give you this.")), false);
								if (world instanceof ServerLevel) {
									ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.HONEYCOMB_BLOCK));
									entityToSpawn.setPickUpDelay(10);
									world.addFreshEntity(entityToSpawn);
								}
							} else if (luckyOffer == 3) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(
											Component.literal(("\u00A76Barry (He/Him): \u00A7fIt's so great to see you, I just want to give you a big bear hug! Here, have this!")), false);
								if (world instanceof ServerLevel) {
									ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.HONEY_BLOCK));
									entityToSpawn.setPickUpDelay(10);
									world.addFreshEntity(entityToSpawn);
								}
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(
											Component.literal(("\u00A76Barry (He/Him): \u00A7fHey, bestie! Do you think you could deliver this for me?")), false);
								if (world instanceof ServerLevel) {
									// Picks a random item from the `reneighborly:presents` item
									// tag. If the tag yields no element, the holder falls back to
									// air.
									ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(BuiltInRegistries.ITEM
											.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))
											.value()));
									entityToSpawn.setPickUpDelay(10);
									world.addFreshEntity(entityToSpawn);
								}
							}
						}
						// Greetings are keyed on the new reputation from 1 to 13; reputation 14
						// and above gets no line from this chain, only the gift message above. The
						// chain is independent of the gift block, so both can run on the same
						// talk.
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fHey there! I'm Barry! Nice to meet you!")), false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal(("\u00A76Barry (He/Him): \u00A7fHave you seen any bees around here? Those little guys are my favorite.")), false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fHeyy! What's the buzz today?")), false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 4) {
							// At reputation 4 the line depends on the world-wide `BarryHasHome`
							// flag, not on anything this player did.
							if (ReneighborlyModVariables.MapVariables.get(world).BarryHasHome) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fThanks for the bed, buzzstie!")), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(
											Component.literal(("\u00A76Barry (He/Him): \u00A7fIf you crafted my bed, I'd be so happy I'd do a little dance!")), false);
							}
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal((
										"\u00A76Barry (He/Him): \u00A7fSome people think bees are scary, but not me! They just need space sometimes, there's nothin' wrong with that!")),
										false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal(("\u00A76Barry (He/Him): \u00A7fHowdy! Hope your day is bee-utiful! Sorry, I couldn't help myself!")), false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal((
										"\u00A76Barry (He/Him): \u00A7fI wonder why I always hear about queen bees but not king bees. Maybe there's an opportunity there?")),
										false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fYou are totally killing it out there!")), false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal((
										"\u00A76Barry (He/Him): \u00A7fBees communicate by dancing! So if you see me busting a move, I'm just trying to say \"I'm glad we're friends\".")),
										false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fHowdy! Back for more bee puns? Well sorry honey, I'm all out.")),
										false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal((
										"\u00A76Barry (He/Him): \u00A7fYou've heard of worker bees, right? If I were a bee, I think i'd be more of a slacker bee.")),
										false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal((
										"\u00A76Barry (He/Him): \u00A7fI've always wanted to try building something with honey blocks, but I just can't help myself, I get hungry!")),
										false);
						} else if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).BarryRep == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fHey, friend! Keep on buzzin'!")), false);
						}
					} else {
						// At the reputation cap Barry hints at the first unfinished goal, in the
						// same order as the sneaking menus. Once the wish is fulfilled he says
						// nothing, but the talk sound below still plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).barryHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(
										Component.literal(("\u00A76Barry (He/Him): \u00A7fHey hey, neighbor! Let's work on my home sometime soon!")), false);
						} else if (ReneighborlyModVariables.MapVariables.get(world).barryTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fI could really use a treat!")), false);
						} else if (!(ReneighborlyModVariables.MapVariables.get(world).barryWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fWe should go on an adventure! Destination: High altitude!")), false);
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// This sound plays in every capped case, including when no hint is
								// sent.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_talk")), SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// The cooldown has not passed, so no variables change and `BarryLastTalk`
					// stays as it was. Talking again early therefore does not push back the next
					// allowed talk.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A76Barry (He/Him): \u00A7fWe can talk more tomorrow!")), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// Same server/client split as the other sounds, using the `VOICE`
							// source.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:barry_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

/*
 * Handles a player interacting with the Jammer entity. It marks the entity persistent and renames
 * it, then takes one of three paths. If the player holds a Jammer present in the main hand, one is
 * used up and Jammer thanks them. If the player is sneaking, one of four need menus opens, chosen
 * from world-wide map variables. Otherwise a per-player cooldown, measured on the world's global
 * tick counter, decides whether Jammer talks. A talk raises the player's reputation up to the
 * world cap and sends a message keyed to the new value, with random gifts from 14 up.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.JammerEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.JammerNeedsGUIWishMenu;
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
 * Stateless holder for one static entry point; all progress lives in the world map variables and
 * the per-player data attachment.
 */
public class JammerChatProcedure {
	/**
	 * x, y, z anchor the experience orbs, sounds, dropped items and menus, while entity is the
	 * Jammer and sourceentity is whoever interacted.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Set only in the gift branch, where it holds a roll from 1 to 4.
		double jammerRNG = 0;
		{
			Entity _ent = entity;
			// The command runs only on the server, with the entity as command source and owner
			// permission, so @s resolves to the Jammer itself and PersistenceRequired stops it
			// from despawning.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
						_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// Runs on every interaction, replacing any custom name the entity already had.
		entity.setCustomName(Component.literal("Jammer"));
		// A source that is not a LivingEntity yields ItemStack.EMPTY, which never matches the
		// present, so such sources fall through to the else branch.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.JAMMER_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// The eye target is 1.5 blocks above the source's feet, roughly head height for a
			// standing player.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1.5), (sourceentity.getZ())));
			// Writing 1000 first makes the following write of 1 differ from the stored value, so
			// the synced entry is flagged as changed even when ANIM was already 1.
			if (entity instanceof JammerEntity _datEntSetI)
				_datEntSetI.getEntityData().set(JammerEntity.ANIM, 1000);
			if (entity instanceof JammerEntity _datEntSetI)
				_datEntSetI.getEntityData().set(JammerEntity.ANIM, 1);
			// Shows the emote texture; the queued task below restores the normal texture 20 ticks
			// later.
			if (entity instanceof JammerEntity _datEntSetS)
				_datEntSetS.setTexture(("jammer_emote"));
			{
				// The lambda re-checks the type before resetting, since it captures the entity
				// reference and runs on a later server tick.
				ReneighborlyMod.queueServerWork(20, () -> {
					if (entity instanceof JammerEntity _datEntSetS)
						_datEntSetS.setTexture(("jammer"));
				});
			}
			// On the server the sound goes to nearby players (null excludes no one); on the client
			// it is played only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chat messages reach only ServerPlayer sources; other entities get the effects but no
			// text.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fAh, finally, some fan mail! Thanks for delivering it."), false);
		} else {
			// Sneaking opens a needs menu and skips the chat cooldown entirely.
			if (sourceentity.isShiftKeyDown()) {
				// The menus follow a fixed order of stages: shelter until JammerHomePerfect is
				// set, then treats, then the wish, then the completed view.
				if (!(ReneighborlyModVariables.MapVariables.get(world).JammerHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _player)
						_player.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("JammerNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// The menu gets the block one above the given position through a
								// fresh byte buffer, matching the position passed to openMenu
								// below.
								return new JammerNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
							}
						}, BlockPos.containing(x, y + 1, z));
				} else {
					// The treat stage lasts while JammerTreatIndex is at most 2; for example index
					// 2 still opens the treat menu, and 3 moves on to the wish check.
					if (ReneighborlyModVariables.MapVariables.get(world).JammerTreatIndex <= 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("JammerNeedsGUITreat");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new JammerNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
								}
							}, BlockPos.containing(x, y + 1, z));
					} else {
						// Reached only once the home is perfect and the treat index is past 2.
						if (!(ReneighborlyModVariables.MapVariables.get(world).JammerWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("JammerNeedsGUIWish");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new JammerNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
									}
								}, BlockPos.containing(x, y + 1, z));
						} else {
							// All three needs are met, so the completion menu is shown.
							if (sourceentity instanceof ServerPlayer _player)
								_player.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("JammerNeedsGUIComplete");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new JammerNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
									}
								}, BlockPos.containing(x, y + 1, z));
						}
					}
				}
			} else {
				// Jammer talks again only after 11000 global ticks; for example, a last talk at
				// 5000 allows the next one at 16000 or later.
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerLastTalk + 11000)) {
					{
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						// The timestamp is set before the reputation check, so a capped talk (the
						// nag branch) also restarts the cooldown.
						_vars.JammerLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
						// Marks the player data for sync after the direct field write.
						_vars.markSyncDirty();
					}
					// True only while reputation is below the cap: with JammerMaxRep 10, rep 9
					// gives 10 == min(10, 10) and a gain, while rep 10 gives 11 against 10 and
					// falls to the nag branch.
					if (((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep + 1) == Math.min(ReneighborlyModVariables.MapVariables.get(world).JammerMaxRep,
							(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep + 1)))) {
						// Each reputation gain is worth a 3-point orb, smaller than the present's
						// 12.
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// The min clamp keeps the stored reputation from ever exceeding
							// JammerMaxRep.
							_vars.JammerRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).JammerMaxRep,
									(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep + 1));
							_vars.markSyncDirty();
						}
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1.5), (sourceentity.getZ())));
						// Same two-step write as the present branch, but ending at animation 0.
						if (entity instanceof JammerEntity _datEntSetI)
							_datEntSetI.getEntityData().set(JammerEntity.ANIM, 1000);
						if (entity instanceof JammerEntity _datEntSetI)
							_datEntSetI.getEntityData().set(JammerEntity.ANIM, 0);
						if (entity instanceof JammerEntity _datEntSetS)
							_datEntSetS.setTexture(("jammer_emote"));
						{
							ReneighborlyMod.queueServerWork(20, () -> {
								if (entity instanceof JammerEntity _datEntSetS)
									_datEntSetS.setTexture(("jammer"));
							});
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_talk")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_talk")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Read after the increment, so the gift roll starts on the talk that
						// brings reputation to 14 and repeats on every later talk allowed by the
						// cap.
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep >= 14) {
							// RandomSource.create() makes a fresh source on each call, and nextInt
							// includes both ends, so each of 1 to 4 is possible.
							jammerRNG = Mth.nextInt(RandomSource.create(), 1, 4);
							if (jammerRNG == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fThis song reminded me of you. I autographed it for you!"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.MUSIC_DISC_CHIRP));
									// The 10-tick pick-up delay applies to every gift drop.
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (jammerRNG == 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"\u00A75Jammer (Any/All): \u00A7fThis song always gets me in a creative mood. I love it so much that I got a second copy of it. But that doesn't make sense, so here, have it."),
											false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.MUSIC_DISC_FAR));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (jammerRNG == 3) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fHow's my number one fan? Here's a free copy of my new mixtape!"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ReneighborlyModItems.CHILLAX_DISC.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fHey, do you think you could deliver this record? Careful, the autograph alone makes it priceless."), false);
								if (world instanceof ServerLevel _level) {
									// Picks a random item from the reneighborly:presents tag; if
									// the tag is empty it falls back to air, which makes an empty
									// stack.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
											new ItemStack(
													BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))
															.value()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
						// Each line is keyed to the freshly incremented value, so 0 never shows
						// here, values 1 to 13 each get a fixed line, and 14 and above get only
						// the gift text.
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fHello, there. It is I, Jammer! Famous musician extraordinaire!"), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fOh, back for an autograph? Sorry, but I'm busy practicing."), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fWhat kind of music do you listen to?"), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 4) {
							// At reputation 4 the line depends on whether the world-wide
							// JammerHasHome flag is set.
							if ((ReneighborlyModVariables.MapVariables.get(world).JammerHasHome)) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fThanks for the bed, by the way!"), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fThis song is called \"I wish they would craft me my bed!\""), false);
							}
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fHmm... what rhymes with \"orange\"? My lyrics need to rhyme, of course."), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fMy last concert? I've been taking a break from touring, actually. New music doesn't write itself!"), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A75Jammer (Any/All): \u00A7fThis one's called \"Lost it all to a Creeper\". It paints a picture of love and loss... You probably wouldn't understand."), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A75Jammer (Any/All): \u00A7fWhat genre is my music? I guess the closest descriptor would be Brilliant-Musical-Genius-Indie-Core-Core. "), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fI'm self taught, you know. AND self employed! Well... more of self-UNEMPLOYED..."), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fI like to call this little tune, \"It's not easy being handsome\"."), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fMusic calls to me. Whether people listen or not is none of my concern."), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fCheck it out! This one's called \"My awesome friend\"!"), false);
						}
						if (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).JammerRep == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A75Jammer (Any/All): \u00A7fSometimes I feel like my music isn't good enough... But then I play a little tune and everything's alright again."), false);
						}
					} else {
						// At the cap, the nag follows the same stage order as the sneak menus;
						// once the wish is fulfilled no message is sent, but the sound below still
						// plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).JammerHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fAre you going to finish my home soon?"), false);
						} else {
							if (ReneighborlyModVariables.MapVariables.get(world).JammerTreatIndex <= 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fI simply cannot perform any more until I get a treat!"), false);
							} else {
								if (!(ReneighborlyModVariables.MapVariables.get(world).JammerWishFulfilled)) {
									if (sourceentity instanceof ServerPlayer _player)
										_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fI'm just a musician with a wish. Please help me fulfil it!"), false);
								}
							}
						}
						// This branch and the cooldown reply use SoundSource.VOICE, while the
						// reputation-gain sound uses NEUTRAL.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_talk")), SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// JammerLastTalk is left unchanged here, so repeated clicks during the
					// cooldown do not push the next allowed talk further back.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("\u00A75Jammer (Any/All): \u00A7fI need to practice, let's catch up another day."), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jammer_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

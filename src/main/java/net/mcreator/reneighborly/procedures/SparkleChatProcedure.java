/*
 * Handles a player's interaction with the Sparkle villager, taking the clicked entity and the
 * interacting entity and following one of three paths. Holding a Sparkle present in the main hand
 * consumes one, rewards experience and gives a thank-you line. Sneaking opens one of four needs
 * menus, chosen by world-wide progress flags. Otherwise a talk happens only after a per-player
 * cooldown measured against the world's global tick counter; a talk raises reputation toward the
 * world's maximum, plays an emote with a line picked by the new reputation, and from reputation 14
 * drops a random gift. Reputation and last-talk time live in per-player data, while home, treat
 * and wish progress live in map variables shared by every player in the world.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.SparkleEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.SparkleNeedsGUIWishMenu;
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

public class SparkleChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed: the clicked one is renamed and animated, and the other is
		// checked for its held item, sneaking and per-player data.
		if (entity == null || sourceentity == null)
			return;
		// Holds the 1–4 roll that picks the gift once reputation is at least 14; on every other
		// path it stays 0.
		double RandomNumberPresent = 0;
		{
			Entity _ent = entity;
			// The command runs only on the server side. It executes as the entity itself with
			// owner permission, so @s targets Sparkle, and the PersistenceRequired tag keeps her
			// from despawning.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// The name is reapplied on every interaction, whichever path follows.
		entity.setCustomName(Component.literal("Sparkle"));
		// A present counts only in the main hand; a non-living source yields the empty stack,
		// which never matches.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.SPARKLE_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// One present is taken from the held stack before the reward is given. The orb carries
			// 12 experience and spawns only in a server level.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			{
				Entity _ent = entity;
				// Sparkle turns her eyes toward a point 1.5 blocks above the player's feet,
				// roughly head height.
				_ent.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1.50), (sourceentity.getZ())));
				// ANIM is written twice, first 1000 and then the wanted animation index, so it
				// ends at 1 here and at 0 on the talk path.
				if (_ent instanceof SparkleEntity _datEntSetI)
					_datEntSetI.getEntityData().set(SparkleEntity.ANIM, 1000);
				if (_ent instanceof SparkleEntity _datEntSetI)
					_datEntSetI.getEntityData().set(SparkleEntity.ANIM, 1);
			}
			// The emote texture is swapped in now and swapped back by work queued for 20 server
			// ticks later; if the entity is not a SparkleEntity, neither step happens.
			if (entity instanceof SparkleEntity _setTexture)
				_setTexture.setTexture("sparkle_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof SparkleEntity _setTexture)
					_setTexture.setTexture("sparkle");
			});
			// On the server the sound goes to nearby players with no one excluded; on a client it
			// plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chat lines reach only server players; §d and §f are Minecraft colour codes, one for
			// the speaker tag and one for the text.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(
						"\u00A7dSparkle (She/Her): \u00A7fA present?? For me!? That's like soooo nice of them hehe! And thank you for delivering it, too!!!"), false);
		} else {
			// Sneaking opens a needs menu instead of talking. The stage is tested in the same
			// order as the reminders at maximum reputation: home, then treats, then wish, then
			// complete.
			if (sourceentity.isShiftKeyDown()) {
				// While the home is not marked perfect, the shelter menu wins over every later
				// stage.
				if (!(ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _player) {
						// The menu is tied to the block one above Sparkle's position. That
						// position is written into a buffer for the menu constructor and is also
						// passed to openMenu.
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_player.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SparkleNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// createMenu builds a new buffer on each call, so each opening
								// gets its own copy of the position.
								return new SparkleNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex <= 2) {
					// The treat stage covers indices up to 2: for example, 0, 1 and 2 all open the
					// treat menu, while 3 moves on to the wish check.
					if (sourceentity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_player.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SparkleNeedsGUITreat");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SparkleNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else if (!(ReneighborlyModVariables.MapVariables.get(world).SparkleWishFulfilled)) {
					// Reached only with a perfect home and a treat index above 2.
					if (sourceentity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_player.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SparkleNeedsGUIWish");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SparkleNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					// With the home perfect, treats past 2 and the wish fulfilled, the completion
					// menu opens.
					if (sourceentity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_player.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("SparkleNeedsGUIComplete");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new SparkleNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				}
			} else {
				// a new conversation is only possible once 11000 ticks have passed since the last one
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleLastTalk + 11000)) {
					{
						// The last-talk time is stamped before the reputation check, so the
						// cooldown restarts even when reputation is already at maximum. For
						// example, a talk at tick 5000 blocks the next one until tick 16000.
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						_vars.SparkleLastTalk = (ReneighborlyModVariables.MapVariables.get(world).globalTicks);
						_vars.markSyncDirty();
					}
					// true while the reputation is still below the maximum
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) + 1 == Math
							.min(ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep, (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) + 1)) {
						// Worked case with a maximum of 15: reputation 14 gives 15 == min(15, 15),
						// so this path runs, while 15 gives 16 against 15 and falls through to the
						// reminders.
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// The min clamp keeps the stored reputation at or below the world
							// maximum; the value written equals the one just tested, old
							// reputation plus one.
							_vars.SparkleRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).SparkleMaxRep, (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) + 1);
							_vars.markSyncDirty();
						}
						{
							Entity _ent = entity;
							// This is the same look-and-animate step as for a present, but it ends
							// on animation 0.
							_ent.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1.50), (sourceentity.getZ())));
							if (_ent instanceof SparkleEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SparkleEntity.ANIM, 1000);
							if (_ent instanceof SparkleEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SparkleEntity.ANIM, 0);
						}
						// The emote lasts 20 server ticks, the same as on the present path.
						if (entity instanceof SparkleEntity _setTexture)
							_setTexture.setTexture("sparkle_emote");
						ReneighborlyMod.queueServerWork(20, () -> {
							if (entity instanceof SparkleEntity _setTexture)
								_setTexture.setTexture("sparkle");
						});
						// Talk sounds here use the neutral category, unlike the voice category
						// used by the reminder and goodbye paths.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_talk")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_talk")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
						// Reputation is read again after the increment, so the gift and the lines
						// below depend on the new value.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) >= 14) {
							// A fresh random source is built for each roll; nextInt includes both
							// bounds, so 1, 2, 3 and 4 are each possible.
							RandomNumberPresent = Mth.nextInt(RandomSource.create(), 1, 4);
							if (RandomNumberPresent == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fOmigod hiii!!! I baked u some cookies"), false);
								// Each gift spawns as a dropped item at Sparkle's position with a
								// 10-tick pickup delay.
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.COOKIE));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (RandomNumberPresent == 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fHiiiya bestie! I got u this!! I LOVE U!!!"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ReneighborlyModItems.UNICORN_POTION.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else if (RandomNumberPresent == 3) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fToday's like SUCH a beautiful day! U should go flying with this potion!"), false);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ReneighborlyModItems.LONG_UNICORN_POTION.get()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(
											"\u00A7dSparkle (She/Her): \u00A7fHiiii! Bestie do u think u could deliver this present for me? I'd be totally forever grateful!!"),
											false);
								if (world instanceof ServerLevel _level) {
									// A random item from the presents tag is dropped; if the tag
									// has no entries the lookup falls back to air, which gives an
									// empty stack.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
											new ItemStack((BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
													.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))).value()));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							}
						}
						// The numbered lines cover reputations 1 to 13, one per value, so each
						// talk in that range shows a new line. At 14 and above only the gift
						// message appears.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fHiiya! My name's Sparkle!!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her):  \u00A7fOmigosh hiii!! I remember u! How are u??"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fHii again!! Do u prefer PUPPIES or KITTIES? I can't decide!!!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 4) {
							// At reputation 4 the line depends on the world-wide home flag, which
							// is shared across players.
							if ((ReneighborlyModVariables.MapVariables.get(world).SparkleHasHome)) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her):  \u00A7fWhoa! U built me a bed already? Thanku thanku thanku!!"), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her):  \u00A7fIf you build me my bed, we can have a sleepover!! Hehe"), false);
							}
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fOmigod, I saw the CUTEST BUNNY yesterday! Do u like cute things??"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fHave u ever seen a rainbow?? Sometimes I think about them and get so excited that I pee a little."),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her):  \u00A7fWould you say you're more looking for a BFF or a bestie forev-stie?"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fWhat's your favorite color? Mine's GLITTER RAINBOW!!!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fOnce I saw a cute little bee and I happy cried for a week!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fBaby animals are my favorite, beause they're like regular animals, but BABIES!!!"), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A7dSparkle (She/Her): \u00A7fSometimes I feel like sad or whatever, but then I remember that FLOWERS exist! They're so colorful!!! Omigod!!"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fI don't know what I'd do if I ever saw an axolotl!! They are supposed to be like... sooooo cute!!!"),
										false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES).SparkleRep) == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fI'm like SO glad that we're friends!! U are the best!!"), false);
						}
					} else {
						// At maximum reputation the player gets a reminder of the first unfinished
						// stage. Once every stage is done no line is sent, though the sound still
						// plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).SparkleHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fOmigod! We totally need to finish decorating my home!!"), false);
						} else if (ReneighborlyModVariables.MapVariables.get(world).SparkleTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fOH NOES.... I'm dying.... of lack of little treat :("), false);
						} else if (!(ReneighborlyModVariables.MapVariables.get(world).SparkleWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fPretty pretty please can we work on my wish, bestie?"), false);
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_talk")),
										SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// Inside the cooldown Sparkle only says goodbye; no data changes and the timer
					// is not reset, so repeated clicks never extend the wait.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("\u00A7dSparkle (She/Her): \u00A7fSeeu later!!! Have a cheerful day ^_^"), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_talk")), SoundSource.VOICE, 1,
									1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:sparkle_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

/*
 * Handles a player's interaction with a Duckley entity, in one of three modes picked by what the
 * player is doing. Every call first marks the entity persistent and renames it. After that,
 * holding the present item hands it over as a gift, sneaking opens a needs menu, and anything else
 * starts a chat. The menu choice reads world-wide progress flags in a fixed order: home, treats,
 * wish, then a completion screen. Chatting uses a per-player cooldown measured against a
 * world-wide tick counter, and raises the player's reputation up to a world-wide cap. Reputation
 * and last-talk data are per-player, and every write to them calls markSyncDirty.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.DuckleyEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.DuckleyNeedsGUIWishMenu;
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

public class DuckleyChatProcedure {
	/**
	 * Here entity is the Duckley being interacted with and sourceentity is the one interacting
	 * with it. The coordinates x, y, z are where orbs, dropped items and sounds appear.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are used on every path, so a call missing either one does nothing at all.
		if (entity == null || sourceentity == null)
			return;
		// Only the top-reputation gift roll assigns this. It is a double, yet it only ever holds
		// the whole numbers 1 to 4.
		double rand = 0;
		// This runs only on the server, as a command whose executor is the entity itself, so @s
		// selects the Duckley. It sets PersistenceRequired, which stops the mob from despawning.
		if (!entity.level().isClientSide() && entity.level().getServer() != null)
			entity.level().getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null,
							LevelBasedPermissionSet.OWNER, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
					"/data merge entity @s {PersistenceRequired:1b}");
		// This runs on every interaction, so any other custom name is replaced.
		entity.setCustomName(Component.literal("Duckley"));
		// A source that isn't a LivingEntity is treated as holding an empty stack, so it can never
		// match the present item.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.DUCKLEY_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// Only a ServerLevel spawns the orb, which is worth 12 experience.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// This turns Duckley's eyes toward a point 1.5 blocks above the giver's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1.5), (sourceentity.getZ())));
			// ANIM is written twice in a row: 1000 first, then 1. The gift path ends on 1, while
			// the chat path at 182 ends on 0.
			if (entity instanceof DuckleyEntity) {
				((DuckleyEntity) entity).getEntityData().set(DuckleyEntity.ANIM, 1000);
			}
			if (entity instanceof DuckleyEntity) {
				((DuckleyEntity) entity).getEntityData().set(DuckleyEntity.ANIM, 1);
			}
			// The emote texture is swapped in right away, and the task queued just below restores
			// the plain "duckley" texture after a delay of 20.
			if (entity instanceof DuckleyEntity _datEntSetStr)
				_datEntSetStr.setTexture("duckley_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof DuckleyEntity _datEntSetStr)
					_datEntSetStr.setTexture("duckley");
			});
			// On the server, passing a null player broadcasts the sound to everyone nearby. On a
			// client it is played only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chat lines reach only a ServerPlayer, so client-side calls skip every message in
			// this method.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(
						Component.literal("\u00A72Duckley (He/They): \u00A7fWhat a thoughtful gift, I'll have to write them a thank-you note!"), false);
		} else if (sourceentity.isShiftKeyDown()) {
			// The menus come in order of progress. While the home isn't perfect, the shelter menu
			// opens. Next comes the treat menu while duckleyTreatIndex is 2 or less. For example,
			// an index of 3 skips it and moves on to the wish check. Once the wish is fulfilled,
			// the completion menu opens.
			if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect)) {
				if (sourceentity instanceof ServerPlayer _ent) {
					// The block one above Duckley's position is passed both to openMenu and,
					// through a fresh unpooled buffer, to the menu constructor.
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuckleyNeedsGUIShelter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The buffer holds only that block position, matching the
							// FriendlyByteBuf argument the menu constructor takes.
							return new DuckleyNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex <= 2) {
				// This branch works like the shelter branch above; only the title and the menu
				// class differ.
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuckleyNeedsGUITreat");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new DuckleyNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyWishFulfilled)) {
				// This opens the wish menu, built the same way with the same position.
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuckleyNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new DuckleyNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else {
				// This is reached only when the home is perfect, the treat index is above 2 and
				// the wish is fulfilled.
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.containing(x, y + 1, z);
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("DuckleyNeedsGUIComplete");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new DuckleyNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		} else {
			// This is the chat cooldown. A player may talk again once globalTicks has reached
			// their DuckleyLastTalk plus 11000. For example, a last talk at tick 5000 unlocks at
			// tick 16000.
			if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyLastTalk + 11000) {
				{
					// The cooldown restarts before the reputation check, so even a player already
					// at the cap must wait the full interval before talking again.
					ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
					_vars.DuckleyLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
					_vars.markSyncDirty();
				}
				// This is true only while the reputation is below the world's cap. With a cap of
				// 14, a reputation of 13 gives 14 == min(14, 14), which is true. A reputation of
				// 14 gives 15 against 14, which is false and leads to the else branch at 321.
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep + 1 == Math.min(ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep,
						(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep + 1)) {
					if (world instanceof ServerLevel _level)
						_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
					{
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						// Because of the check above, min here always equals the reputation plus
						// one, so each successful chat adds exactly 1.
						_vars.DuckleyRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).DuckleyMaxRep,
								(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep + 1);
						_vars.markSyncDirty();
					}
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1.5), (sourceentity.getZ())));
					// As in the gift path, ANIM is written twice, but here the final value is 0.
					if (entity instanceof DuckleyEntity) {
						((DuckleyEntity) entity).getEntityData().set(DuckleyEntity.ANIM, 1000);
					}
					if (entity instanceof DuckleyEntity) {
						((DuckleyEntity) entity).getEntityData().set(DuckleyEntity.ANIM, 0);
					}
					if (entity instanceof DuckleyEntity _datEntSetStr)
						_datEntSetStr.setTexture("duckley_emote");
					ReneighborlyMod.queueServerWork(20, () -> {
						if (entity instanceof DuckleyEntity _datEntSetStr)
							_datEntSetStr.setTexture("duckley");
					});
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_talk")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_talk")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Every reputation test from here on reads the value after the increment. A
					// player reaching 14 or more gets a random gift instead of a numbered line.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep >= 14) {
						// Mth.nextInt includes both bounds, so each of the four outcomes has an
						// even chance.
						rand = Mth.nextInt(RandomSource.create(), 1, 4);
						if (rand == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A72Duckley (He/They): \u00A7fMy watermelons are finally ripe! Here, I want you to have this as a gift."), false);
							if (world instanceof ServerLevel _level) {
								// Each gift is dropped as an item entity at Duckley's position,
								// with a pickup delay of 10.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.MELON));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (rand == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A72Duckley (He/They): \u00A7fWhen I was kid, we used to love carving our pumpkins into Jack-O-Lanterns. Maybe you can keep up the tradition."),
										false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.PUMPKIN));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (rand == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("\u00A72Duckley (He/They): \u00A7fHowdy, neighbor! Have a beet from my garden! They're great in soup."), false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.BEETROOT));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A72Duckley (He/They): \u00A7fGood day! Do you think you could deliver this for me? It would mean a lot to an old man."),
										false);
							if (world instanceof ServerLevel _level) {
								// This picks a random item from the reneighborly:presents tag. If
								// the tag yields nothing, it falls back to air.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					// Reputations 1 to 13 each map to one fixed line. Checking them in separate if
					// statements still sends at most one, since the reputation has a single value.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 1) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fHello there, young whippersnapper! I'm Duckley, the old man around these parts."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fOh, hello again! My memory sometimes gets away from me, but I remember your face."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 3) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fBeautiful weather we're having, isn't it? I love the great outdoors."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 4) {
						// Only the fourth line depends on world state: it changes with whether
						// DuckleyHasHome is set.
						if (ReneighborlyModVariables.MapVariables.get(world).DuckleyHasHome) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A72Duckley (He/They): \u00A7fThanks for crafting my bed!"), false);
						} else {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A72Duckley (He/They): \u00A7fWe should craft my bed! "), false);
						}
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 5) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A72Duckley (He/They): \u00A7fHey there, champ! It's a beautiful day, isn't it?"), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 6) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fIn my prime, I was always rushing to find monsters to slay. But nowadays, I enjoy my gardening."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 7) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fYou can find so many different wonderful flowers nowadays. Back in my time, we only had Torchflowers and Pitcher Plants."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 8) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fGood day, neighbor! I hope you find a moment to spend on yourself today. Time is more valuable than many realize."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 9) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fYou may find it hard to believe, but I fought in a few raids back in the day. Sure, I got some battle scars, but it was all worth it to see the smille on the villagers' faces when I saved them."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 10) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fBack in my day, diamond tools were the best we had! Don't take netherite for granted."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 11) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(
									Component.literal("\u00A72Duckley (He/They): \u00A7fI think I'm going to take the day off, today. Rest is important."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 12) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A72Duckley (He/They): \u00A7fIt's great to see you, neighbor. I treasure our little chats."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).DuckleyRep == 13) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(
									Component.literal(
											"\u00A72Duckley (He/They): \u00A7fThat look of adventure in your eyes... It reminds me of someone that was very special to me. Don't give up on that ambition."),
									false);
					}
				} else {
					// A player at the cap gets a hint about the next unmet need, in the same order
					// as the sneak menus. Once all three are met, no message is sent, but the
					// sound below still plays.
					if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyHomePerfect)) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A72Duckley (He/They): \u00A7fI'd like some help getting my home in better shape."), false);
					} else if (ReneighborlyModVariables.MapVariables.get(world).duckleyTreatIndex <= 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A72Duckley (He/They): \u00A7fThis little old man needs a treat!"), false);
					} else if (!(ReneighborlyModVariables.MapVariables.get(world).duckleyWishFulfilled)) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A72Duckley (He/They): \u00A7fI've always wanted to see a coral reef, it's at the top of my bucket list."), false);
					}
					// These talk sounds use SoundSource.VOICE, while the ones played on a
					// successful chat use NEUTRAL.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_talk")), SoundSource.VOICE, 1,
									1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			} else {
				// During the cooldown DuckleyLastTalk is not touched, so asking early doesn't push
				// back the next allowed chat.
				if (sourceentity instanceof ServerPlayer _player)
					_player.sendSystemMessage(
							Component.literal("\u00A72Duckley (He/They): \u00A7fIt's been a long day for me, let's chat tomorrow."), false);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_talk")), SoundSource.VOICE, 1,
								1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:duckley_talk")), SoundSource.VOICE, 1, 1, false);
					}
				}
			}
		}
	}
}

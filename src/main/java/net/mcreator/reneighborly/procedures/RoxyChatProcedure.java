/*
 * Handles a player's interaction with the Roxy entity along one of three paths, chosen by what the
 * player holds and whether they sneak. Holding the Roxy present uses it up and Roxy reacts with
 * experience, a happy emote, a sound and a thank-you line. Sneaking opens one of four menus,
 * picked from world-wide progress flags in a fixed order: home, then treats, then wish, then
 * complete. Otherwise Roxy chats, at most once per 11000 global ticks per player: reputation rises
 * up to the world's cap, a line keyed to the new reputation is sent, and at 14 or more a random
 * gift drops. Per-player variables (RoxyLastTalk, RoxyRep) are marked sync-dirty after each write,
 * while the world map variables (globalTicks, RoxyMaxRep, the progress flags) are only read here.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.RoxyEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.RoxyNeedsGUIWishMenu;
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

public class RoxyChatProcedure {
	/**
	 * The entity is the clicked Roxy and sourceentity is the one interacting; x, y and z set where
	 * orbs, dropped items and sounds appear. If either entity is null, nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds the whole number from Mth.nextInt as a double; the gift chain tests 1, 2 and 3,
		// and the final else takes 4.
		double randomGift = 0;
		// Runs only on the server: a data merge command, executed as the entity itself at owner
		// permission level, sets PersistenceRequired so the game will not despawn the entity.
		// CommandSource.NULL discards any command feedback.
		if (!entity.level().isClientSide() && entity.level().getServer() != null)
			entity.level().getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, LevelBasedPermissionSet.OWNER,
							entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
					"/data merge entity @s {PersistenceRequired:1b}");
		// Runs before the branch, so every interaction renames the entity, whichever path follows.
		entity.setCustomName(Component.literal("Roxy"));
		// A non-living source reads as ItemStack.EMPTY and so never matches the present.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.ROXY_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// Spawns a 12-point orb; the chat path gives 3.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Faces Roxy toward a point 1.5 blocks above the player's feet, near head height.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1.5, sourceentity.getZ()));
			// Writing 1000 before the real value means the last write is a change even when ANIM
			// already held 1; the present uses 1, while chat uses 0.
			if (entity instanceof RoxyEntity animatable)
				animatable.getEntityData().set(RoxyEntity.ANIM, 1000);
			if (entity instanceof RoxyEntity animatable)
				animatable.getEntityData().set(RoxyEntity.ANIM, 1);
			// Shows the emote texture, and a task queued for 20 ticks later sets it back to the
			// normal one.
			if (entity instanceof RoxyEntity customEntity)
				customEntity.setTexture("roxy_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof RoxyEntity customEntity)
					customEntity.setTexture("roxy");
			});
			// The server plays the sound to nearby players with no excluded listener; a client
			// world plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Only a ServerPlayer gets the message; §4 colours the speaker tag dark red and §f
			// turns the text white.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fWhat a treat! Someone wants to get on my less-evil side. Thanks for delivering this."), false);
		} else if (sourceentity.isShiftKeyDown()) {
			// Sneaking opens only the first unfinished stage's menu: home not perfect, then
			// treats, then wish, else the complete menu.
			if (!ReneighborlyModVariables.MapVariables.get(world).RoxyHomePerfect) {
				if (sourceentity instanceof ServerPlayer _player) {
					// The menu position is one block above Roxy's feet, rounded to the block that
					// contains it.
					BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
					// An anonymous provider per stage; its display name is the literal title the
					// client shows.
					_player.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("RoxyNeedsGUIShelter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The menu is built with a fresh buffer that carries only the block
							// position.
							return new RoxyNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex <= 2) {
				if (sourceentity instanceof ServerPlayer _player) {
					BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
					_player.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("RoxyNeedsGUITreat");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new RoxyNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else if (!ReneighborlyModVariables.MapVariables.get(world).RoxyWishFulfilled) {
				if (sourceentity instanceof ServerPlayer _player) {
					BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
					_player.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("RoxyNeedsGUIWish");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new RoxyNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			} else {
				if (sourceentity instanceof ServerPlayer _player) {
					BlockPos _bpos = BlockPos.containing(x, (y + 1), z);
					_player.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("RoxyNeedsGUIComplete");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new RoxyNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}
		} else {
			// Talking is only possible once every 11000 ticks per player
			if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyLastTalk
					+ 11000)) {
				{
					// The talk time is stored before the reputation check, so the cooldown begins
					// even when reputation is capped. For example, with RoxyLastTalk 5000, the
					// next chat is allowed once globalTicks reaches 16000.
					ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
					_vars.RoxyLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
					_vars.markSyncDirty();
				}
				// Reputation only grows while it is still below the current maximum
				if ((((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep)
						+ 1) == Math.min(ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep,
								((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep + 1))) {
					// The test above holds exactly when RoxyRep + 1 does not exceed RoxyMaxRep:
					// with rep 4 and cap 5, 5 equals min(5, 5) and rep grows, but with rep 5, 6
					// differs from min(5, 6) and the else branch runs.
					if (world instanceof ServerLevel _level)
						_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
					{
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						// Because this branch needs rep + 1 within the cap, the min here always
						// yields rep + 1.
						_vars.RoxyRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).RoxyMaxRep,
								((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep + 1));
						_vars.markSyncDirty();
					}
					// Same face-the-player turn as the present branch.
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1.5, sourceentity.getZ()));
					if (entity instanceof RoxyEntity animatable)
						animatable.getEntityData().set(RoxyEntity.ANIM, 1000);
					// ANIM ends at 0 for a chat; the 1000 write before it makes this a change even
					// if ANIM already held 0.
					if (entity instanceof RoxyEntity animatable)
						animatable.getEntityData().set(RoxyEntity.ANIM, 0);
					if (entity instanceof RoxyEntity customEntity)
						customEntity.setTexture("roxy_emote");
					ReneighborlyMod.queueServerWork(20, () -> {
						if (entity instanceof RoxyEntity customEntity)
							customEntity.setTexture("roxy");
					});
					// This growth branch plays the talk sound under NEUTRAL, while the capped and
					// cooldown replies use VOICE.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_talk")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_talk")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// Checked after the increment, so a gift comes only from a chat that raised
					// reputation to 14 or more; once rep stops at the cap, chats give no gifts.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep >= 14) {
						// The bounds are inclusive, giving 1 to 4 with equal odds, from a new
						// RandomSource made for this call.
						randomGift = Mth.nextInt(RandomSource.create(), 1, 4);
						if (randomGift == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§4Roxy(Xe/Xem): §fIf you like hot cocoa, you'll LOVE hot lava. Think of hot cocoa, but less sweet and more hot. A classic. Just pop one of these into my Nether Cuisine menu!"),
										false);
							if (world instanceof ServerLevel _level) {
								// The gift drops at Roxy's position and can be picked up after 10
								// ticks.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.LAVA_BUCKET));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (randomGift == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§4Roxy(Xe/Xem): §fHey! I got you something. My friend Kevin is a Blaze, and I stole this from him last night. But it's just a prank, he probably won't come for you. Don't worry about it. Seriously, he can sense worries."),
										false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.BLAZE_ROD));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (randomGift == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"§4Roxy(Xe/Xem): §fYou know, you're a pretty good friend! Here, we can make some glowstone candy out of this! Humans eat glowstone, right?"),
										false);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.GLOWSTONE));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("§4Roxy(Xe/Xem): §fHey, can you deliver this for me? I'll owe you some free torture services as payment."), false);
							if (world instanceof ServerLevel _level) {
								// Picks a random item from the reneighborly:presents tag; if the
								// tag yields nothing, it falls back to Items.AIR.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					// Each greeting matches one exact new reputation, so at most one of these
					// lines is sent; rep 1 is the first chat, and rep 14 or more gets no line
					// here.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 1) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component
									.literal("§4Roxy(Xe/Xem): §fFoolish mortal, you dare approach me? Prepare for eternal torture! Nah, I'm just kidding, I'm Roxy, what's up?"), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(
									Component.literal("§4Roxy(Xe/Xem): §fWell hey, nice seeing you around these parts! We don't get many tourists in the nether."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 3) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fHow do you feel about mischief? Follow up question: Devilish hyjinx, yes or no?"), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 4) {
						// At rep 4 the line depends on whether the world already has Roxy's home.
						if (ReneighborlyModVariables.MapVariables.get(world).RoxyHasHome) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fI'm actually very excited to have a bed already!"), false);
						} else {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fHey, could you actually help me craft me my bed?"), false);
						}
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 5) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §f I'm a freelance torture imp. If you ever need someone mocked, tickled, and punished, give me a call!"), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 6) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"§4Roxy(Xe/Xem): §fBy the way, I know I said I was freelance, but that doesn't mean I torture people for free. Clients who think that's what it means are MY personal torture."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 7) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(
									Component.literal("§4Roxy(Xe/Xem): §fYou're pretty friendly, huh? I guess I'm just used to the Piglins. They're not big on conversation."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 8) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"§4Roxy(Xe/Xem): §fDid you know that if you chop down Warped Trees, you can almost hear the screaming of the souls we store inside them? Try it!"),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 9) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"§4Roxy(Xe/Xem): §fWe don't have a sun or moon in the Nether. How do we keep time? We have one imp counting the seconds at all times. It's funny to yell random numbers at him."),
									false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 10) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component
									.literal("§4Roxy(Xe/Xem): §fDo you think I look evil enough today? I'm worried my horns aren't giving terror as much as usual."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 11) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component
									.literal("§4Roxy(Xe/Xem): §fHey, business has been slow lately. If you want me to torture anyone, just let me know, I'll give you a discount."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 12) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component
									.literal("§4Roxy(Xe/Xem): §fDid you know that non-nether creatures don't like fire? Not sure what their problem is..."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).RoxyRep == 13) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fHey, pal! Who are we going to torture today?"), false);
					}
				} else {
					// Reputation is at its cap, so Roxy hints at the first unfinished stage, in
					// the same order as the sneak menus; with every stage done no line is sent,
					// but the sound still plays.
					if (!ReneighborlyModVariables.MapVariables.get(world).RoxyHomePerfect) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fWe should finish my home!"), false);
					} else if (ReneighborlyModVariables.MapVariables.get(world).RoxyTreatIndex <= 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fI still really need some little treats."), false);
					} else if (!ReneighborlyModVariables.MapVariables.get(world).RoxyWishFulfilled) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fWe should fulfil my wish soon... or else! Just kidding."), false);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The sound plays even when no hint line was sent.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			} else {
				// Still on cooldown: the busy line and a talk sound, and no player variable
				// changes.
				if (sourceentity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§4Roxy(Xe/Xem): §fI'm really busy doing mischief until tomorrow, sorry!"), false);
				// Same server-or-client sound split as the other branches.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_talk")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:roxy_talk")), SoundSource.VOICE, 1, 1, false);
					}
				}
			}
		}
	}
}

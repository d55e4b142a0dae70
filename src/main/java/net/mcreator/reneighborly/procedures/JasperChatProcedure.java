/*
 * Handles a player interacting with a Jasper entity: it first makes the entity persistent and
 * names it, then takes one of three paths. If the player's main hand holds the present item, one
 * is consumed and Jasper rewards, emotes and thanks them. If the player is sneaking, one of four
 * menus opens, chosen in order from world-wide map variables: shelter, treat, wish or complete.
 * Otherwise a per-player cooldown checked against the world's globalTicks decides between a talk
 * that raises the player's JasperRep and sends a line for that level, a reminder once the rep cap
 * is reached, or a sulk message.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.JasperEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.JasperNeedsGUIWishMenu;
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

public class JasperChatProcedure {
	/**
	 * entity is the Jasper being used and sourceentity the player using it; x, y, z is the
	 * position where orbs and items drop, sounds play and menus are anchored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds the 1 to 4 gift roll and is only read in the high-reputation gift branch.
		double rand = 0;
		{
			Entity _ent = entity;
			// Only the server runs this; the command source is the entity itself with owner
			// permission, so @s resolves to Jasper and sets PersistenceRequired on it.
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, LevelBasedPermissionSet.OWNER,
						_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						("data merge entity @s {PersistenceRequired:1b}"));
			}
		}
		// Runs on every interaction, so any other custom name on the entity is replaced.
		entity.setCustomName(Component.literal("Jasper"));
		// A source that is not a LivingEntity is treated as holding an empty stack, which never
		// matches the present and falls through to the sneak or talk paths.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.JASPER_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Turns Jasper toward a point 1.5 blocks above the player's feet, roughly their head.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
			// Writing 1000 before the real value makes the synched entry change even when ANIM
			// already held 1, so the animation is signalled again instead of the second write
			// being ignored as unchanged.
			if (entity instanceof JasperEntity) {
				((JasperEntity) entity).getEntityData().set(JasperEntity.ANIM, 1000);
				((JasperEntity) entity).getEntityData().set(JasperEntity.ANIM, 1);
			}
			// The emote texture is shown for 20 ticks; the queued task then restores the normal
			// texture.
			if (entity instanceof JasperEntity animatable)
				animatable.setTexture("jasper_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof JasperEntity animatable)
					animatable.setTexture("jasper");
			});
			// On the server the sound goes to nearby players with no excluded player; the client
			// branch plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Chat lines go only to server players, so a non-player source gets the side effects
			// but no message.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(
						"\u00A78Jasper (No Pronouns): \u00A7fThey got this for me? Well, there goes my miserable mood. Thanks for bringing it over though."),
						false);
		} else if (sourceentity.isShiftKeyDown()) {
			// Sneak menus follow a fixed chain: the shelter menu until JasperHomePerfect is set,
			// then treat, then wish, then complete, so a later stage is only reachable once every
			// earlier check passes.
			if (!ReneighborlyModVariables.MapVariables.get(world).JasperHomePerfect) {
				if (sourceentity instanceof ServerPlayer _ent)
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("JasperNeedsGUIShelter");
						}

						@Override
						public boolean shouldTriggerClientSideContainerClosingOnOpen() {
							return false;
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							// The buffer carries only the anchor block position, the same one
							// passed to openMenu, for the menu's constructor.
							return new JasperNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
						}
					}, BlockPos.containing(x, y + 1, z));
			} else {
				// A JasperTreatIndex of 2 or lower keeps the treat stage open; only values above 2
				// move on to the wish check.
				if (ReneighborlyModVariables.MapVariables.get(world).JasperTreatIndex <= 2) {
					if (sourceentity instanceof ServerPlayer _ent)
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("JasperNeedsGUITreat");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new JasperNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
							}
						}, BlockPos.containing(x, y + 1, z));
				} else {
					// The wish menu stays until the world flag JasperWishFulfilled is set; after
					// that the complete menu opens every time.
					if (!ReneighborlyModVariables.MapVariables.get(world).JasperWishFulfilled) {
						if (sourceentity instanceof ServerPlayer _ent)
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("JasperNeedsGUIWish");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new JasperNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
								}
							}, BlockPos.containing(x, y + 1, z));
					} else {
						if (sourceentity instanceof ServerPlayer _ent)
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("JasperNeedsGUIComplete");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new JasperNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.containing(x, y + 1, z)));
								}
							}, BlockPos.containing(x, y + 1, z));
					}
				}
			}
		} else {
			// A talk is allowed once 11000 ticks of globalTicks have passed since this player's
			// last talk; for example a last talk at 5000 allows the next at 16000 or later. The
			// timestamp is saved before the rep check, so talks at the rep cap also restart the
			// cooldown.
			if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperLastTalk + 11000) {
				(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperLastTalk = ReneighborlyModVariables.MapVariables.get(world).globalTicks;
				(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).markSyncDirty();
				// This equality holds only when JasperRep + 1 does not exceed JasperMaxRep; with a
				// cap of 13, rep 12 gives min(13, 13) = 13 and rises to 13, while rep 13 gives
				// min(13, 14) = 13, which differs from 14 and falls to the reminder branch. The
				// min in the assignment then always yields rep + 1.
				if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep + 1 == Math.min(ReneighborlyModVariables.MapVariables.get(world).JasperMaxRep, (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep + 1)) {
					// A smaller 3-point orb rewards each reputation gain.
					if (world instanceof ServerLevel _level)
						_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
					(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep = Math.min(ReneighborlyModVariables.MapVariables.get(world).JasperMaxRep,
							(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep + 1);
					(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).markSyncDirty();
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
					// ANIM 0 is used for talking, against 1 for the present reaction; the 1000
					// write again forces the change to register.
					if (entity instanceof JasperEntity) {
						((JasperEntity) entity).getEntityData().set(JasperEntity.ANIM, 1000);
						((JasperEntity) entity).getEntityData().set(JasperEntity.ANIM, 0);
					}
					if (entity instanceof JasperEntity animatable)
						animatable.setTexture("jasper_emote");
					ReneighborlyMod.queueServerWork(20, () -> {
						if (entity instanceof JasperEntity animatable)
							animatable.setTexture("jasper");
					});
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_talk")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_talk")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// This checks the rep after the increment, so the gift first appears on the
					// talk that reaches 13 and only while JasperMaxRep lets rep keep rising past
					// 12. Mth.nextInt includes both bounds, so each of the four gifts has a
					// one-in-four chance.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep >= 13) {
						rand = Mth.nextInt(RandomSource.create(), 1, 4);
						if (rand == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A78Jasper (No Pronouns): \u00A7fHey, I wanted you to have this or whatever. It was a normal rose before I touched it."),
										false);
							if (world instanceof ServerLevel _level) {
								// The dropped item appears at Jasper's position; the 10-tick
								// pickup delay stops it being collected at once.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.WITHER_ROSE));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (rand == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component
										.literal("\u00A78Jasper (No Pronouns): \u00A7fWhat's up? I made some clocks so we can avoid daylight together."), false);
							if (world instanceof ServerLevel _level) {
								// The clock gift is spawned the same way, only in a ServerLevel.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.CLOCK));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else if (rand == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(
										"\u00A78Jasper (No Pronouns): \u00A7fUgh, I'm so over nether portals. Every piece of obsidian that I touch turns into this."),
										false);
							if (world instanceof ServerLevel _level) {
								// The crying obsidian gift follows the same drop pattern.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.CRYING_OBSIDIAN));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						} else {
							// The fourth roll, and any value other than 1 to 3, gives a random
							// item from the presents tag.
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fIf you could deliver this, that'd be cool or whatever."), false);
							if (world instanceof ServerLevel _level) {
								// Picks a random member of the reneighborly:presents item tag; if
								// the tag has no members the fallback is air, which gives an empty
								// stack.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
					// The chat line is chosen by the new rep value, one per level from 1 to 13;
					// rep 13 also gets the gift above, and levels beyond 13 get only a gift.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 1) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fHmm? Oh, hey. I'm Jasper. Not that you care."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 2) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fOh, I remember you. Sup?"), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 3) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI don't like the sun."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 4) {
						// The level-4 line depends on the world-wide JasperHasHome flag, so it
						// reflects whether any player has made the bed, not this player.
						if (ReneighborlyModVariables.MapVariables.get(world).JasperHasHome) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fThanks for making my bed or whatever."), false);
						} else {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI need my bed... could you craft it?"), false);
						}
					}
					// Levels 5 to 12 each send one fixed line; a level with no branch here sends
					// nothing but still gets the orb, emote and sound.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 5) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI feel like my soul has the Wither status effect."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 6) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI hate the sun and its cheery energy. Moonlight is really where it's at."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 7) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI wrote a poem last night... nah, forget it, you wouldn't understand."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 8) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fNobody understands me."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 9) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A78Jasper (No Pronouns): \u00A7fWhat kinda music are you into? I've been listening to a lot of Skele-Metal and Ender-Emo, lately."), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 10) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI'm writing a new poem... What rhymes with \"miserable husk?\""), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 11) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fOh, hey again. Do you listen to any Ghast Screamo?"), false);
					}
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 12) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal(
									"\u00A78Jasper (No Pronouns): \u00A7fMy emotions tear my heart apart every day... But our chats are pretty cool or whatever."), false);
					}
					// At level 13 the player receives both this line and a gift message from the
					// roll above.
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).JasperRep == 13) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fDo you ever feel like nobody else understands us?"), false);
					}
				} else {
					// At the rep cap Jasper reminds the player of the first unmet need, in the
					// same order as the sneak menus; once every stage is done no line is sent but
					// the sound still plays.
					if (!ReneighborlyModVariables.MapVariables.get(world).JasperHomePerfect) {
						if (sourceentity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fI wish I had a home that really felt like my space..."), false);
					} else {
						if (ReneighborlyModVariables.MapVariables.get(world).JasperTreatIndex <= 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fCan you get me the treat I asked for?"), false);
						} else {
							if (!ReneighborlyModVariables.MapVariables.get(world).JasperWishFulfilled) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7fYou still haven't fulfilled my wish... but it's whatever."), false);
							}
						}
					}
					// These talk sounds use the VOICE source, unlike the NEUTRAL source in the
					// rep-gain branch.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			} else {
				// During the cooldown nothing is changed: no rep, no timestamp and no orb, only
				// the sulk line and a sound.
				if (sourceentity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("\u00A78Jasper (No Pronouns): \u00A7f*is sulking until tomorrow*"), false);
				// The sulk sound follows the same server or client split as the other sounds.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_talk")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:jasper_talk")), SoundSource.VOICE, 1, 1, false);
					}
				}
			}
		}
	}
}

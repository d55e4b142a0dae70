/*
 * Runs one player interaction with the Chloe entity on the server, where `entity` is Chloe and
 * `sourceentity` is the player. It first marks Chloe as persistent and names her, then takes one
 * of three paths. A present in the main hand is consumed for XP, an emote and a thank-you.
 * Sneaking opens one of four needs menus, chosen from world-wide map variables. Otherwise the
 * player talks to her, limited by a per-player cooldown measured in `globalTicks`. A talk raises
 * the player's `ChloeRep` up to the map's `ChloeMaxRep`, then picks dialogue or a gift from the
 * new value. Every write to player variables is followed by `markSyncDirty`.
 */
package net.mcreator.reneighborly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.ChloeCatEntity;
import net.mcreator.reneighborly.init.ReneighborlyModItems;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUICompleteMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUIShelterMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUITreatMenu;
import net.mcreator.reneighborly.world.inventory.ChloeNeedsGUIWishMenu;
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

public class ChloeChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced on every path, so a missing one ends the call before any
		// side effect.
		if (entity == null || sourceentity == null)
			return;
		// Holds the 1 to 4 gift roll; it is only assigned on the high-reputation talk path and is
		// otherwise unused.
		double rand = 0;
		{
			// Runs a vanilla `/data merge` with owner permission, using Chloe as `@s`, so that
			// `PersistenceRequired` keeps her from despawning; it is skipped on the client or when
			// no server is attached.
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
				_ent.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER,
								_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/data merge entity @s {PersistenceRequired:1b}");
			}
		}
		// The name is rewritten on every interaction, replacing any custom name Chloe had.
		entity.setCustomName(Component.literal("Chloe"));
		// A non-living source yields `ItemStack.EMPTY`, which never matches the present, so such
		// sources fall through to the talk and menu paths.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ReneighborlyModItems.CHLOE_PRESENT.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// The 12-point orb spawns at Chloe's coordinates and only on a server level.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 12));
			// Aims her eyes 1.5 blocks above the player's feet, about head height.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
			// Writes 1000 before the real value so the second write is a change even if `ANIM`
			// already held 1, which lets the animation be set again; 1 is the value used on this
			// gift path.
			if (entity instanceof ChloeCatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ChloeCatEntity.ANIM, 1000);
			if (entity instanceof ChloeCatEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ChloeCatEntity.ANIM, 1);
			// Swaps to the emote texture and queues the normal texture back after 20 server ticks;
			// the queued task checks the type again when it runs.
			if (entity instanceof ChloeCatEntity _datEntSetS)
				_datEntSetS.setTexture("chloe_cat_emote");
			ReneighborlyMod.queueServerWork(20, () -> {
				if (entity instanceof ChloeCatEntity _datEntSetS)
					_datEntSetS.setTexture("chloe_cat");
			});
			// On the server the sound goes to nearby players with no excluded listener; on a
			// client it plays only locally. The sound event is looked up by id in the registry.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_happy")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_happy")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Messages are only sent to server players, so other sources get the effects but no
			// text.
			if (sourceentity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fOh, wow! They got this for me? That's so nice!! Thank you for delivering it!")), false);
		} else {
			// Sneaking always opens a menu and never touches reputation or the talk cooldown.
			if (sourceentity.isShiftKeyDown()) {
				// The menu is picked in a fixed priority: shelter until the home is perfect, then
				// treat, then wish, then complete. For example, home perfect, `chloeTreatIndex` 3
				// and wish unfulfilled opens the wish menu.
				if (!(ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect)) {
					if (sourceentity instanceof ServerPlayer _ent) {
						// The block one above Chloe is passed to `openMenu` and also written into
						// the server-side menu's buffer, so both sides build the menu around the
						// same position.
						BlockPos _bpos = BlockPos.containing(x, y + 1, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("ChloeNeedsGUIShelter");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// The buffer holds only the block position, which is the extra
								// data this menu is built from.
								return new ChloeNeedsGUIShelterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				} else {
					// Treat index values up to 2 still open the treat menu; 3 or more moves on to
					// the wish check.
					if (ReneighborlyModVariables.MapVariables.get(world).chloeTreatIndex <= 2) {
						if (sourceentity instanceof ServerPlayer _ent) {
							BlockPos _bpos = BlockPos.containing(x, y + 1, z);
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("ChloeNeedsGUITreat");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new ChloeNeedsGUITreatMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
					} else {
						// Reached only with a perfect home and a treat index above 2.
						if (!(ReneighborlyModVariables.MapVariables.get(world).chloeWishFulfilled)) {
							if (sourceentity instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.containing(x, y + 1, z);
								_ent.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("ChloeNeedsGUIWish");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new ChloeNeedsGUIWishMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
						} else {
							// All three needs are met, so the completion menu is shown.
							if (sourceentity instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.containing(x, y + 1, z);
								_ent.openMenu(new MenuProvider() {
									@Override
									public Component getDisplayName() {
										return Component.literal("ChloeNeedsGUIComplete");
									}

									@Override
									public boolean shouldTriggerClientSideContainerClosingOnOpen() {
										return false;
									}

									@Override
									public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
										return new ChloeNeedsGUICompleteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
									}
								}, _bpos);
							}
						}
					}
				}
			} else {
				// Talking is allowed once `globalTicks` reaches the player's last talk plus 11000;
				// a last talk at 5000 unlocks at 16000 or later.
				if (ReneighborlyModVariables.MapVariables.get(world).globalTicks >= (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeLastTalk + 11000) {
					{
						// The timestamp is stored before the reputation check, so the at-cap
						// branch below also starts a new cooldown.
						ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
						_vars.ChloeLastTalk = (ReneighborlyModVariables.MapVariables.get(world).globalTicks);
						_vars.markSyncDirty();
					}
					// `rep + 1 == min(max, rep + 1)` holds exactly when `rep + 1 <= max`. With a
					// max of 15, rep 14 passes (15 == 15) and rep 15 fails (16 vs 15).
					if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep + 1 == Math.min(ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep, (sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep + 1)) {
						if (world instanceof ServerLevel _level)
							_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 3));
						{
							ReneighborlyModVariables.PlayerVariables _vars = sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES);
							// Because the guard passed, the clamp here always gives `rep + 1`;
							// every check below reads this new value.
							_vars.ChloeRep = (Math.min(ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep,
									(sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep + 1));
							_vars.markSyncDirty();
						}
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1.5), sourceentity.getZ()));
						// Same 1000-then-value write as the gift path, here with animation 0 for a
						// talk.
						if (entity instanceof ChloeCatEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ChloeCatEntity.ANIM, 1000);
						if (entity instanceof ChloeCatEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ChloeCatEntity.ANIM, 0);
						if (entity instanceof ChloeCatEntity _datEntSetS)
							_datEntSetS.setTexture("chloe_cat_emote");
						ReneighborlyMod.queueServerWork(20, () -> {
							if (entity instanceof ChloeCatEntity _datEntSetS)
								_datEntSetS.setTexture("chloe_cat");
						});
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Gifts depend on the rep after the increment, so the talk that takes a
						// player from 13 to 14 already yields a gift.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep >= 14) {
							// `Mth.nextInt` includes both bounds, so each of the four outcomes has
							// a chance of one in four; a fresh random source is made on each call.
							rand = Mth.nextInt(RandomSource.create(), 1, 4);
							if (rand == 1) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHii bestie! I got you something!")), false);
								if (world instanceof ServerLevel _level) {
									// The dropped item lands at Chloe's position and cannot be
									// picked up for 10 ticks.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.WAXED_COPPER_BULB));
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
							} else {
								if (rand == 2) {
									if (sourceentity instanceof ServerPlayer _player)
										_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHey, I got you something!")), false);
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.REPEATER));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								} else {
									if (rand == 3) {
										if (sourceentity instanceof ServerPlayer _player)
											_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fOh hey!! I wanted you to have this.")), false);
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.REDSTONE_BLOCK));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
										}
									} else {
										if (sourceentity instanceof ServerPlayer _player)
											_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHey, you think you could deliver this for me? Thanks.")), false);
										if (world instanceof ServerLevel _level) {
											// Picks a random item from the `reneighborly:presents`
											// tag; if the tag has no element, the fallback is air.
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
													new ItemStack(BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(Identifier.parse("reneighborly:presents")), RandomSource.create())
															.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
										}
									}
								}
							}
						}
						// The scripted lines are separate checks, but at most one matches a given
						// rep. Ranks above 13 get no line here, only the gift messages above.
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 1) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHii, I'm Chloe! Nice to meet you!")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 2) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fOh, hey again! Are you into redstone at all?")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 3) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fYou know, I've always liked logic and puzzles, so I'm a pretty natural redstoner.")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 4) {
							// The rank-4 line changes with the world-wide `ChloeHasHome` flag, not
							// with anything stored on the player.
							if (ReneighborlyModVariables.MapVariables.get(world).ChloeHasHome) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fThanks for crafting me my bed.")), false);
							} else {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fCould you craft me my bed?")), false);
							}
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 5) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHey there! I'm working on an awesome piston door concept, I'll have to show you sometime.")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 6) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fPiston doors are so yesterday. Have you seen the stuff people can do with compatators??")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 7) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHave you tried turning it off and on again?")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 8) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHiiya! What kind of cool new redstone stuff do you think we'll have years from now? I want a redstone powered mining drill!")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 9) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI feel like most people assume redstone nerds are always boys. I want to prove them wrong.")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 10) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fIt's so nice to see you again! If you ever need help with redstone, I'm your girl.")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 11) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI don't really get people. But redstone I understand, at least.")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 12) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI'm in a good mood today. If you hooked me up to a comparator, I'd be giving off lots of energy!")), false);
						}
						if ((sourceentity.getData(ReneighborlyModVariables.PLAYER_VARIABLES)).ChloeRep == 13) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fHey, best friend! Wanna help me make a new circuit today?")), false);
						}
					} else {
						// At the reputation cap, the same need priority as the menus picks a
						// request. Once all needs are met no message is sent, though the sound
						// below still plays.
						if (!(ReneighborlyModVariables.MapVariables.get(world).chloeHomePerfect)) {
							if (sourceentity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI'd really like a better home.")), false);
						} else {
							if (ReneighborlyModVariables.MapVariables.get(world).chloeTreatIndex <= 2) {
								if (sourceentity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI need your help with getting a treat for me!")), false);
							} else {
								if (!(ReneighborlyModVariables.MapVariables.get(world).chloeWishFulfilled)) {
									if (sourceentity instanceof ServerPlayer _player)
										_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fI need your help to fulfil my wish!")), false);
								}
							}
						}
						// This sound uses the voice category, while the rank-up talk sound uses
						// the neutral one.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")), SoundSource.VOICE, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")), SoundSource.VOICE, 1, 1, false);
							}
						}
					}
				} else {
					// Within the cooldown `ChloeLastTalk` is left as it is, so repeated clicks do
					// not push the next allowed talk further away.
					if (sourceentity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal(("\u00A7bChloe (She/her): \u00A7fWe can talk more tomorrow!")), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_talk")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

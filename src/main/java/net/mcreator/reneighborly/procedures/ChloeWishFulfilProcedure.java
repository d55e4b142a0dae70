/*
 * Checks whether a position lies inside a structure by counting nearby tagged blocks, and on
 * success records Chloe's wish as fulfilled in the world-wide map variables, raises her reputation
 * cap, plays an emote and sound for the nearest Chloe cat and closes the player's open container.
 * execute scans a 15x15x15 cube and then takes either the success path or sends a refusal message.
 * findEntityInWorldRange supplies the nearest cat for each lookup, and a queued task later
 * restores the cat's normal texture.
 */
package net.mcreator.reneighborly.procedures;

import java.util.Comparator;

import net.mcreator.reneighborly.ReneighborlyMod;
import net.mcreator.reneighborly.entity.ChloeCatEntity;
import net.mcreator.reneighborly.network.ReneighborlyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChloeWishFulfilProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        boolean foundLightSource = false;
        double yy = 0;
        double xx = 0;
        double zz = 0;
        // Number of scanned positions whose block is in the tag, out of 3375.
        double matchingCount = 0;
        // Count trial chamber blocks in a 15x15x15 cube around the position
        for (yy = y - 7; yy <= y + 7; yy++) {
            for (xx = x - 7; xx <= x + 7; xx++) {
                for (zz = z - 7; zz <= z + 7; zz++) {
                    // BlockPos.containing floors each coordinate, so x = 10.5 scans from 3.5 to
                    // 17.5, which covers block columns 3 through 17: still 15 columns.
                    if (world.getBlockState(BlockPos.containing(xx, yy, zz))
                            .is(BlockTags.create(Identifier.parse("reneighborly:trial_chamber_stuff")))) {
                        matchingCount += 1;
                    }
                }
            }
        }
        // At least 24 matching blocks count as being inside the structure.
        if (matchingCount >= 24) {
            ReneighborlyModVariables.MapVariables.get(world).chloeWishFulfilled = true;
            ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
            if (entity instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendSystemMessage(Component.literal(
                                "\u00A7bChloe (She/her): \u00A7fOh, it's even more amazing in person! Such a beautiful ancient structure!"),
                        false);
            }
            // Acts on the nearest ChloeCatEntity in range.
            if ((findEntityInWorldRange(world, ChloeCatEntity.class, x, y, z, 8)) instanceof ChloeCatEntity chloeCat) {
                // Writing 1000 first means the write of 1 is a change of value even if ANIM
                // already holds 1.
                chloeCat.getEntityData().set(ChloeCatEntity.ANIM, 1000);
                chloeCat.getEntityData().set(ChloeCatEntity.ANIM, 1);
            }
            if ((findEntityInWorldRange(world, ChloeCatEntity.class, x, y, z, 8)) instanceof ChloeCatEntity customEntity) {
                customEntity.setTexture("chloe_cat_emote");
            }
            // The lookup runs again when the task runs, so it acts on whichever cat is nearest at
            // that time, or on none.
            ReneighborlyMod.queueServerWork(20, () -> {
                if ((findEntityInWorldRange(world, ChloeCatEntity.class, x, y, z, 8)) instanceof ChloeCatEntity customEntity) {
                    customEntity.setTexture("chloe_cat");
                }
            });
            // On the server, a null player sends the sound to everyone nearby. On the client, it
            // plays only locally.
            if (world instanceof Level _level) {
                if (!_level.isClientSide()) {
                    _level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_happy")),
                            SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("reneighborly:chloe_happy")), SoundSource.NEUTRAL, 1,
                            1, false);
                }
            }
            // Raises the cap to at least 99 without lowering a higher one: 50 becomes 99, and 120
            // stays 120.
            ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep = Math.max(99,
                    ReneighborlyModVariables.MapVariables.get(world).ChloeMaxRep);
            ReneighborlyModVariables.MapVariables.get(world).markSyncDirty();
            if (entity instanceof Player _player)
                _player.closeContainer();
        } else {
            // The failure path leaves the map variables untouched.
            if (entity instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendSystemMessage(Component.literal("\u00A7bChloe (She/her): \u00A7fHey, this isn't a trial chamber!"), false);
            }
        }
    }

    /**
     * AABB.ofSize takes full widths, so a range of 8 searches 4 blocks each way. It returns the
     * closest match by squared distance, or null if none is found.
     */
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
        return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
    }
}

/*
 * Moves a server player to their stored respawn point, or to the overworld's shared spawn when
 * that point is missing or unusable, and reports which of the two was used. findSpawnDestination
 * chooses the level, position and yaw and packs them into the private SpawnDestination record, and
 * teleportToRespawn applies it. The respawn path relies on Player's own respawn-position search.
 * The fallback path centres on the shared spawn block and lifts the player until their box fits.
 */
package com.ixsaza.not_enough_totems.totem;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class PlayerSpawnTeleporter {
    private PlayerSpawnTeleporter() {
    }

    /**
     * Returns true only when the overworld shared spawn was used, so callers can tell the player.
     * Motion and fall distance are zeroed both before and after the teleport, so speed from the
     * fatal moment does not carry over to the destination.
     */
    public static boolean teleportToRespawn(final ServerPlayer player) {
        final SpawnDestination destination = findSpawnDestination(player);

        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0F;
        player.m_264318_(
                destination.level(),
                destination.position().f_82479_,
                destination.position().f_82480_,
                destination.position().f_82481_,
                Set.of(),
                destination.yaw(),
                0.0F
        );
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0F;

        return destination.usedWorldSpawnFallback();
    }

    private static SpawnDestination findSpawnDestination(final ServerPlayer player) {
        final BlockPos respawnPosition = player.m_8961_();
        final ServerLevel respawnLevel = player.f_8924_.m_129880_(player.m_8963_());

        // A stored position and a resolvable respawn dimension are both required. If either is
        // absent, or the search returns empty because no free spot is found by the spawn block,
        // control falls through to the world-spawn path.
        if (respawnPosition != null && respawnLevel != null) {
            final Optional<Vec3> safePosition = Player.m_36130_(
                    respawnLevel,
                    respawnPosition,
                    player.m_8962_(),
                    player.m_8964_(),
                    true
            );
            if (safePosition.isPresent()) {
                final Vec3 position = safePosition.get();
                return new SpawnDestination(
                        respawnLevel,
                        position,
                        calculateSpawnYaw(respawnLevel, respawnPosition, position, player.m_8962_()),
                        false
                );
            }
        }

        // Fallback point is the shared spawn block centred on X and Z and one block up. For
        // example, spawn (10, 64, -3) gives (10.5, 65.0, -2.5), which is then raised clear of
        // collisions. The world's spawn angle is used as the yaw.
        final ServerLevel overworld = player.f_8924_.m_129783_();
        final BlockPos sharedSpawn = overworld.m_220360_();
        final Vec3 fallbackPosition = new Vec3(
                sharedSpawn.m_123341_() + 0.5D,
                sharedSpawn.m_123342_() + 1.0D,
                sharedSpawn.m_123343_() + 0.5D
        );
        return new SpawnDestination(
                overworld,
                moveAboveCollisions(player, overworld, fallbackPosition),
                overworld.m_220361_(),
                true
        );
    }

    private static float calculateSpawnYaw(
            final ServerLevel level,
            final BlockPos spawnPosition,
            final Vec3 safePosition,
            final float storedAngle
    ) {
        // Only for a bed or a respawn anchor is the yaw recomputed; any other block keeps the
        // player's stored angle.
        final BlockState spawnState = level.m_8055_(spawnPosition);
        if (spawnState.m_204336_(BlockTags.f_13038_) || spawnState.m_60713_(Blocks.f_50724_)) {
            // The direction runs from the safe standing point to the block's bottom centre.
            // atan2(z, x) in degrees minus 90 converts it to Minecraft yaw. For example, a block
            // due +X gives atan2(0, 1) = 0, minus 90 = -90, which faces east.
            final Vec3 direction = Vec3.m_82539_(spawnPosition).m_82546_(safePosition).m_82541_();
            return (float) Mth.m_14175_(Mth.m_14136_(direction.f_82481_, direction.f_82479_) * (180.0D / Math.PI) - 90.0D);
        }
        return storedAngle;
    }

    /**
     * Moves the player's current bounding box to the target, then steps position and box up one
     * block at a time while they collide. It stops one block below the build height limit, so at
     * that cap the returned point can still collide.
     */
    private static Vec3 moveAboveCollisions(final ServerPlayer player, final ServerLevel level, final Vec3 initialPosition) {
        Vec3 position = initialPosition;
        AABB targetBounds = player.m_20191_().m_82386_(
                position.f_82479_ - player.m_20185_(),
                position.f_82480_ - player.m_20186_(),
                position.f_82481_ - player.m_20189_()
        );

        while (!level.m_45756_(player, targetBounds) && position.f_82480_ < level.m_151558_() - 1) {
            position = position.m_82520_(0.0D, 1.0D, 0.0D);
            targetBounds = targetBounds.m_82386_(0.0D, 1.0D, 0.0D);
        }

        return position;
    }

    /**
     * yaw is in degrees; usedWorldSpawnFallback is true only on the shared-spawn path.
     */
    private record SpawnDestination(ServerLevel level, Vec3 position, float yaw, boolean usedWorldSpawnFallback) {
    }
}

/*
 * After the vanilla totem effects, surrounds the holder with two rings of evoker fangs owned by
 * the holder. The inner ring has 5 fangs at radius 1.5 with no warmup, and the outer ring has 8
 * fangs at radius 2.5 with a warmup of 3. createFang snaps each fang onto the first floor found in
 * a band around the holder's feet and skips any fang whose column has no floor. A sound plays at
 * the holder once both rings are placed. Nothing past the effects happens off the server level.
 */
package com.ixsaza.not_enough_totems.totem.behavior;

import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.TotemContext;
import com.ixsaza.not_enough_totems.totem.VanillaTotemEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class EvokerTotemBehavior implements TotemBehavior {
    private static final int INNER_FANG_COUNT = 5;
    private static final int OUTER_FANG_COUNT = 8;
    private static final double INNER_RADIUS = 1.5D;
    private static final double OUTER_RADIUS = 2.5D;
    /**
     * π / 2.5 radians is 72 degrees; it rotates the outer ring relative to the holder's facing.
     */
    private static final float OUTER_ANGLE_OFFSET = (float) (Math.PI / 2.5D);

    @Override
    public void apply(final TotemContext context) {
        final LivingEntity entity = context.entity();
        VanillaTotemEffects.apply(entity);
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Yaw degrees to radians, so both rings turn with the direction the holder faces.
        final float baseAngle = entity.m_146908_() * (float) (Math.PI / 180.0D);
        // Surfaces are searched from one block above the feet to one below.
        final double minimumY = entity.m_20186_() - 1.0D;
        final double maximumY = entity.m_20186_() + 1.0D;

        for (int index = 0; index < INNER_FANG_COUNT; index++) {
            // Steps of 0.4π, or 72 degrees, so the 5 inner fangs sit at 0, 72, 144, 216 and 288
            // degrees from the facing and close the circle.
            final float angle = baseAngle + index * (float) Math.PI * 0.4F;
            createFang(
                    serverLevel,
                    entity,
                    entity.m_20185_() + Mth.m_14089_(angle) * INNER_RADIUS,
                    entity.m_20189_() + Mth.m_14031_(angle) * INNER_RADIUS,
                    minimumY,
                    maximumY,
                    angle,
                    0
            );
        }

        for (int index = 0; index < OUTER_FANG_COUNT; index++) {
            // Full circle over 8 gives 45-degree steps, plus the 72-degree offset. Index 0 lands
            // at facing + 72 degrees, and index 1 at facing + 117 degrees.
            final float angle = baseAngle + index * (float) (Math.PI * 2.0D) / OUTER_FANG_COUNT + OUTER_ANGLE_OFFSET;
            createFang(
                    serverLevel,
                    entity,
                    entity.m_20185_() + Mth.m_14089_(angle) * OUTER_RADIUS,
                    entity.m_20189_() + Mth.m_14031_(angle) * OUTER_RADIUS,
                    minimumY,
                    maximumY,
                    angle,
                    3
            );
        }

        serverLevel.m_6263_(
                null,
                entity.m_20185_(),
                entity.m_20186_(),
                entity.m_20189_(),
                SoundEvents.f_11862_,
                entity.m_5720_(),
                1.0F,
                1.0F
        );
    }

    private static void createFang(
            final ServerLevel level,
            final LivingEntity owner,
            final double x,
            final double z,
            final double minimumY,
            final double maximumY,
            final float angle,
            final int warmupDelay
    ) {
        // Scans the column downward from maximumY. A position qualifies when the block beneath it
        // has a sturdy top face. With feet at y = 64.0, the band is 63 to 65 and the loop runs
        // while y >= 62, so it checks 65, 64, 63 and 62.
        BlockPos position = BlockPos.m_274561_(x, maximumY, z);
        double surfaceOffset = 0.0D;
        boolean foundSurface = false;

        do {
            final BlockPos below = position.m_7495_();
            final BlockState belowState = level.m_8055_(below);
            if (belowState.m_60783_(level, below, Direction.UP)) {
                // When the qualifying spot is not air, the fang is raised to the top of that
                // block's collision shape; for example, a half-height shape adds 0.5.
                if (!level.m_46859_(position)) {
                    final VoxelShape collisionShape = level.m_8055_(position).m_60812_(level, position);
                    if (!collisionShape.m_83281_()) {
                        surfaceOffset = collisionShape.m_83297_(Direction.Axis.Y);
                    }
                }
                foundSurface = true;
                break;
            }

            position = position.m_7495_();
        } while (position.m_123342_() >= Mth.m_14107_(minimumY) - 1);

        // No sturdy floor was found in the band, so this fang is dropped and the rest of the ring
        // is still placed.
        if (!foundSurface) {
            return;
        }

        level.m_7967_(new EvokerFangs(
                level,
                x,
                position.m_123342_() + surfaceOffset,
                z,
                angle,
                warmupDelay,
                owner
        ));
    }
}

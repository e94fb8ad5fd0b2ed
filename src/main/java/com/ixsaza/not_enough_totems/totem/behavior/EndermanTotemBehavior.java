/*
 * After the vanilla totem effects, picks random points around the holder and moves them to the
 * first one the entity's random-teleport check accepts, trying up to 64 times. Each accepted move
 * emits a teleport game event and a sound at the old spot and the new one. If all attempts fail,
 * the holder stays where they are with only the vanilla effects.
 */
package com.ixsaza.not_enough_totems.totem.behavior;

import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.TotemContext;
import com.ixsaza.not_enough_totems.totem.VanillaTotemEffects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public final class EndermanTotemBehavior implements TotemBehavior {
    private static final int MAX_TELEPORT_ATTEMPTS = 64;
    private static final double HORIZONTAL_RANGE = 64.0D;
    private static final int VERTICAL_RANGE = 64;
    private static final int VERTICAL_OFFSET = 32;

    @Override
    public void apply(final TotemContext context) {
        final LivingEntity entity = context.entity();
        VanillaTotemEffects.apply(entity);

        for (int attempt = 0; attempt < MAX_TELEPORT_ATTEMPTS; attempt++) {
            // The X and Z offsets fall in [-32, 32), since (random - 0.5) * 64 spans that range.
            // The Y offset is nextInt(64) - 32, giving -32 to 31 blocks.
            final double targetX = entity.m_20185_() + (entity.m_217043_().m_188500_() - 0.5D) * HORIZONTAL_RANGE;
            final double targetY = entity.m_20186_() + entity.m_217043_().m_188503_(VERTICAL_RANGE) - VERTICAL_OFFSET;
            final double targetZ = entity.m_20189_() + (entity.m_217043_().m_188500_() - 0.5D) * HORIZONTAL_RANGE;
            if (teleport(entity, targetX, targetY, targetZ)) {
                // Motion and fall distance are reset only after a successful move, and the loop
                // ends there.
                entity.m_20256_(Vec3.f_82478_);
                entity.f_19789_ = 0.0F;
                return;
            }
        }
    }

    private static boolean teleport(final LivingEntity entity, final double targetX, final double targetY, final double targetZ) {
        final Level level = entity.m_9236_();
        final Vec3 origin = entity.m_20182_();

        // The random-teleport call decides whether the target is usable; on false, nothing is
        // emitted and the next attempt runs.
        if (!entity.m_20984_(targetX, targetY, targetZ, true)) {
            return false;
        }

        // The game event is raised at the origin, where the entity stood before the move.
        level.m_214171_(GameEvent.f_238175_, origin, GameEvent.Context.m_223717_(entity));

        // Silent entities make no sound. Otherwise the sound plays once in the world at the origin
        // and once from the entity at its new position.
        if (!entity.m_20067_()) {
            level.m_6263_(null, origin.f_82479_, origin.f_82480_, origin.f_82481_, SoundEvents.f_11852_, entity.m_5720_(), 1.0F, 1.0F);
            entity.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
        }

        return true;
    }
}

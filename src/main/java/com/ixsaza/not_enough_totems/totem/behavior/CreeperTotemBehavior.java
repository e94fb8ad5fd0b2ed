/*
 * Saves the holder with the vanilla totem effects, then sets off a power-3 explosion centred on
 * them, with the holder as its source.
 */
package com.ixsaza.not_enough_totems.totem.behavior;

import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.TotemContext;
import com.ixsaza.not_enough_totems.totem.VanillaTotemEffects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class CreeperTotemBehavior implements TotemBehavior {
    private static final float EXPLOSION_POWER = 3.0F;

    @Override
    public void apply(final TotemContext context) {
        final LivingEntity entity = context.entity();
        VanillaTotemEffects.apply(entity);
        // The explosion only happens on the server side. The false argument means no fire, and
        // ExplosionInteraction.NONE leaves blocks unbroken.
        if (!entity.m_9236_().m_5776_()) {
            entity.m_9236_().m_255391_(
                    entity,
                    entity.m_20185_(),
                    entity.m_20186_(),
                    entity.m_20189_(),
                    EXPLOSION_POWER,
                    false,
                    Level.ExplosionInteraction.NONE
            );
        }
    }
}

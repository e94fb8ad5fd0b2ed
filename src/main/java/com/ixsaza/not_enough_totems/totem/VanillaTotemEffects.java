/*
 * Gives a living entity three fixed mob effects after a first call on it, the same effects the
 * example host's vanilla-totem branch grants; durations are in ticks.
 */
package com.ixsaza.not_enough_totems.totem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public final class VanillaTotemEffects {
    private static final int REGENERATION_DURATION = 900;
    private static final int ABSORPTION_DURATION = 100;
    private static final int FIRE_RESISTANCE_DURATION = 800;

    private VanillaTotemEffects() {
    }

    public static void apply(final LivingEntity entity) {
        entity.m_21219_();
        // Amplifier 1 is level II, so a duration of 900 means level II for 45 seconds at 20 ticks
        // a second.
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, REGENERATION_DURATION, 1));
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, ABSORPTION_DURATION, 1));
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, FIRE_RESISTANCE_DURATION, 0));
    }
}

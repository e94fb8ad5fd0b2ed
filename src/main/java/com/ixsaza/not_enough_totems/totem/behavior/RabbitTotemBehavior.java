/*
 * Saves the holder with the vanilla totem effects, then adds one more MobEffects effect at
 * amplifier 0 for JUMP_BOOST_DURATION ticks.
 */
package com.ixsaza.not_enough_totems.totem.behavior;

import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.TotemContext;
import com.ixsaza.not_enough_totems.totem.VanillaTotemEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class RabbitTotemBehavior implements TotemBehavior {

    /**
     * 20 ticks per second times 40 gives 800 ticks, or 40 seconds; the field is public, unlike the
     * other behaviors' durations.
     */
    public static final int JUMP_BOOST_DURATION = 20 * 40;

    public RabbitTotemBehavior() {}

    @Override
    public void apply(final TotemContext context) {
        VanillaTotemEffects.apply(context.entity());
        context.entity().m_7292_(new MobEffectInstance(MobEffects.f_19603_, JUMP_BOOST_DURATION, 0));
    }
}

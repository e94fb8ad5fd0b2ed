/*
 * Hooks every totem kind supplies. By default a totem works unless the damage source has the tag
 * tested in canActivate, restores 1 health and uses up one item; apply adds the totem's own
 * effect.
 */
package com.ixsaza.not_enough_totems.totem;

import net.minecraft.tags.DamageTypeTags;

public interface TotemBehavior {
    default boolean canActivate(final TotemContext context) {
        return !context.damageSource().m_269533_(DamageTypeTags.f_268738_);
    }

    default float restoredHealth(final TotemContext context) {
        return 1.0F;
    }

    default int consumptionAmount(final TotemContext context) {
        return 1;
    }

    void apply(final TotemContext context);
}

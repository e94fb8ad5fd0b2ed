/*
 * Immutable bundle of the dying entity, the damage that killed it, and the hand and stack holding
 * the totem, handed to each behavior hook.
 */
package com.ixsaza.not_enough_totems.totem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public record TotemContext(
        LivingEntity entity,
        DamageSource damageSource,
        InteractionHand hand,
        ItemStack stack
) {
}

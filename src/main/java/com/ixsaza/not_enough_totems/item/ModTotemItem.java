/*
 * Item type that carries one TotemBehavior, fixed at construction and exposed through behavior();
 * a null behavior fails at once with a NullPointerException that names behavior.
 */
package com.ixsaza.not_enough_totems.item;

import com.ixsaza.not_enough_totems.totem.TotemBehavior;

import java.util.Objects;

import net.minecraft.world.item.Item;

public final class ModTotemItem extends Item {
    private final TotemBehavior behavior;

    public ModTotemItem(Properties properties, TotemBehavior behavior) {
        super(properties);
        this.behavior = Objects.requireNonNull(behavior, "behavior");
    }

    public TotemBehavior behavior() {
        return behavior;
    }
}

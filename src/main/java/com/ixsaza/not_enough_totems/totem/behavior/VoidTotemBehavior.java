/*
 * Handles the one DamageTypes key tested in both methods as a special case. For that damage the
 * totem works only for server players, skips the default tag rule, and sends the saved player to
 * their respawn point, with a chat notice when the world spawn had to be used. For any other
 * damage it acts as a plain totem with the vanilla effects only.
 */
package com.ixsaza.not_enough_totems.totem.behavior;

import com.ixsaza.not_enough_totems.totem.PlayerSpawnTeleporter;
import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.TotemContext;
import com.ixsaza.not_enough_totems.totem.VanillaTotemEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;

public final class VoidTotemBehavior implements TotemBehavior {
    @Override
    public boolean canActivate(final TotemContext context) {
        // This branch replaces the default tag test rather than adding to it, so this damage type
        // can be survived even if it carries that tag, but only by a server player.
        if (context.damageSource().m_276093_(DamageTypes.f_268724_)) {
            return context.entity() instanceof ServerPlayer;
        }
        return TotemBehavior.super.canActivate(context);
    }

    @Override
    public void apply(final TotemContext context) {
        VanillaTotemEffects.apply(context.entity());

        // For other damage types the vanilla effects are the whole effect and the holder stays in
        // place.
        if (!context.damageSource().m_276093_(DamageTypes.f_268724_)) {
            return;
        }

        // canActivate allowed only server players for this damage type, so the cast cannot fail.
        final ServerPlayer serverPlayer = (ServerPlayer) context.entity();
        if (PlayerSpawnTeleporter.teleportToRespawn(serverPlayer)) {
            serverPlayer.m_5661_(Component.m_237115_("message.not_enough_totems.void_totem.fallback"), false);
        }
    }
}

/*
 * Saves a dying server player by sending them to their respawn point, then applies the vanilla
 * totem effects there. A translated chat message tells them when no usable respawn point existed
 * and the world spawn was used.
 */
package com.ixsaza.not_enough_totems.totem.behavior;

import com.ixsaza.not_enough_totems.totem.PlayerSpawnTeleporter;
import com.ixsaza.not_enough_totems.totem.TotemBehavior;
import com.ixsaza.not_enough_totems.totem.TotemContext;
import com.ixsaza.not_enough_totems.totem.VanillaTotemEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class BedTotemBehavior implements TotemBehavior {
    @Override
    public boolean canActivate(final TotemContext context) {
        // Non-players are refused here, so the cast in apply cannot fail; players still have to
        // pass the default damage-tag rule.
        return context.entity() instanceof ServerPlayer && TotemBehavior.super.canActivate(context);
    }

    @Override
    public void apply(final TotemContext context) {
        final ServerPlayer serverPlayer = (ServerPlayer) context.entity();
        final boolean usedWorldSpawnFallback = PlayerSpawnTeleporter.teleportToRespawn(serverPlayer);
        // Effects are applied after the teleport, once the player is already at the destination.
        VanillaTotemEffects.apply(serverPlayer);

        if (usedWorldSpawnFallback) {
            serverPlayer.m_5661_(Component.m_237115_("message.not_enough_totems.bed_totem.fallback"), false);
        }
    }
}

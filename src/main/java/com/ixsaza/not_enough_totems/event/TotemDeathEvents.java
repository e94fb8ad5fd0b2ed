/*
 * Forge-bus listeners at HIGHEST priority that hand death handling to TotemManager. They also stop
 * a vanilla totem in the off hand from firing when TotemManager reports that the main hand can
 * activate.
 */
package com.ixsaza.not_enough_totems.event;

import com.ixsaza.not_enough_totems.NotEnoughTotems;
import com.ixsaza.not_enough_totems.totem.TotemManager;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NotEnoughTotems.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TotemDeathEvents {
    private TotemDeathEvents() {
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onVanillaTotemUse(LivingUseTotemEvent event) {
        // Only off-hand uses are checked, and a main-hand use goes ahead untouched.
        if (event.getHandHolding() != InteractionHand.OFF_HAND) {
            return;
        }

        if (TotemManager.canActivateInHand(event.getEntity(), event.getSource(), InteractionHand.MAIN_HAND)) {
            // Cancelling stops the vanilla use, so the death goes on to onLivingDeath, where
            // TotemManager can act on the main hand.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingDeath(LivingDeathEvent event) {
        // A death that an earlier listener already cancelled is left alone.
        if (!event.isCanceled()) {
            TotemManager.tryPreventDeath(event);
        }
    }
}

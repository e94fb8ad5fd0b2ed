/*
 * Lets a mod totem held in either hand cancel a living entity's death on the server.
 * tryPreventDeath checks the main hand, then the off hand, and stops at the first stack whose item
 * is a ModTotemItem and whose behavior agrees to fire. tryActivate then sets health, runs the
 * behavior's effect and shrinks the stack. For players it also records the use stat, fires the
 * advancement trigger and sends a network notice, and it ends with particles and sound.
 * canActivateInHand performs the same eligibility test with no side effects.
 */
package com.ixsaza.not_enough_totems.totem;

import com.ixsaza.not_enough_totems.item.ModTotemItem;
import com.ixsaza.not_enough_totems.network.ModNetworking;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public final class TotemManager {
    /**
     * The main hand is tried first, so when both hands hold totems the main-hand one is used.
     */
    private static final InteractionHand[] HAND_ORDER = new InteractionHand[]{
            InteractionHand.MAIN_HAND,
            InteractionHand.OFF_HAND
    };

    private TotemManager() {
    }

    /**
     * Cancels the event and returns true once a totem fires. On a non-server level it returns
     * false at once and changes nothing.
     */
    public static boolean tryPreventDeath(final LivingDeathEvent event) {
        final LivingEntity entity = event.getEntity();
        if (!(entity.m_9236_() instanceof ServerLevel)) {
            return false;
        }

        for (final InteractionHand hand : HAND_ORDER) {
            final ItemStack stack = entity.m_21120_(hand);
            if (tryActivate(entity, event.getSource(), hand, stack)) {
                event.setCanceled(true);
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same item check and canActivate rule as tryActivate, but changes no health, stack
     * or world state.
     */
    public static boolean canActivateInHand(final LivingEntity entity, final DamageSource damageSource, final InteractionHand hand) {
        final ItemStack stack = entity.m_21120_(hand);
        if (!(stack.m_41720_() instanceof ModTotemItem totemItem)) {
            return false;
        }
        return totemItem.behavior().canActivate(new TotemContext(entity, damageSource, hand, stack));
    }

    private static boolean tryActivate(final LivingEntity entity, final DamageSource damageSource, final InteractionHand hand, final ItemStack sourceStack) {
        if (!(sourceStack.m_41720_() instanceof ModTotemItem totemItem)) {
            return false;
        }

        final TotemBehavior behavior = totemItem.behavior();
        final TotemContext context = new TotemContext(entity, damageSource, hand, sourceStack);
        if (!behavior.canActivate(context)) {
            return false;
        }

        // The copy is taken before the stack shrinks, so the stat, advancement trigger and packet
        // still see the item when the last one is used up.
        final ItemStack activationStack = sourceStack.m_41777_();
        // Clamped to the range from 1 to max health. A behavior asking for 0 still leaves 1
        // health, and one asking for 50 on a 20-health entity gets 20.
        final float restoredHealth = Mth.m_14036_(
                behavior.restoredHealth(context),
                1.0F,
                entity.m_21233_()
        );
        entity.m_21153_(restoredHealth);

        behavior.apply(context);

        // Negative amounts become 0, and 0 leaves the stack untouched, so a behavior can keep its
        // totem from being used up.
        final int consumedItems = Math.max(0, behavior.consumptionAmount(context));
        if (consumedItems > 0) {
            sourceStack.m_41774_(consumedItems);
        }

        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_6278_(Stats.f_12982_.m_12902_(totemItem), 1);
            CriteriaTriggers.f_10551_.m_74431_(serverPlayer, activationStack);
            ModNetworking.sendTotemActivation(serverPlayer, activationStack);
        }

        playActivationEffects(entity);
        return true;
    }

    private static void playActivationEffects(final LivingEntity entity) {
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Thirty particles centred at the entity's mid-height, spread 0.5 on each axis, with zero
        // speed; the sound plays at the feet in the entity's own sound source.
        serverLevel.m_8767_(
                ParticleTypes.f_123767_,
                entity.m_20185_(),
                entity.m_20186_() + entity.m_20206_() * 0.5D,
                entity.m_20189_(),
                30,
                0.5D,
                0.5D,
                0.5D,
                0.0D
        );
        serverLevel.m_6263_(
                null,
                entity.m_20185_(),
                entity.m_20186_(),
                entity.m_20189_(),
                SoundEvents.f_12513_,
                entity.m_5720_(),
                1.0F,
                1.0F
        );
    }
}

// Stand-in for Forge's LivingUseTotemEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class LivingUseTotemEvent extends LivingEvent {
    private final InteractionHand hand;

    public LivingUseTotemEvent(LivingEntity entity, DamageSource source, InteractionHand hand) {
        super(entity, source);
        this.hand = hand;
    }

    public InteractionHand getHandHolding() {
        return hand;
    }
}

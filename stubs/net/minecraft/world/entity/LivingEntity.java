// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = m_21233_();

    protected LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /**
     * This is fixed at 20, while the game reads it from the max-health attribute.
     */
    public float m_21233_() {
        return 20.0F;
    }

    public float getHealth() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Mth.m_14036_(health, 0.0F, m_21233_());
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /**
     * Any effect of the same kind is replaced and the result is always true, while the game merges
     * with an existing effect and can refuse one.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean m_21219_() {
        boolean hadEffects = !effects.isEmpty();
        effects.clear();
        return hadEffects;
    }

    public boolean m_20984_(double x, double y, double z, boolean broadcast) {
        Level level = m_9236_();
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        double targetY = y;
        while (level.m_46859_(pos.m_7495_())) {
            if (pos.m_123342_() <= Level.MIN_BUILD_HEIGHT) {
                return false;
            }
            pos = pos.m_7495_();
            targetY--;
        }
        if (!level.m_45756_(this, m_20191_().m_82386_(x - m_20185_(), targetY - m_20186_(), z - m_20189_()))) {
            return false;
        }
        setPos(x, targetY, z);
        return true;
    }
}

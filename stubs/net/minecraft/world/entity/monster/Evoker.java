// Stand-in for Minecraft's Evoker.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class Evoker extends LivingEntity {
    /**
     * Needs only a level. Minecraft's constructor also takes the entity type.
     */
    public Evoker(Level level) {
        super(level);
    }
}

// Stand-in for Minecraft's EvokerFangs.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class EvokerFangs extends Entity {
    /**
     * warmupDelay and owner are dropped here, while the game's fangs keep them.
     */
    public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
        super(level);
        moveTo(level, x, y, z, yRot);
    }
}

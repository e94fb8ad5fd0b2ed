// Stand-in for Minecraft's Entity, each of a player's size.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public float f_19789_;

    private final RandomSource random = new RandomSource();
    private Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    /**
     * The box is rebuilt from the position on each call as a 0.6-wide box, where the game keeps a
     * stored box.
     */
    public AABB m_20191_() {
        return new AABB(m_20185_() - 0.3D, m_20186_(), m_20189_() - 0.3D, m_20185_() + 0.3D, m_20186_() + m_20206_(), m_20189_() + 0.3D);
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    /**
     * This is always false here, so nothing can make an entity silent.
     */
    public boolean m_20067_() {
        return false;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) {
            level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
        }
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_20206_() {
        return 1.8F;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    protected void moveTo(Level level, double x, double y, double z, float yRot) {
        this.level = level;
        this.yRot = yRot;
        setPos(x, y, z);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + position;
    }
}

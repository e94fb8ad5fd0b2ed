// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class ServerLevel extends Level {
    private final BlockPos sharedSpawnPos;
    private final float sharedSpawnAngle;

    public ServerLevel(ResourceKey<Level> dimension, BlockPos sharedSpawnPos, float sharedSpawnAngle) {
        super(dimension);
        this.sharedSpawnPos = sharedSpawnPos;
        this.sharedSpawnAngle = sharedSpawnAngle;
    }

    /**
     * This only records the request and returns the count it was given, where the game returns how
     * many players it reached.
     */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double spreadX, double spreadY, double spreadZ, double speed) {
        requests.add(new ParticlesSent(type, new Vec3(x, y, z), count));
        return count;
    }

    public BlockPos m_220360_() {
        return sharedSpawnPos;
    }

    public float m_220361_() {
        return sharedSpawnAngle;
    }

    public record ParticlesSent(SimpleParticleType type, Vec3 position, int count) {
    }
}

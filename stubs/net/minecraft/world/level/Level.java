// Stand-in for Minecraft's Level: keeps its blocks and what it was asked to play, show or spawn.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.minecraft("overworld");
    public static final int MIN_BUILD_HEIGHT = -64;

    /**
     * Explosions, game events, sounds, particles and added entities are only appended here, and
     * nothing in the level reacts to them, unlike the game.
     */
    public final List<Object> requests = new ArrayList<>();

    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block.defaultBlockState());
    }

    /**
     * This is always false, so callers always take the server-side path.
     */
    public boolean m_5776_() {
        return false;
    }

    public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        requests.add(new Explosion(source, new Vec3(x, y, z), power, fire, interaction));
    }

    public void m_214171_(GameEvent event, Vec3 position, GameEvent.Context context) {
        requests.add(new GameEventSent(event, position, context.sourceEntity()));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        requests.add(new SoundPlayed(sound, source, new Vec3(x, y, z)));
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.AIR);
    }

    public boolean m_7967_(Entity entity) {
        return requests.add(entity);
    }

    /**
     * Each block is treated as a full-width slab of its collision height, not the game's real
     * shapes, and entities are never checked.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = Mth.m_14107_(box.minX()); x < box.maxX(); x++) {
            for (int y = Mth.m_14107_(box.minY()); y < box.maxY(); y++) {
                for (int z = Mth.m_14107_(box.minZ()); z < box.maxZ(); z++) {
                    double height = m_8055_(new BlockPos(x, y, z)).block().collisionHeight();
                    if (height > 0.0D && y + height > box.minY()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public int m_151558_() {
        return 320;
    }

    public enum ExplosionInteraction {
        NONE
    }

    public record Explosion(Entity source, Vec3 position, float power, boolean fire, ExplosionInteraction interaction) {
    }

    public record GameEventSent(GameEvent event, Vec3 position, Entity source) {
    }

    public record SoundPlayed(SoundEvent sound, SoundSource source, Vec3 position) {
    }
}

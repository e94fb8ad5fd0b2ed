// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private static final int[][] SIDES = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}};

    protected Player(Level level) {
        super(level);
    }

    /**
     * The angle, forced and alive arguments are ignored, and only the four sides level with the
     * block are tried; the game also accepts a forced point that has free space.
     */
    public static Optional<Vec3> m_36130_(ServerLevel level, BlockPos pos, float angle, boolean forced, boolean alive) {
        BlockState state = level.m_8055_(pos);
        if (state.m_204336_(BlockTags.f_13038_) || state.m_60713_(Blocks.f_50724_)) {
            for (int[] side : SIDES) {
                BlockPos standing = new BlockPos(pos.m_123341_() + side[0], pos.m_123342_(), pos.m_123343_() + side[1]);
                BlockPos below = standing.m_7495_();
                if (level.m_8055_(below).m_60783_(level, below, Direction.UP) && level.m_46859_(standing)
                        && level.m_46859_(new BlockPos(standing.m_123341_(), standing.m_123342_() + 1, standing.m_123343_()))) {
                    return Optional.of(Vec3.m_82539_(standing));
                }
            }
        }
        return Optional.empty();
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}

// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block block) {
    public boolean m_204336_(TagKey<Block> tag) {
        return block.isIn(tag);
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    /**
     * The level, position and face are ignored, and any height of at least 1 counts.
     */
    public boolean m_60783_(Level level, BlockPos pos, Direction direction) {
        return block.collisionHeight() >= 1.0D;
    }

    public VoxelShape m_60812_(Level level, BlockPos pos) {
        return new VoxelShape(block.collisionHeight());
    }
}

// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final double collisionHeight;
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(double collisionHeight, TagKey<Block>... tags) {
        this.collisionHeight = collisionHeight;
        this.tags = Set.of(tags);
    }

    public double collisionHeight() {
        return collisionHeight;
    }

    /**
     * Tags are fixed at construction, whereas Minecraft loads block tags from data.
     */
    public boolean isIn(TagKey<Block> tag) {
        return tags.contains(tag);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}

// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public final class Blocks {
    public static final Block AIR = new Block(0.0D);
    public static final Block STONE = new Block(1.0D);
    public static final Block RED_BED = new Block(0.5625D, BlockTags.f_13038_);
    public static final Block f_50724_ = new Block(1.0D);

    private Blocks() {
    }
}

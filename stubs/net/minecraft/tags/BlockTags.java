// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13038_ = new TagKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "beds"));

    private BlockTags() {
    }
}

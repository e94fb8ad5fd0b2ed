/*
 * Holds the mod's item tag key not_enough_totems:totems.
 */
package com.ixsaza.not_enough_totems.registry;

import com.ixsaza.not_enough_totems.NotEnoughTotems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModItemTags {
    /**
     * Only the key is created here, and creating it puts no item into the tag.
     */
    public static final TagKey<Item> TOTEMS = ItemTags.create(
        ResourceLocation.fromNamespaceAndPath(NotEnoughTotems.MODID, "totems")
    );

    private ModItemTags() {
    }
}

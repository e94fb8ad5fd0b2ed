// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(ResourceKey<DamageType> type, TagKey<DamageType>... tags) {
        this.type = type;
        this.tags = Set.of(tags);
    }

    /**
     * Tags come only from the constructor, not from the game's tag data.
     */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return tags.contains(tag);
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }
}

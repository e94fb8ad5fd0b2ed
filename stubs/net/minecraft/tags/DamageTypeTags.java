// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268738_ = new TagKey<>(
        ResourceLocation.fromNamespaceAndPath("minecraft", "bypasses_invulnerability")
    );

    private DamageTypeTags() {
    }
}

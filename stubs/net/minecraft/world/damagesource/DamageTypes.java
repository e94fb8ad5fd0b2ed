// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<DamageType> f_268724_ = ResourceKey.minecraft("fell_out_of_world");

    private DamageTypes() {
    }
}

// Stand-in for Minecraft's BuiltInLootTables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public final class BuiltInLootTables {
    public static final ResourceLocation f_78689_ = ResourceLocation.fromNamespaceAndPath("minecraft", "chests/woodland_mansion");

    private BuiltInLootTables() {
    }
}

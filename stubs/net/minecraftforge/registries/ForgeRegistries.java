// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    static {
        // Only this item is present, unlike Forge.
        ITEMS.register(ResourceLocation.fromNamespaceAndPath("minecraft", "totem_of_undying"), Items.f_42747_);
    }

    private ForgeRegistries() {
    }
}

// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

/**
 * There is no registry name, so keys from different registries that share one location count as
 * equal, unlike the game's.
 */
public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> minecraft(String path) {
        return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}

// Stand-in for Minecraft 1.21.1's ResourceKey: the key of a registry.
package net.minecraft.resources;

/**
 * Only the location is kept here; Minecraft's ResourceKey also names its registry.
 */
public record ResourceKey<T>(ResourceLocation location) {
}

// Stand-in for Minecraft 1.21.1's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {

    /**
     * Only ITEM exists here.
     */
    public static final Registry<Item> ITEM = Registry.of(Registries.ITEM);
}

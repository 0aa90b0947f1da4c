// Stand-in for Minecraft 1.21.1's BucketItem: a bucket of a fluid.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {

    /**
     * The fluid is ignored here; Minecraft's BucketItem keeps it as its content.
     */
    public BucketItem(Fluid content, Item.Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {

    /**
     * A plain Block here; in Minecraft water is a LiquidBlock of its fluid.
     */
    public static final Block WATER = new Block(BlockBehaviour.Properties.of().noLootTable());
}

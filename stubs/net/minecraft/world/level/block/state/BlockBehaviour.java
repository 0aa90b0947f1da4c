// Stand-in for Minecraft 1.21.1's BlockBehaviour and its properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {

    protected BlockBehaviour(Properties properties) {
    }

    public static class Properties {

        public static Properties of() {
            return new Properties();
        }

        /**
         * Copies nothing from the block, unlike Minecraft, which copies all its properties.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            return new Properties();
        }

        public Properties noLootTable() {
            return this;
        }
    }
}

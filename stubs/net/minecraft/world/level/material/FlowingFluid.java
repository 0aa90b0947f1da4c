// Stand-in for Minecraft 1.21.1's FlowingFluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.Level;

public abstract class FlowingFluid extends Fluid {

    protected abstract boolean canConvertToSource(Level level);
}

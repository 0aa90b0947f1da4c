// Stand-in for Minecraft 1.21.1's Abilities: creative mode's free items.
package net.minecraft.world.entity.player;

public class Abilities {

    public boolean instabuild;
}

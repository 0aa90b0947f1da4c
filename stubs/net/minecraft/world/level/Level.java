// Stand-in for Minecraft 1.21.1's Level: which side it runs on, and its game time.
package net.minecraft.world.level;

public class Level {

    public final boolean isClientSide;
    private long gameTime;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void tickTime() {
        gameTime++;
    }
}

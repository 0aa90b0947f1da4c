// Stand-in for Minecraft 1.21.1's Entity, with NeoForge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {

    private static int nextId;

    private final int id = ++nextId;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    public int tickCount;

    protected Entity(Level level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public Level level() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void tick() {
        tickCount++;
    }
}

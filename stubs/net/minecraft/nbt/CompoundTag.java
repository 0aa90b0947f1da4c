// Stand-in for Minecraft 1.21.1's CompoundTag: named values, with NBT's defaults for absent keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {

    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public Set<String> getAllKeys() {
        return tags.keySet();
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public void put(String key, CompoundTag tag) {
        tags.put(key, tag);
    }

    public void putLong(String key, long value) {
        tags.put(key, value);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        tags.put(key, value);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public long getLong(String key) {
        return tags.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public int getInt(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float getFloat(String key) {
        return tags.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public String getString(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    @Override
    public String toString() {
        // Prints a Java map, not the game's SNBT, so numbers carry no type suffix.
        return tags.toString();
    }
}

package net.renleza.client;

import java.util.concurrent.ConcurrentHashMap;

// ============================================================================
//  CLIENT-SIDE GROWTH SCALE STORAGE
//  Stores growth levels per entity ID, read by PlayerModelMixin each frame.
// ============================================================================
public class ClientGrowthHandler {

    /** entityId → growth level (0.0 = no effect) */
    private static final ConcurrentHashMap<Integer, Float> growth = new ConcurrentHashMap<>();

    /** Stores the growth level for an entity; levels at or below 0.001 remove the entry */
    public static void handle(int entityId, float value) {
        // Zero, negative and near-zero levels drop the entry instead of storing it, so the map
        // only ever holds levels above 0.001.
        if (value <= 0.001f) {
            growth.remove(entityId);
        } else {
            growth.put(entityId, value);
        }
    }

    /** Called every render frame by PlayerModelMixin */
    public static float getGrowth(int entityId) {
        // Entities without an entry read as 0, which the model mixin turns into a plain 1.0 scale.
        return growth.getOrDefault(entityId, 0f);
    }

    /** Removes all stored growth levels */
    public static void clear() {
        // Afterwards every entity reads 0 until handle stores a new level.
        growth.clear();
    }
}

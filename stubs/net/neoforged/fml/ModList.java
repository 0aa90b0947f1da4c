// Stand-in for NeoForge 21.1's ModList: the ids of the loaded mods, set by the loader.
package net.neoforged.fml;

import java.util.Set;

public record ModList(Set<String> mods) {

    private static ModList current;

    public static ModList get() {
        return current;
    }

    public static void set(ModList list) {
        current = list;
    }

    public boolean isLoaded(String modid) {
        return mods.contains(modid);
    }
}

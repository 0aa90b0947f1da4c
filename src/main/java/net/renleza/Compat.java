package net.renleza;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Handles optional integration with Create: Addictives.
 *
 * When Addictives is present, its syringe is used for injection.
 * When absent, we fall back to our own syringe.
 */
public class Compat {

    /**
     * This is set only by init(). Until then it is false, so earlier callers see Addictives as
     * absent.
     */
    private static boolean hasAddictives = false;

    public static void init() {
        hasAddictives = ModList.get().isLoaded("addictives");
        if (hasAddictives) {
            Renleza.LOGGER.info("Create: Addictives detected. Using its syringe; skipping own syringe registration.");
        } else {
            Renleza.LOGGER.info("Create: Addictives not detected. Registering own syringe.");
        }
    }

    public static boolean hasAddictives() {
        return hasAddictives;
    }

    /** Returns the syringe item stack — either Addictives', or our own as a fallback. */
    public static ItemStack getAddictivesSyringe() {
        if (hasAddictives) {
            Item syringe = BuiltInRegistries.ITEM.get(
                    ResourceLocation.fromNamespaceAndPath("addictives", "syringe"));
            if (syringe != null) return new ItemStack(syringe);
        }
        // items.syringe can be null, so it is checked before get().
        if (items.syringe != null) {
            return new ItemStack(items.syringe.get());
        }
        return ItemStack.EMPTY;
    }
}

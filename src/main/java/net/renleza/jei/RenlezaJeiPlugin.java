/*
 * Hooks the mod into JEI, which finds this class through the @JeiPlugin annotation; the category
 * and recipe callbacks add nothing.
 */
package net.renleza.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.renleza.Renleza;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class RenlezaJeiPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // Unique plugin id in the mod's namespace with path jei_plugin.
        return ResourceLocation.fromNamespaceAndPath(Renleza.MODID, "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
    }
}

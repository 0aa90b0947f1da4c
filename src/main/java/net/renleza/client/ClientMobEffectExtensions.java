/*
 * Replaces the standard effect sprite with one of two fixed 18 by 18 textures, both on the in-game
 * HUD and in the inventory effect list. The constructor flag chooses the texture once for each
 * instance.
 */
package net.renleza.client;

import net.renleza.Renleza;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;

// ============================================================================
//  CLIENT-SIDE MOB EFFECT EXTENSIONS — custom icons for buff effects
// ============================================================================
public class ClientMobEffectExtensions implements IClientMobEffectExtensions {
    private static final ResourceLocation SYRINGE_ICON =
            ResourceLocation.fromNamespaceAndPath(Renleza.MODID, "textures/mob_effect/syringe_icon.png");
    private static final ResourceLocation RAW_PEPTIDE_ICON =
            ResourceLocation.fromNamespaceAndPath(Renleza.MODID, "textures/mob_effect/raw_peptide_icon.png");
    /**
     * Set at construction and never changed: true selects SYRINGE_ICON, false selects
     * RAW_PEPTIDE_ICON, for every effect registered with this instance.
     */
    private final boolean syringe;

    public ClientMobEffectExtensions(boolean syringe) {
        this.syringe = syringe;
    }

    @Override
    public boolean renderGuiIcon(MobEffectInstance effect, Gui gui, GuiGraphics guiGraphics, int x, int y, float z, float alpha) {
        // Draws the whole texture unscaled at x, y, using source offset 0,0, an 18x18 region and a
        // texture size of 18x18.
        guiGraphics.blit(syringe ? SYRINGE_ICON : RAW_PEPTIDE_ICON, x, y, 0, 0, 18, 18, 18, 18);
        // Returning true tells the caller the icon is already drawn, so the default effect sprite
        // is skipped.
        return true;
    }

    @Override
    public boolean renderInventoryIcon(MobEffectInstance effect, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
        // Same draw as the HUD icon, with blitOffset passed as the depth.
        guiGraphics.blit(syringe ? SYRINGE_ICON : RAW_PEPTIDE_ICON, x, y, blitOffset, 0, 0, 18, 18, 18, 18);
        return true;
    }
}

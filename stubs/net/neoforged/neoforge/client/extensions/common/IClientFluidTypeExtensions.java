// Stand-in for NeoForge 21.1's IClientFluidTypeExtensions: how a fluid looks.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {

    default int getTintColor() {
        return 0xFFFFFFFF;
    }

    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();
}

// Stand-in for Minecraft 1.21.1's GuiGraphics: reads each texture it draws from the assets, and keeps what it drew.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();

    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset,
                     int width, int height, int textureWidth, int textureHeight) {
        blit(atlasLocation, x, y, 0, uOffset, vOffset, width, height, textureWidth, textureHeight);
    }

    public void blit(ResourceLocation atlasLocation, int x, int y, int blitOffset, float uOffset, float vOffset,
                     int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + atlasLocation.namespace() + "/" + atlasLocation.path();
        try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream(path)) {
            // Throws for a missing or unreadable texture, where the game draws its missing-texture
            // pattern; nothing is drawn, the call is only recorded.
            if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("Missing texture " + atlasLocation);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        drawn.add(atlasLocation + " " + width + "x" + height + " at " + x + "," + y);
    }
}

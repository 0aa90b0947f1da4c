// Stand-in for Minecraft 1.21.1's Gui: the in-game overlay.
package net.minecraft.client.gui;

public class Gui {
}

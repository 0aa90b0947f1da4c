// Stand-in for Minecraft 1.21.1's EffectRenderingInventoryScreen: an inventory screen that lists effects.
package net.minecraft.client.gui.screens.inventory;

public class EffectRenderingInventoryScreen<T> {
}

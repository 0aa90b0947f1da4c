// Stand-in for Minecraft 1.21.1's Component: a literal text or a translation key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {

    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /** Holds the key; the game's language turns it into text. */
    public static Component translatable(String key) {
        return new Component(key);
    }

    public Component withStyle(ChatFormatting style) {
        return this;
    }

    public String getString() {
        return text;
    }
}

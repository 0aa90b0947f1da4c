// Stand-in for Minecraft 1.21.1's ServerPlayer: keeps the messages sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(Level level) {
        super(level);
    }

    public void sendSystemMessage(Component message, boolean overlay) {
        messages.add(message);
    }
}

// Stand-in for NeoForge 21.1's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.fml.LogicalSide;

public abstract class PlayerInteractEvent extends Event {

    private final Player player;
    private final InteractionHand hand;

    protected PlayerInteractEvent(Player player, InteractionHand hand) {
        this.player = player;
        this.hand = hand;
    }

    public Player getEntity() {
        return player;
    }

    public ItemStack getItemStack() {
        return player.getItemInHand(hand);
    }

    public LogicalSide getSide() {
        return player.level().isClientSide ? LogicalSide.CLIENT : LogicalSide.SERVER;
    }

    /** Posted when a player right-clicks with an item; cancelling it stops the item's use. */
    public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
        public RightClickItem(Player player, InteractionHand hand) {
            super(player, hand);
        }
    }
}

package net.renleza;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Server-side event handler for Addictives compatibility.
 * No-op when Addictives is absent.
 *
 * Injection flow:
 *   1. The used hand holds an Addictives syringe
 *   2. The offhand holds an injectable AnabolicItem
 *   3. Right-clicking injects the offhand compound
 *   4. Oral items in the offhand are ignored
 */
@EventBusSubscriber(modid = Renleza.MODID)
public class CompatHandler {

    /**
     * HIGH priority runs this before normal-priority listeners, so cancelling it keeps later
     * handlers and the syringe's own use from running.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Only meaningful when Addictives is present
        if (!Compat.hasAddictives()) return;
        // Injection only happens on the server. inject() also returns early on the client.
        if (event.getSide().isClient()) return;

        Player player = event.getEntity();
        ItemStack held = event.getItemStack();
        ItemStack offhand = player.getOffhandItem();

        // Must be right-clicking with the Addictives syringe
        if (!isAddictivesSyringe(held)) return;

        // The offhand must hold an injectable Renleza item
        if (offhand.isEmpty()) return;
        if (!(offhand.getItem() instanceof AnabolicItem anabolic)) return;
        if (!anabolic.isInjectable()) return;

        // Inject
        anabolic.inject(player, offhand);

        // Apply syringe cooldown
        player.getCooldowns().addCooldown(held.getItem(), 60);

        // Without cancelling, the right-click would carry on to the syringe's normal use after the
        // injection.
        event.setCanceled(true);
    }

    /**
     * This looks up the registry on every call. Any stack whose item is not that exact registered
     * item returns false.
     */
    private static boolean isAddictivesSyringe(ItemStack stack) {
        Item syringe = BuiltInRegistries.ITEM.get(
                ResourceLocation.fromNamespaceAndPath("addictives", "syringe"));
        return syringe != null && stack.getItem() == syringe;
    }
}

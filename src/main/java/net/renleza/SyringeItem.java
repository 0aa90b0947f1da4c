package net.renleza;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The mod's own syringe, registered when Create: Addictives is absent.
 * Right-clicking injects the injectable AnabolicItem held in the offhand,
 * as CompatHandler does for the Addictives syringe. Oral items are ignored.
 */
public class SyringeItem extends Item {

    public SyringeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        ItemStack offhand = player.getOffhandItem();

        if (!(offhand.getItem() instanceof AnabolicItem anabolic) || !anabolic.isInjectable()) {
            return InteractionResultHolder.pass(held);
        }

        anabolic.inject(player, offhand);
        player.getCooldowns().addCooldown(this, 60);
        return InteractionResultHolder.success(held);
    }
}

// Stand-in for Minecraft 1.21.1's LivingEntity: hands, item use and active effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {

    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new LinkedHashMap<>();
    private InteractionHand usedHand;
    private int useItemRemaining;

    protected LivingEntity(Level level) {
        super(level);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItemRemaining = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this);
    }

    public boolean isUsingItem() {
        return usedHand != null;
    }

    /** A new instance of an effect replaces the one already there. */
    public boolean addEffect(MobEffectInstance effect) {
        // The new instance replaces the old outright, where the game merges it into the existing
        // one by its update rules.
        activeEffects.put(effect.getEffect().value(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public boolean removeAllEffects() {
        activeEffects.clear();
        // Always true here; the game returns false when there were no effects.
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        activeEffects.values().removeIf(effect -> !effect.tick());
        if (usedHand != null && --useItemRemaining <= 0) {
            ItemStack stack = getItemInHand(usedHand);
            setItemInHand(usedHand, stack.getItem().finishUsingItem(stack, level(), this));
            usedHand = null;
        }
    }
}

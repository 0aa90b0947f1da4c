/*
 * Defines a consumable item that gives the player a configured buff, either by eating or drinking
 * it from the hand (oral items) or through inject() for injectable ones. Both paths run
 * applyCompound on the server, consume one item unless the player is in creative mode, and put a
 * 60-tick cooldown on the item. applyCompound scales duration and strength by Config and the
 * player's tolerance pool, then applies the effect and raises tolerance. It also schedules a crash
 * in CrashHandler with the same duration and amplifier, and adds growth via GrowthHandler.
 */
package net.renleza;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AnabolicItem extends Item {

    /**
     * Effect applied on each dose; it is built with duration and amplifier from applyCompound, not
     * with the base values.
     */
    private final Holder<MobEffect> buffEffect;
    /**
     * Base length in ticks, before the config scale and tolerance are applied.
     */
    private final int baseDuration;
    /**
     * Zero-based amplifier; applyCompound scales the level (amplifier + 1), not the amplifier
     * itself.
     */
    private final int baseAmplifier;
    /**
     * Key of the tolerance counter read and raised per dose; CrashHandler also uses it to pick
     * compound-specific crash effects.
     */
    private final String tolerancePool;
    /**
     * Passed to CrashHandler, where "peptide" selects the peptide crash set and any other value
     * selects the default set.
     */
    private final String crashType;
    /**
     * When true, right-clicking passes and the dose is only applied through inject(); it also
     * selects the drink animation and the "Injectable" tooltip.
     */
    private final boolean injectable;
    private final String displayName;

    public AnabolicItem(Item.Properties properties, Holder<MobEffect> buffEffect, int baseDuration,
            int baseAmplifier, String tolerancePool, String crashType, boolean injectable, String displayName) {
        super(properties);
        this.buffEffect = buffEffect;
        this.baseDuration = baseDuration;
        this.baseAmplifier = baseAmplifier;
        this.tolerancePool = tolerancePool;
        this.crashType = crashType;
        this.injectable = injectable;
        this.displayName = displayName;
    }

    public boolean isInjectable() {
        return injectable;
    }

    // ── Right-click use (oral pills) ───────────────────────────────────────

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        if (injectable) {
            // Injectables are not consumed by right-clicking; they need a syringe.
            return InteractionResultHolder.pass(stack);
        }

        // Starts the 24-tick eating animation; the game calls finishUsingItem once it completes.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Both sides run finishUsingItem, so effects, tolerance and stack shrinking are limited to
        // the server to avoid applying them twice.
        if (!level.isClientSide && entity instanceof Player player) {
            applyCompound(player, stack);

            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }

            // 60 ticks is three seconds at 20 ticks per second; the cooldown blocks another dose
            // of this item only.
            player.getCooldowns().addCooldown(this, 60);
        }
        return stack;
    }

    /** Called when injected with a syringe: SyringeItem, or CompatHandler for the Addictives one. */
    public void inject(Player player, ItemStack stack) {
        // The stack passed in is the compound (CompatHandler passes the offhand stack), so it is
        // the one that shrinks, not the syringe.
        if (player.level().isClientSide) return;

        applyCompound(player, stack);

        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }

        player.getCooldowns().addCooldown(this, 60);
    }

    protected void applyCompound(Player player, ItemStack stack) {
        float tolerance = ToleranceHandler.gettolerance(player, tolerancePool);
        // The duration scale is applied before tolerance, and the cast truncates: base 1200 at
        // scale 0.75 gives 900, which ToleranceHandler then adjusts.
        int duration = ToleranceHandler.scaleduration((int) (baseDuration * Config.effect_duration_scale), tolerance);
        // Scales the level, not the amplifier: base amplifier 1 at strength 1.5 gives round(2 ×
        // 1.5) = 3, so amplifier 2 before tolerance. Base 0 at 0.2 rounds to 0 and is clamped to
        // level 1, so the result never falls below amplifier 0.
        int level = Math.max(1, Math.round((baseAmplifier + 1) * Config.effect_strength_scale));
        int amplifier = ToleranceHandler.scaleamplifier(level - 1, tolerance);

        // The flags are ambient false, particles hidden, and the HUD icon shown.
        player.addEffect(new MobEffectInstance(
                buffEffect,
                duration,
                amplifier,
                false,
                false,
                true
        ));

        // Tolerance is raised only after it was read above, so this dose is scaled by the
        // tolerance from before it.
        ToleranceHandler.addtolerance(player, tolerancePool, 0.08f);
        // The crash delay equals the buff duration, so the crash starts as the buff ends.
        // scheduleCrash overwrites any pending crash, so redosing pushes the crash back instead of
        // stacking two.
        CrashHandler.scheduleCrash(player, crashType, duration, amplifier, tolerancePool);
        GrowthHandler.onCompoundUse(player);

        if (player instanceof ServerPlayer sp) {
            // The true argument shows the message in the action bar rather than in chat.
            sp.sendSystemMessage(Component.literal("You feel the effects of " + displayName + " take hold.")
                    .withStyle(ChatFormatting.GOLD), true);
        }
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return injectable ? UseAnim.DRINK : UseAnim.EAT;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 24;
    }

    // ── Tooltip ────────────────────────────────────────────────────────────

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context,
                                List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        // With tooltips disabled, only the base item's lines remain.
        if (!Config.enable_tooltips) return;

        if (injectable) {
            tooltipComponents.add(
                    Component.literal("Injectable").withStyle(ChatFormatting.GRAY));
        } else {
            tooltipComponents.add(
                    Component.literal("Oral").withStyle(ChatFormatting.GRAY));
        }

        tooltipComponents.add(
                Component.literal("Effects scale with regular use. Crash follows the buff.")
                        .withStyle(ChatFormatting.DARK_GRAY));
    }
}

// Stand-in for Minecraft 1.21.1's MobEffects: the vanilla effects the mod applies.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {

    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", 0x8BAFE0);
    public static final Holder<MobEffect> DIG_SLOWDOWN = register("mining_fatigue", 0x4A4217);
    public static final Holder<MobEffect> CONFUSION = register("nausea", 0x551D4A);
    public static final Holder<MobEffect> HUNGER = register("hunger", 0x587653);
    public static final Holder<MobEffect> WEAKNESS = register("weakness", 0x484D48);

    private static Holder<MobEffect> register(String name, int color) {
        MobEffect effect = new MobEffect(MobEffectCategory.HARMFUL, color);
        Registry.of(Registries.MOB_EFFECT).register(ResourceLocation.fromNamespaceAndPath("minecraft", name), effect);
        // Gives a direct holder; Minecraft returns the registry's reference holder.
        return Holder.direct(effect);
    }
}

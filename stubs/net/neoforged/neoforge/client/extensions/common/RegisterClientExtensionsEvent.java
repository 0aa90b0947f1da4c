// Stand-in for NeoForge 21.1's RegisterClientExtensionsEvent: collects the client extensions of effects.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.Event;

public class RegisterClientExtensionsEvent extends Event {

    public static final Map<MobEffect, IClientMobEffectExtensions> MOB_EFFECTS = new HashMap<>();

    @SafeVarargs
    public final void registerMobEffect(IClientMobEffectExtensions extensions, Holder<MobEffect>... mobEffects) {
        for (Holder<MobEffect> effect : mobEffects) {
            // A second registration for an effect replaces the first here, while NeoForge throws.
            MOB_EFFECTS.put(effect.value(), extensions);
        }
    }
}

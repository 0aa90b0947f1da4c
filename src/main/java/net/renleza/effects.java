/*
 * Declares the mod's mob effects and queues them in one deferred register: 24 beneficial buffs,
 * grouped by kind of compound, and two harmful crash effects. Each public holder is filled by a
 * static initialiser that goes through buff or effect, which hands the register a factory instead
 * of building the effect at once. Nothing reaches the game until reg attaches the register to the
 * mod event bus. Only after that can a holder's get() return its effect, as the tests do for
 * mgf_buff and steroid_crash.
 */
package net.renleza;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class effects {

    /**
     * Static fields initialise in source order, so this register must stay above the holders;
     * moved below them, buff would call register on a null field while the class loads. Names are
     * paths under Renleza.MODID, so bpc157_buff becomes renleza:bpc157_buff, and registering the
     * same name twice makes the register throw.
     */
    public static final DeferredRegister<MobEffect> registry = DeferredRegister.create(Registries.MOB_EFFECT, Renleza.MODID);

    // ── Healing/recovery peptides ────────────────────────────────────────────

    public static final DeferredHolder<MobEffect, MobEffect> bpc157_buff = buff("bpc157_buff", 0xE05050);
    public static final DeferredHolder<MobEffect, MobEffect> tb500_buff = buff("tb500_buff", 0xE07850);

    // ── GH secretagogues ────────────────────────────────────────────────────

    public static final DeferredHolder<MobEffect, MobEffect> cjc1295_buff = buff("cjc1295_buff", 0x50A0E0);
    public static final DeferredHolder<MobEffect, MobEffect> ipamorelin_buff = buff("ipamorelin_buff", 0x50C8E0);
    public static final DeferredHolder<MobEffect, MobEffect> ghrp2_buff = buff("ghrp2_buff", 0x5078E0);

    // ── Steroids ─────────────────────────────────────────────────────────────

    public static final DeferredHolder<MobEffect, MobEffect> testosterone_buff = buff("testosterone_buff", 0xC8A050);
    public static final DeferredHolder<MobEffect, MobEffect> trenbolone_buff = buff("trenbolone_buff", 0xB05020);
    public static final DeferredHolder<MobEffect, MobEffect> oxandrolone_buff = buff("oxandrolone_buff", 0xE0D080);
    public static final DeferredHolder<MobEffect, MobEffect> dianabol_buff = buff("dianabol_buff", 0xE08080);
    public static final DeferredHolder<MobEffect, MobEffect> nandrolone_buff = buff("nandrolone_buff", 0xA08050);
    public static final DeferredHolder<MobEffect, MobEffect> stanozolol_buff = buff("stanozolol_buff", 0xD0B040);
    public static final DeferredHolder<MobEffect, MobEffect> boldenone_buff = buff("boldenone_buff", 0x90A040);
    public static final DeferredHolder<MobEffect, MobEffect> oxymetholone_buff = buff("oxymetholone_buff", 0xC06060);
    public static final DeferredHolder<MobEffect, MobEffect> drostanolone_buff = buff("drostanolone_buff", 0xB0B0B0);
    public static final DeferredHolder<MobEffect, MobEffect> methenolone_buff = buff("methenolone_buff", 0x80B080);

    // ── SARMs ────────────────────────────────────────────────────────────────

    public static final DeferredHolder<MobEffect, MobEffect> rad140_buff = buff("rad140_buff", 0x8060C0);
    public static final DeferredHolder<MobEffect, MobEffect> lgd4033_buff = buff("lgd4033_buff", 0x9070D0);
    public static final DeferredHolder<MobEffect, MobEffect> ostarine_buff = buff("ostarine_buff", 0xA080E0);
    public static final DeferredHolder<MobEffect, MobEffect> yk11_buff = buff("yk11_buff", 0x7050B0);
    public static final DeferredHolder<MobEffect, MobEffect> s23_buff = buff("s23_buff", 0x6040A0);

    // ── Special peptides ─────────────────────────────────────────────────────

    public static final DeferredHolder<MobEffect, MobEffect> igf1_buff = buff("igf1_buff", 0x40C080);
    public static final DeferredHolder<MobEffect, MobEffect> hexarelin_buff = buff("hexarelin_buff", 0x40A0A0);
    public static final DeferredHolder<MobEffect, MobEffect> follistatin_buff = buff("follistatin_buff", 0x40E0A0);
    public static final DeferredHolder<MobEffect, MobEffect> mgf_buff = buff("mgf_buff", 0x60D060);

    // ── Crashes ──────────────────────────────────────────────────────────────

    public static final DeferredHolder<MobEffect, MobEffect> peptide_crash = effect("peptide_crash", MobEffectCategory.HARMFUL, 0x505050);
    public static final DeferredHolder<MobEffect, MobEffect> steroid_crash = effect("steroid_crash", MobEffectCategory.HARMFUL, 0x402020);

    /**
     * Every buff is BENEFICIAL, so adding one takes only a field line with a new name and colour.
     */
    private static DeferredHolder<MobEffect, MobEffect> buff(String name, int color) {
        return effect(name, MobEffectCategory.BENEFICIAL, color);
    }

    private static DeferredHolder<MobEffect, MobEffect> effect(String name, MobEffectCategory category, int color) {
        // The supplier runs when the register fires, not now, and builds each holder's effect
        // then. The empty braces make an anonymous subclass because the MobEffect constructor is
        // protected.
        return registry.register(name, () -> new MobEffect(category, color) {});
    }

    /**
     * Call this once with the mod event bus: a second call throws, and with no call none of these
     * effects is registered.
     */
    public static void reg(IEventBus bus) {
        registry.register(bus);
    }
}

/*
 * Attaches custom icon rendering to the mod's effects on the client during mod-bus extension
 * registration. The effects are split into two groups, and each group shares one
 * ClientMobEffectExtensions instance. The first group draws the syringe texture. The second group
 * draws the raw peptide texture and includes both crash effects.
 */
package net.renleza.client;

import net.renleza.Renleza;
import net.renleza.effects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

// ============================================================================
//  CLIENT HANDLER
// ============================================================================
@EventBusSubscriber(modid = Renleza.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientHandler {

    /**
     * Runs on the mod event bus on the physical client only. An effect named in neither call gets
     * no custom icon from here. Moving an effect from one call to the other is all it takes to
     * switch its icon.
     */
    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // Syringe icon for these buff effects
        event.registerMobEffect(new ClientMobEffectExtensions(true),
                effects.bpc157_buff,
                effects.tb500_buff,
                effects.cjc1295_buff,
                effects.ipamorelin_buff,
                effects.ghrp2_buff,
                effects.testosterone_buff,
                effects.trenbolone_buff,
                effects.nandrolone_buff,
                effects.stanozolol_buff,
                effects.boldenone_buff,
                effects.drostanolone_buff,
                effects.igf1_buff,
                effects.hexarelin_buff,
                effects.follistatin_buff,
                effects.mgf_buff);
        // Raw peptide icon for the remaining effects
        event.registerMobEffect(new ClientMobEffectExtensions(false),
                effects.oxandrolone_buff,
                effects.dianabol_buff,
                effects.oxymetholone_buff,
                effects.methenolone_buff,
                effects.rad140_buff,
                effects.lgd4033_buff,
                effects.ostarine_buff,
                effects.yk11_buff,
                effects.s23_buff,
                effects.peptide_crash,
                effects.steroid_crash);
    }

}

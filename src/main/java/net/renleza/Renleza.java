/*
 * Mod entry point and creative tab definition. The constructor registers effects, items, fluids
 * and the tab on the mod event bus. It adds a common-setup step that loads Config and runs Compat
 * detection, and registers a server-to-client growth packet whose handler forwards entity id and
 * growth to ClientGrowthHandler. The tab lists peptides, steroids, raw materials and lab items in
 * a fixed order, and chooses the syringe when its contents are built.
 */
package net.renleza;

import net.renleza.client.ClientGrowthHandler;
import net.renleza.network.growthsyncpacket;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Renleza.MODID)
public class Renleza {

    /**
     * Used as the registry namespace, the logger name and the event subscriber mod id.
     */
    public static final String MODID = "renleza";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public static final DeferredRegister<CreativeModeTab> tabs =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Items are looked up inside the displayItems lambda, which runs when tab contents are built
     * after registration, so the get() calls resolve there.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> tab =
            tabs.register("tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.renleza.tab"))
                    .icon(() -> new ItemStack(items.testosterone_vial.get()))
                    .displayItems((params, output) -> {
                        // Peptides
                        output.accept(items.bpc157_vial.get());
                        output.accept(items.tb500_vial.get());
                        output.accept(items.cjc1295_vial.get());
                        output.accept(items.ipamorelin_vial.get());
                        output.accept(items.ghrp2_vial.get());
                        output.accept(items.igf1_vial.get());
                        output.accept(items.hexarelin_vial.get());
                        output.accept(items.follistatin_vial.get());
                        output.accept(items.mgf_vial.get());

                        // Steroids and SARMs
                        output.accept(items.testosterone_vial.get());
                        output.accept(items.trenbolone_vial.get());
                        output.accept(items.oxandrolone_tablet.get());
                        output.accept(items.dianabol_tablet.get());
                        output.accept(items.nandrolone_vial.get());
                        output.accept(items.stanozolol_vial.get());
                        output.accept(items.boldenone_vial.get());
                        output.accept(items.oxymetholone_tablet.get());
                        output.accept(items.drostanolone_vial.get());
                        output.accept(items.methenolone_tablet.get());
                        output.accept(items.rad140_tablet.get());
                        output.accept(items.lgd4033_tablet.get());
                        output.accept(items.ostarine_tablet.get());
                        output.accept(items.yk11_tablet.get());
                        output.accept(items.s23_tablet.get());

                        // Raw materials
                        output.accept(items.raw_peptide.get());
                        output.accept(items.raw_steroid.get());

                        // Lab equipment & fluids
                        output.accept(items.empty_vial.get());
                        output.accept(fluids.STERILE_WATER_BUCKET.get());
                        output.accept(fluids.ANABOLIC_SOLUTION_BUCKET.get());

                        // Syringe: Addictives' one if present, otherwise our own
                        if (Compat.hasAddictives()) {
                            output.accept(Compat.getAddictivesSyringe());
                        } else if (items.syringe != null) {
                            output.accept(items.syringe.get());
                        }
                    })
                    .build());

    public Renleza(IEventBus bus) {
        // Each register call attaches a deferred register to the mod bus before registry events
        // fire.
        effects.reg(bus);
        items.reg(bus);
        fluids.reg(bus);
        tabs.register(bus);
        bus.addListener(Renleza::commonSetup);
        bus.addListener((RegisterPayloadHandlersEvent event) ->
                event.registrar("1").playToClient(growthsyncpacket.TYPE, growthsyncpacket.CODEC,
                        (packet, ctx) -> ctx.enqueueWork(() -> {
                            if (packet == null) return;
                            ClientGrowthHandler.handle(packet.entityid(), packet.growth());
                        })));
    }

    private static void commonSetup(FMLCommonSetupEvent event) {
        // Queued work runs on the main thread during setup; Config loads before Compat.init, and
        // both run before the tab lists its syringe.
        event.enqueueWork(() -> {
            Config.load();
            Compat.init();
        });
    }
}

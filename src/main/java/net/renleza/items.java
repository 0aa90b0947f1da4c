/*
 * Declares the mod's items through one deferred item register: three plain materials, a range of
 * AnabolicItem consumables, and a syringe that exists only when the addictives mod is absent. Each
 * AnabolicItem gets an effect from effects, a number, a zero, an identifier string, a category
 * string, a flag and a display name, passed straight to its constructor. The suppliers run only
 * when registration fires, so the effects fields are read then and not when this class loads. reg
 * must be called with the mod event bus; it decides on the syringe first and then attaches the
 * register.
 */
package net.renleza;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class items {

    /**
     * Every entry below, including the optional syringe, goes into this one register, which is
     * separate from the item register in fluids.
     */
    public static final DeferredRegister.Items registry = DeferredRegister.createItems(Renleza.MODID);

    // Raw materials
    public static final DeferredItem<Item> raw_peptide = registry.register("raw_peptide",
            () -> new Item(new Item.Properties()));
    /**
     * Plain items with default properties; empty_vial states a stack size of 64, which is also the
     * default.
     */
    public static final DeferredItem<Item> raw_steroid = registry.register("raw_steroid",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> empty_vial = registry.register("empty_vial",
            () -> new Item(new Item.Properties().stacksTo(64)));

    // ── Healing/recovery peptides ────────────────────────────────────────────

    public static final DeferredItem<Item> bpc157_vial = registry.register("bpc157_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.bpc157_buff, 14400, 0, "bpc157", "peptide", true,
                    "BPC-157"));

    /**
     * Across this class the category string takes only the values peptide, steroid and sarm,
     * matching the section headings.
     */
    public static final DeferredItem<Item> tb500_vial = registry.register("tb500_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.tb500_buff, 14400, 0, "tb500", "peptide", true,
                    "TB-500"));

    // ── GH secretagogues ────────────────────────────────────────────────────

    public static final DeferredItem<Item> cjc1295_vial = registry.register("cjc1295_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.cjc1295_buff, 19200, 0, "cjc1295", "peptide", true,
                    "CJC-1295"));

    public static final DeferredItem<Item> ipamorelin_vial = registry.register("ipamorelin_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.ipamorelin_buff, 12000, 0, "ipamorelin", "peptide", true,
                    "Ipamorelin"));

    public static final DeferredItem<Item> ghrp2_vial = registry.register("ghrp2_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.ghrp2_buff, 9600, 0, "ghrp2", "peptide", true,
                    "GHRP-2"));

    // ── Injectable steroids ──────────────────────────────────────────────────

    public static final DeferredItem<Item> testosterone_vial = registry.register("testosterone_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.testosterone_buff, 19200, 0, "testosterone", "steroid", true,
                    "Testosterone"));

    public static final DeferredItem<Item> trenbolone_vial = registry.register("trenbolone_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.trenbolone_buff, 14400, 0, "trenbolone", "steroid", true,
                    "Trenbolone"));

    // ── Other steroids ───────────────────────────────────────────────────────

    public static final DeferredItem<Item> oxandrolone_tablet = registry.register("oxandrolone_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.oxandrolone_buff, 19200, 0, "oxandrolone", "steroid", false,
                    "Oxandrolone (Anavar)"));

    public static final DeferredItem<Item> dianabol_tablet = registry.register("dianabol_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.dianabol_buff, 12000, 0, "dianabol", "steroid", false,
                    "Methandrostenolone (Dianabol)"));

    public static final DeferredItem<Item> nandrolone_vial = registry.register("nandrolone_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.nandrolone_buff, 24000, 0, "nandrolone", "steroid", true,
                    "Nandrolone (Deca)"));

    public static final DeferredItem<Item> stanozolol_vial = registry.register("stanozolol_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.stanozolol_buff, 14400, 0, "stanozolol", "steroid", true,
                    "Stanozolol (Winstrol)"));

    public static final DeferredItem<Item> boldenone_vial = registry.register("boldenone_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.boldenone_buff, 19200, 0, "boldenone", "steroid", true,
                    "Boldenone (Equipoise)"));

    public static final DeferredItem<Item> oxymetholone_tablet = registry.register("oxymetholone_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.oxymetholone_buff, 14400, 0, "oxymetholone", "steroid", false,
                    "Oxymetholone (Anadrol)"));

    public static final DeferredItem<Item> drostanolone_vial = registry.register("drostanolone_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.drostanolone_buff, 19200, 0, "drostanolone", "steroid", true,
                    "Drostanolone (Masteron)"));

    public static final DeferredItem<Item> methenolone_tablet = registry.register("methenolone_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.methenolone_buff, 19200, 0, "methenolone", "steroid", false,
                    "Methenolone (Primobolan)"));

    // ── SARMs ────────────────────────────────────────────────────────────────

    public static final DeferredItem<Item> rad140_tablet = registry.register("rad140_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.rad140_buff, 19200, 0, "rad140", "sarm", false,
                    "RAD-140 (Testolone)"));

    public static final DeferredItem<Item> lgd4033_tablet = registry.register("lgd4033_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.lgd4033_buff, 19200, 0, "lgd4033", "sarm", false,
                    "LGD-4033 (Ligandrol)"));

    public static final DeferredItem<Item> ostarine_tablet = registry.register("ostarine_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.ostarine_buff, 19200, 0, "ostarine", "sarm", false,
                    "Ostarine (MK-2866)"));

    public static final DeferredItem<Item> yk11_tablet = registry.register("yk11_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.yk11_buff, 14400, 0, "yk11", "sarm", false,
                    "YK-11"));

    public static final DeferredItem<Item> s23_tablet = registry.register("s23_tablet",
            () -> new AnabolicItem(new Item.Properties().stacksTo(32),
                    effects.s23_buff, 14400, 0, "s23", "sarm", false,
                    "S-23"));

    // ── Special peptides ─────────────────────────────────────────────────────

    public static final DeferredItem<Item> igf1_vial = registry.register("igf1_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.igf1_buff, 14400, 0, "igf1", "peptide", true,
                    "IGF-1 LR3"));

    public static final DeferredItem<Item> hexarelin_vial = registry.register("hexarelin_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.hexarelin_buff, 12000, 0, "hexarelin", "peptide", true,
                    "Hexarelin"));

    public static final DeferredItem<Item> follistatin_vial = registry.register("follistatin_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.follistatin_buff, 24000, 0, "follistatin", "peptide", true,
                    "Follistatin 344"));

    public static final DeferredItem<Item> mgf_vial = registry.register("mgf_vial",
            () -> new AnabolicItem(new Item.Properties().stacksTo(16),
                    effects.mgf_buff, 14400, 0, "mgf", "peptide", true,
                    "Mechano Growth Factor (MGF)"));

    // ── Syringe (conditional) ────────────────────────────────────────────────

    public static DeferredItem<Item> syringe = null;

    public static void reg(IEventBus bus) {
        // Adding the syringe before registry.register(bus) keeps it among the entries this
        // register creates when its event fires; with the addictives mod present it is never
        // registered.
        if (!ModList.get().isLoaded("addictives")) {
            syringe = registry.register("syringe", () -> new SyringeItem(new Item.Properties().stacksTo(16)));
        }
        registry.register(bus);
    }
}

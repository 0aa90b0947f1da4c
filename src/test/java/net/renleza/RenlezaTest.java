/*
 * Loads the mod once from a freshly written default config, without Create: Addictives, and checks
 * what a player meets. That covers registration, taking tablets and vials, tolerance, the crash
 * after a buff, and what the client draws. A new player is spawned before every test, and the
 * helpers read its active effects through Game.describe and its held stacks.
 */
package net.renleza;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Client;
import host.Game;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod loaded as the game loads it, without Create: Addictives. */
class RenlezaTest {

    static final Path config = Path.of("config", "create-renleza.toml");

    @BeforeAll
    static void load() throws Exception {
        // Deleting first makes the mod write defaults, which the loading test reads back;
        // Files.readString there throws if no file was written.
        Files.deleteIfExists(config);
        Game.load(false);
    }

    @BeforeEach
    void spawn() {
        Game.spawn();
    }

    static List<String> effects() {
        return Game.player.getActiveEffects().stream().map(Game::describe).toList();
    }

    static ItemStack hand(InteractionHand hand) {
        return Game.player.getItemInHand(hand);
    }

    // ── Loading ──────────────────────────────────────────────────────────────

    @Test
    void registers_effects_fluids_tab_with_own_syringe_and_jei_plugin() throws Exception {
        // The filter leaves out the vanilla effects that MobEffects registers under minecraft, so
        // 26 counts the 24 buffs and two crashes.
        assertEquals(26, Registry.of(Registries.MOB_EFFECT).keySet().stream().filter(id -> id.namespace().equals("renleza")).count());
        assertEquals(MobEffectCategory.BENEFICIAL, effects.mgf_buff.get().getCategory());
        assertEquals(MobEffectCategory.HARMFUL, effects.steroid_crash.get().getCategory());
        assertEquals("Create: Renleza", Game.text(Game.tab.getDisplayName()));
        List<String> tab = Game.tab.getDisplayItems().stream().map(Game::name).toList();
        assertEquals(30, tab.size());
        // Index 29 is the last of the 30 entries, and the mod's own syringe stands there.
        assertEquals("Syringe (renleza:syringe)", tab.get(29));
        assertEquals(List.of("Sterile Water: tint ffbfe8ff, still minecraft:block/water_still, flowing minecraft:block/water_flow",
                "Anabolic Solution: tint ffc8a050, still minecraft:block/water_still, flowing minecraft:block/water_flow"), Client.describeFluids());
        assertEquals("renleza:jei_plugin", Game.jei_plugins.get(0).getPluginUid().toString());
        assertTrue(Files.readString(config).contains("EffectStrengthScale = 1.0"));
    }

    // ── Taking a compound ────────────────────────────────────────────────────

    @Test
    void oral_tablet_gives_its_buff_once_eaten() {
        Game.use("oxandrolone_tablet", null);
        assertEquals(List.of("Oxandrolone (Anavar) 19200 ticks, level 1"), effects());
        // A tablet stack starts at 32, as the untouched offhand in the next test shows, so 31
        // means one was eaten.
        assertEquals(31, hand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(Game.player.getCooldowns().isOnCooldown(Game.item("oxandrolone_tablet")));
        assertEquals("You feel the effects of Oxandrolone (Anavar) take hold.", Game.player.messages.get(0).getString());
    }

    @Test
    void syringe_injects_an_offhand_vial_but_not_a_tablet() {
        // SyringeItem passes when the offhand item is not injectable, so no effect appears and no
        // tablet is spent.
        Game.use("syringe", "oxandrolone_tablet");
        assertEquals(List.of(), effects());
        assertEquals(32, hand(InteractionHand.OFF_HAND).getCount());

        Game.use("syringe", "bpc157_vial");
        assertEquals(List.of("BPC-157 14400 ticks, level 1"), effects());
        assertEquals(15, hand(InteractionHand.OFF_HAND).getCount());
        assertTrue(Game.player.getCooldowns().isOnCooldown(Game.item("syringe")));
    }

    @Test
    void tolerance_shortens_a_repeat_dose_and_decays() {
        Game.use("dianabol_tablet", null);
        Game.tick(60);
        // Clearing the first buff leaves the second dose's effect as the only one listed.
        Game.player.removeAllEffects();
        Game.use("dianabol_tablet", null);
        assertEquals(List.of("Methandrostenolone (Dianabol) 11520 ticks, level 1"), effects());
        assertEquals(0.16F, ToleranceHandler.gettolerance(Game.player, "dianabol"), 1e-6F);
        // Advancing to exactly tick 600, however many ticks the doses took, shows tolerance
        // falling from 0.16 to 0.14.
        Game.tick(600 - Game.player.tickCount);
        assertEquals(0.14F, ToleranceHandler.gettolerance(Game.player, "dianabol"), 1e-6F);
    }

    @Test
    void crash_lands_when_the_buff_ends() {
        Game.use("syringe", "ghrp2_vial");
        // 9599 ticks leave GHRP-2 one tick; the next tick ends it and the vanilla crash effects
        // take its place.
        Game.tick(9599);
        assertEquals(List.of("GHRP-2 1 ticks, level 1"), effects());
        Game.tick(1);
        assertEquals(List.of("effect.minecraft.weakness 600 ticks, level 2", "effect.minecraft.hunger 600 ticks, level 1",
                "effect.minecraft.slowness 600 ticks, level 2"), effects());
    }

    // ── The client ───────────────────────────────────────────────────────────

    @Test
    void growth_reaches_the_client_model_and_decays() {
        Game.use("syringe", "bpc157_vial");
        // The stub model never changes scales, so these values come from the mod acting on the
        // dosed player; a new ServerPlayer with no dose stays at 1.0.
        assertArrayEquals(new float[] { 1.12F, 1.144F, 1.096F }, Client.drawModel(Game.player), 1e-5F);
        assertArrayEquals(new float[] { 1.0F, 1.0F, 1.0F }, Client.drawModel(new ServerPlayer(Game.level)));
        // After 240 ticks the scales are back to 1.0, though the BPC-157 buff lasts 14400 ticks.
        Game.tick(240);
        assertArrayEquals(new float[] { 1.0F, 1.0F, 1.0F }, Client.drawModel(Game.player));
    }

    @Test
    void effect_icons_are_drawn_from_the_textures() {
        Game.use("syringe", "bpc157_vial");
        Game.use("rad140_tablet", null);
        // Client steps x by 25 per effect in list order and draws each icon at y 0 for the HUD and
        // at y 40 for the inventory.
        assertEquals(List.of("renleza:textures/mob_effect/syringe_icon.png 18x18 at 0,0",
                "renleza:textures/mob_effect/syringe_icon.png 18x18 at 0,40",
                "renleza:textures/mob_effect/raw_peptide_icon.png 18x18 at 25,0",
                "renleza:textures/mob_effect/raw_peptide_icon.png 18x18 at 25,40"), Client.drawEffectIcons(Game.player));
    }
}

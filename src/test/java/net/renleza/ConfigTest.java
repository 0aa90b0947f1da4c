/*
 * Writes a config file, loads the mod from it, and checks that each of the four settings changes
 * what a Dianabol tablet does: doubled strength, halved duration, faster tolerance decay and no
 * tooltip lines.
 */
package net.renleza;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

/** The mod loaded after its config file was edited. */
class ConfigTest {

    @Test
    void edited_settings_change_duration_level_decay_and_tooltips() throws Exception {
        Path config = Path.of("config", "create-renleza.toml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "EffectStrengthScale = 2.0\nEffectDurationScale = 0.5\nToleranceDecayRate = 0.05\nEnableTooltips = false\n");
        try {
            Game.load(false);
        } finally {
            // The finally deletes the edited file even if loading fails, so no other test loads
            // with it.
            Files.delete(config);
        }

        Game.use("dianabol_tablet", null);
        assertEquals(List.of("Methandrostenolone (Dianabol) 6000 ticks, level 2"),
                Game.player.getActiveEffects().stream().map(Game::describe).toList());
        Game.tick(600 - Game.player.tickCount);
        // Ticking to exactly tick 600 makes this reading comparable with RenlezaTest, which reads
        // 0.14 at that tick under the default decay.
        assertEquals(0.03F, ToleranceHandler.gettolerance(Game.player, "dianabol"), 1e-6F);

        List<Component> tooltip = new ArrayList<>();
        Game.item("dianabol_tablet").appendHoverText(new ItemStack(Game.item("dianabol_tablet")), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of(), tooltip);
    }
}

/*
 * Loads the game with Create: Addictives present and checks that no renleza:syringe is registered
 * and that slot 29 of the mod's tab shows the other mod's syringe. It then injects a BPC-157 vial
 * with that syringe and checks the buff, the spent vial and the syringe's cooldown.
 */
package net.renleza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Game;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.Test;

/** The mod loaded beside Create: Addictives, whose syringe takes the place of the mod's own. */
class AddictivesTest {

    @Test
    void addictives_syringe_injects_the_offhand_vial() throws Exception {
        Game.load(true);
        assertNull(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("renleza", "syringe")));
        assertEquals("item.addictives.syringe (addictives:syringe)", Game.name(Game.tab.getDisplayItems().get(29)));

        Game.use("addictives:syringe", "bpc157_vial");
        assertEquals(List.of("BPC-157 14400 ticks, level 1"), Game.player.getActiveEffects().stream().map(Game::describe).toList());
        assertEquals(15, Game.player.getItemInHand(InteractionHand.OFF_HAND).getCount());
        assertTrue(Game.player.getCooldowns().isOnCooldown(Game.item("addictives:syringe")));
    }
}

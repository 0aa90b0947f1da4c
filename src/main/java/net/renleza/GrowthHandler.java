package net.renleza;

import java.util.concurrent.ConcurrentHashMap;

import net.renleza.network.growthsyncpacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Handles player growth from anabolic compound use.
 *
 * Each compound use increases the player's growth by GROWTH_PER_USE.
 * Growth decays back toward 0 over time (passive decay).
 * Synced to the player and all tracking clients.
 */
@EventBusSubscriber(modid = Renleza.MODID)
public class GrowthHandler {

    /**
     * Growth lives in persistent data. A missing tag reads as 0.
     */
    private static final String TAG_GROWTH = "renleza_growth";

    /** Maximum growth a player can reach. */
    private static final float MAX_GROWTH = 0.6f;

    /** How much growth each compound use adds. */
    private static final float GROWTH_PER_USE = 0.12f;

    /** Passive decay per second. */
    private static final float DECAY_PER_SECOND = 0.01f;

    /** Server cache: player entity ID → current growth. */
    private static final ConcurrentHashMap<Integer, Float> serverGrowth = new ConcurrentHashMap<>();

    // ── Called from AnabolicItem.applyCompound() ──────────────────────────

    public static void onCompoundUse(Player player) {
        if (player.level().isClientSide) return;

        float current = getGrowth(player);
        // From 0, five uses reach the 0.6 cap (5 × 0.12), and further uses leave it there.
        float updated = Math.min(MAX_GROWTH, current + GROWTH_PER_USE);
        setGrowth(player, updated);
        sync(player, updated);
    }

    // ── Read / write ───────────────────────────────────────────────────────

    public static float getGrowth(Player player) {
        return player.getPersistentData().getFloat(TAG_GROWTH);
    }

    private static void setGrowth(Player player, float value) {
        player.getPersistentData().putFloat(TAG_GROWTH, value);
    }

    private static void sync(Player player, float value) {
        if (player instanceof ServerPlayer sp) {
            serverGrowth.put(sp.getId(), value);

            // This goes to every client tracking the player as well as the player, so others see
            // the growth too.
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                    sp,
                    new growthsyncpacket(sp.getId(), value)
            );
        }
    }

    // ── Passive decay ──────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;

        // Only tick once per second
        if (player.tickCount % 20 != 0) return;

        float current = getGrowth(player);
        // Values at or below 0.001 are left stored without decaying and are not re-synced every
        // second.
        if (current <= 0.001f) return;

        float updated = Math.max(0f, current - DECAY_PER_SECOND);
        setGrowth(player, updated);
        sync(player, updated);
    }
}

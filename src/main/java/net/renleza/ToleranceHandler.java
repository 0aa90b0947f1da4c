/*
 * Keeps a per-player tolerance value for each named pool in a compound under the player's
 * persistent NBT, capped at 1.0, and turns it into shorter effect durations and smaller
 * amplifiers. addtolerance raises a pool and gettolerance reads it, giving 0 for unknown pools. A
 * server-side tick listener lowers every positive pool by the configured decay rate every 600
 * player ticks.
 */
package net.renleza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = Renleza.MODID)
public class ToleranceHandler {

    private static final String TAG_KEY = "renleza_tolerance";

    private static final float MAX_TOLERANCE = 1.0F;

    public static float gettolerance(Player player, String pool) {
        CompoundTag data = player.getPersistentData();
        CompoundTag tol = data.contains(TAG_KEY) ? data.getCompound(TAG_KEY) : new CompoundTag();
        return tol.contains(pool) ? tol.getFloat(pool) : 0.0F;
    }

    public static void addtolerance(Player player, String pool, float amount) {
        CompoundTag data = player.getPersistentData();
        CompoundTag tol = data.contains(TAG_KEY) ? data.getCompound(TAG_KEY) : new CompoundTag();

        float current = tol.contains(pool) ? tol.getFloat(pool) : 0.0F;
        float updated = Math.min(MAX_TOLERANCE, current + amount);

        tol.putFloat(pool, updated);
        // Writing the compound back attaches it when it was created empty above; otherwise the new
        // value would be lost.
        data.put(TAG_KEY, tol);
    }

    public static int scaleduration(int baseduration, float tolerance) {
        float tolmult = 1.0F - (tolerance * 0.5F);
        // Each full tolerance point removes half the duration, floored at 30% and at 1: base 1000
        // with tolerance 0.6 gives 1000 * 0.7 = 700.
        return Math.max(1, (int) (baseduration * Math.max(0.3F, tolmult)));
    }

    public static int scaleamplifier(int baseamp, float tolerance) {
        float tolreduce = tolerance * 0.5F;
        // Math.round rounds halves up, so base 3 with tolerance 0.4 gives 2.8 and stays 3; the
        // result is never below 0.
        return Math.max(0, Math.round(baseamp - tolreduce));
    }

    @SubscribeEvent
    public static void onplayertick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;

        if (player.tickCount % 600 != 0) return;

        CompoundTag data = player.getPersistentData();
        CompoundTag tol = data.contains(TAG_KEY) ? data.getCompound(TAG_KEY) : new CompoundTag();

        boolean changed = false;
        // Walks a copied key list while writing back into the compound; pools already at or below
        // zero are skipped and do not count as a change.
        for (String key : tol.getAllKeys().stream().toList()) {
            float val = tol.getFloat(key);
            if (val <= 0.0F) continue;
            float newval = Math.max(0.0F, val - Config.tolerance_decay_rate);
            tol.putFloat(key, newval);
            changed = true;
        }

        if (changed) {
            data.put(TAG_KEY, tol);
        }
    }

}

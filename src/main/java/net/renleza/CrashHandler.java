/*
 * Applies a delayed debuff "crash" once a stored game time is reached, keeping one pending crash
 * per player in persistent NBT. scheduleCrash records the target tick, crash type, amplifier and
 * tolerance pool, overwriting any earlier pending crash. A server-side post-tick handler checks
 * each player's tag, and when the game time reaches the target it removes the tag and calls
 * applyCrash. applyCrash gives a base debuff set chosen by the crash type, then adds extras chosen
 * by the pool name.
 */
package net.renleza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = Renleza.MODID)
public class CrashHandler {

    /**
     * Key of the compound in the player's persistent data; its fields are until, type, amp and
     * pool.
     */
    private static final String TAG_CRASH = "renleza_crash";

    public static void scheduleCrash(Player player, String crashType, int delayTicks, int amplifier, String pool) {
        CompoundTag data = player.getPersistentData();
        // All four fields are rewritten, so a new dose replaces any pending crash. For example, a
        // dose at tick 1000 lasting 1200 sets until to 2200; a second dose at tick 1500 lasting
        // 1100 moves it to 2600, and the first crash never fires.
        CompoundTag crash = data.contains(TAG_CRASH) ? data.getCompound(TAG_CRASH) : new CompoundTag();

        crash.putLong("until", player.level().getGameTime() + delayTicks);
        crash.putString("type", crashType);
        crash.putInt("amp", amplifier);
        crash.putString("pool", pool);

        data.put(TAG_CRASH, crash);
    }

    @SubscribeEvent
    public static void onplayertick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Crash state lives on the server only, so client ticks skip the check.
        if (player.level().isClientSide) return;

        CompoundTag data = player.getPersistentData();
        if (!data.contains(TAG_CRASH)) return;

        CompoundTag crash = data.getCompound(TAG_CRASH);
        long until = crash.getLong("until");
        // Still inside the buff window; the check repeats every tick until game time reaches the
        // stored value.
        if (player.level().getGameTime() < until) return;

        String type = crash.getString("type");
        int amp = crash.getInt("amp");
        String pool = crash.getString("pool");

        // The tag is removed before the effects are applied, so each scheduled crash fires once.
        data.remove(TAG_CRASH);
        applyCrash(player, type, amp, pool);
    }

    private static void applyCrash(Player player, String type, int amp, String pool) {
        // Length in ticks grows with the buff amplifier: amp 0 gives 600 (30 s), and amp 2 gives
        // 1200 (60 s).
        int duration = 600 + (amp * 300);

        if ("peptide".equals(type)) {
            // The peptide base is weakness one level below the buff, clamped at 0, so amp 0 and
            // amp 1 both give level I, plus hunger I.
            player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, Math.max(0, amp - 1), false, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.HUNGER, duration, 0, false, false, true));

            // Pool-specific extras are added on top of the base set. When the same effect is
            // already active, the game's effect merging decides the outcome, keeping the higher
            // amplifier or the longer duration.
            if ("ipamorelin".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0, false, false, true));
            }
            if ("ghrp2".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duration, 1, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, false, true));
            }
            if ("tb500".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, duration, 0, false, false, true));
            }
            if ("cjc1295".equals(pool)) {
                // Lasts 400 ticks longer than the base crash, at level II.
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration + 400, 1, false, false, true));
            }
            if ("igf1".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 0, false, false, true));
            }
            if ("hexarelin".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duration, 0, false, false, true));
            }
            if ("follistatin".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration + 600, 0, false, false, true));
            }
            if ("mgf".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.HUNGER, duration, 1, false, false, true));
            }
        } else {
            // The non-peptide base is weakness at the full buff amplifier, with mining fatigue and
            // slowness one level lower, clamped at 0.
            player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, amp, false, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, duration, Math.max(0, amp - 1), false, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duration, Math.max(0, amp - 1), false, false, true));

            if ("testosterone".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.HUNGER, duration, 0, false, false, true));
            }
            if ("trenbolone".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, duration, 1, false, false, true));
            }
            if ("dianabol".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0, false, false, true));
            }
            if ("nandrolone".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration + 600, 0, false, false, true));
            }
            if ("stanozolol".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.HUNGER, duration, 1, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 0, false, false, true));
            }
            if ("boldenone".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration + 600, 0, false, false, true));
            }
            if ("oxymetholone".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, duration, 1, false, false, true));
            }
            if ("drostanolone".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 0, false, false, true));
            }
            if ("methenolone".equals(pool)) {
                // Integer division halves the length; for example, 900 becomes 450.
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration / 2, 0, false, false, true));
            }
            if ("rad140".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 0, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.HUNGER, duration, 0, false, false, true));
            }
            if ("lgd4033".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, duration, 1, false, false, true));
            }
            if ("ostarine".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration / 2, 0, false, false, true));
            }
            if ("yk11".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, false, true));
            }
            if ("s23".equals(pool)) {
                player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duration, 1, false, false, true));
            }
        }
    }
}

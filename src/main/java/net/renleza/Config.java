/*
 * Loads four static tuning values from config/create-renleza.toml with a simple line-based key =
 * value reader rather than a full TOML parser. If the file is missing, it writes the current field
 * values as defaults and keeps them. Keys are matched case-insensitively with underscores ignored,
 * and each accepts a short alias. Other classes read the public fields directly, for example
 * AnabolicItem's scaling and tooltips.
 */
package net.renleza;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Simple config loader. Reads key = value lines from the config directory.
 * If the file doesn't exist, it creates one with defaults.
 */
public class Config {

    /**
     * Multiplies the effect level (amplifier + 1) in AnabolicItem.applyCompound.
     */
    public static float effect_strength_scale = 1.0f;
    /**
     * Multiplies each item's base duration before tolerance is applied.
     */
    public static float effect_duration_scale = 1.0f;
    public static float tolerance_decay_rate = 0.02f;
    /**
     * Gates AnabolicItem's extra tooltip lines.
     */
    public static boolean enable_tooltips = true;

    /**
     * Relative path, resolved against the process working directory.
     */
    private static final Path CONFIG_PATH = Path.of("config", "create-renleza.toml");

    public static void load() {
        try {
            if (!Files.exists(CONFIG_PATH)) {
                // Returns right after writing defaults, so a first run keeps the field
                // initialisers as its values.
                saveDefaults();
                return;
            }

            List<String> lines = Files.readAllLines(CONFIG_PATH);
            for (String rawLine : lines) {
                String line = rawLine.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;

                int eq = line.indexOf('=');
                // Skips lines with no '=' (index -1) and lines with an empty key (index 0).
                if (eq <= 0) continue;

                String key = line.substring(0, eq).trim();
                String val = line.substring(eq + 1).trim();
                // Strips one pair of surrounding double quotes, so EnableTooltips = "true" also
                // parses.
                if (val.startsWith("\"") && val.endsWith("\"")) {
                    val = val.substring(1, val.length() - 1);
                }

                // For example, "Effect_Strength_Scale" and "EffectStrength" both normalise to keys
                // that set effect_strength_scale.
                String norm = key.replace("_", "").toLowerCase();
                try {
                    if (norm.equals("effectstrengthscale") || norm.equals("effectstrength"))
                        effect_strength_scale = Float.parseFloat(val);
                    if (norm.equals("effectdurationscale") || norm.equals("effectduration"))
                        effect_duration_scale = Float.parseFloat(val);
                    if (norm.equals("tolerancedecayrate") || norm.equals("tolerancedecay"))
                        tolerance_decay_rate = Float.parseFloat(val);
                    if (norm.equals("enabletooltips") || norm.equals("tooltips"))
                        enable_tooltips = Boolean.parseBoolean(val);
                } catch (NumberFormatException e) {
                    // A bad number leaves that field at its previous value, and the following
                    // lines still load.
                    Renleza.LOGGER.error("Bad config value for {}: {}", key, val);
                }
            }
        } catch (Exception e) {
            // An I/O failure abandons the remaining lines, but values parsed before it are kept.
            Renleza.LOGGER.error("Failed to load config: {}", e.toString());
        }
    }

    private static void saveDefaults() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            StringBuilder out = new StringBuilder();
            out.append("# Create: Renleza config\n\n");
            out.append("EffectStrengthScale = ").append(effect_strength_scale).append("\n");
            out.append("EffectDurationScale = ").append(effect_duration_scale).append("\n");
            out.append("ToleranceDecayRate = ").append(tolerance_decay_rate).append("\n");
            out.append("EnableTooltips = ").append(enable_tooltips).append("\n");
            Files.writeString(CONFIG_PATH, out.toString());
        } catch (IOException e) {
            Renleza.LOGGER.error("Failed to save default config: {}", e.toString());
        }
    }
}

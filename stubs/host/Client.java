// Stand-in for the game's client on this machine: draws the player model, the effect icons and the fluids.
package host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Loaded only once the loader has applied the mixins: it is the first to touch the player model. */
public class Client {

    private static final PlayerModel<LivingEntity> model = new PlayerModel<>();

    /** Draws the entity's model; returns the Y scales of its body, left leg and head. */
    public static float[] drawModel(LivingEntity entity) {
        model.setupAnim(entity, 0.0F, 0.0F, entity.tickCount, 0.0F, 0.0F);
        return new float[] { model.body.yScale, model.leftLeg.yScale, model.head.yScale };
    }

    /** Draws the icons of the entity's effects, in the HUD and the inventory; returns what was drawn. */
    public static List<String> drawEffectIcons(LivingEntity entity) {
        GuiGraphics graphics = new GuiGraphics();
        int x = 0;
        for (MobEffectInstance effect : entity.getActiveEffects()) {
            IClientMobEffectExtensions extensions = RegisterClientExtensionsEvent.MOB_EFFECTS.get(effect.getEffect().value());
            if (extensions != null) {
                extensions.renderGuiIcon(effect, new Gui(), graphics, x, 0, 0.0F, 1.0F);
                extensions.renderInventoryIcon(effect, new EffectRenderingInventoryScreen<>(), graphics, x, 40, 0);
            }
            x += 25;
        }
        return graphics.drawn;
    }

    /** Each fluid type's look, from its client extensions. */
    public static List<String> describeFluids() {
        List<String> lines = new ArrayList<>();
        for (ResourceLocation id : NeoForgeRegistries.FLUID_TYPES.keySet()) {
            FluidType type = NeoForgeRegistries.FLUID_TYPES.get(id);
            type.initializeClient(look -> lines.add(Game.text(type.getDescriptionId()) + ": tint "
                    + Integer.toHexString(look.getTintColor()) + ", still " + look.getStillTexture()
                    + ", flowing " + look.getFlowingTexture()));
        }
        return lines;
    }
}

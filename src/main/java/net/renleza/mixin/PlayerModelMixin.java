package net.renleza.mixin;

import net.renleza.client.ClientGrowthHandler;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// ============================================================================
//  CLIENT-SIDE PLAYER MODEL MIXIN — scales the player model by growth level
//
//    - body, arms, jacket, sleeves → uniform body scale
//    - legs/pants                  → body scale, taller on the Y axis
//    - head/hat                    → smaller head scale
// ============================================================================
@Mixin(PlayerModel.class)
public class PlayerModelMixin {

    /**
     * Runs after vanilla setupAnim has posed the parts. Every part is written on every call, so no
     * scale is left over from the previous entity.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void renlezaScaleGrowth(LivingEntity entity, float limbSwing, float limbSwingAmount,
                                      float ageInTicks, float netHeadYaw, float headPitch,
                                      CallbackInfo ci) {
        // Always 0 or above 0.001, so every scale below is at least 1.0.
        float growth = ClientGrowthHandler.getGrowth(entity.getId());
        // no early return at growth 0: one model draws every player, so an ungrown one needs its 1.0 back

        PlayerModel<?> player = (PlayerModel<?>)(Object)this;

        // Uniform growth for body parts
        // Scale = 1.0 + growth (so growth 0.5 = 1.5x size)
        float g = 1.0f + growth;

        player.body.xScale = g;
        player.body.yScale = g;
        player.body.zScale = g;

        player.rightArm.xScale = g;
        player.rightArm.yScale = g;
        player.rightArm.zScale = g;
        player.leftArm.xScale = g;
        player.leftArm.yScale = g;
        player.leftArm.zScale = g;

        player.rightLeg.xScale = g;
        // Legs stretch more than the body: growth 0.5 gives body 1.5 and leg height 1.6.
        player.rightLeg.yScale = 1.0f + growth * 1.2f; // slightly taller legs (gigantism look)
        player.rightLeg.zScale = g;
        player.leftLeg.xScale = g;
        player.leftLeg.yScale = 1.0f + growth * 1.2f;
        player.leftLeg.zScale = g;

        // Head: slightly larger (proportional to body growth)
        float headScale = 1.0f + growth * 0.8f;
        // Head grows less than the body: growth 0.5 gives 1.4 against a body of 1.5.
        player.head.xScale = headScale;
        player.head.yScale = headScale;
        player.head.zScale = headScale;
        player.hat.xScale = headScale;
        player.hat.yScale = headScale;
        player.hat.zScale = headScale;

        // Player-specific outer layers (clothing)
        player.jacket.xScale = g; player.jacket.yScale = g; player.jacket.zScale = g;
        // Sleeves take the arm scale so the outer layer stays on the arms.
        player.leftSleeve.xScale = g; player.leftSleeve.yScale = g; player.leftSleeve.zScale = g;
        player.rightSleeve.xScale = g; player.rightSleeve.yScale = g; player.rightSleeve.zScale = g;
        // Pants repeat the leg formula, including the taller Y, so they keep covering the legs.
        player.leftPants.xScale = g; player.leftPants.yScale = 1.0f + growth * 1.2f; player.leftPants.zScale = g;
        player.rightPants.xScale = g; player.rightPants.yScale = 1.0f + growth * 1.2f; player.rightPants.zScale = g;
    }
}

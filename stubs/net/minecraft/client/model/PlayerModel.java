// Stand-in for Minecraft 1.21.1's PlayerModel: the humanoid parts and the outer layers.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {

    public final ModelPart leftSleeve = new ModelPart();
    public final ModelPart rightSleeve = new ModelPart();
    public final ModelPart leftPants = new ModelPart();
    public final ModelPart rightPants = new ModelPart();
    public final ModelPart jacket = new ModelPart();

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Minecraft then copies limb poses onto the outer layers; here not.
        super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }
}

// Stand-in for Minecraft 1.21.1's ModelPart: a part of a model, with its scale.
package net.minecraft.client.model.geom;

public class ModelPart {

    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;
}

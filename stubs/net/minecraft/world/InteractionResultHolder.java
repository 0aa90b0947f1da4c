// Stand-in for Minecraft 1.21.1's InteractionResultHolder: what a use did, and the stack it leaves.
package net.minecraft.world;

/**
 * The result is a plain string here, not Minecraft's InteractionResult.
 */
public record InteractionResultHolder<T>(String result, T getObject) {

    public static <T> InteractionResultHolder<T> success(T object) {
        return new InteractionResultHolder<>("success", object);
    }

    public static <T> InteractionResultHolder<T> consume(T object) {
        return new InteractionResultHolder<>("consume", object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>("pass", object);
    }
}

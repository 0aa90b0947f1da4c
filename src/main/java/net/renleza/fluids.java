/*
 * Registers two custom fluids, sterile water and anabolic solution, each as five linked entries: a
 * FluidType with its client tint, a source fluid, a flowing fluid, a liquid block and a bucket
 * item. The entries name each other through deferred holders, so the properties built by
 * sterileproperties and anabolicproperties only resolve the others after registration. Both fluids
 * reuse the vanilla water textures and differ in tint, density, viscosity and tick rate. reg
 * attaches the four deferred registers of this class to the mod event bus.
 */
package net.renleza;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class fluids {

    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, Renleza.MODID);
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(Registries.FLUID, Renleza.MODID);
    /**
     * These block and item registers are separate instances from the one in items, so both
     * classes' reg methods need to run.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(Renleza.MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Renleza.MODID);

    /**
     * Both fluids use the vanilla water still and flowing textures and are told apart by tint
     * alone.
     */
    private static final ResourceLocation STILL = ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still");
    private static final ResourceLocation FLOW = ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow");

    public static final DeferredHolder<FluidType, FluidType> STERILE_WATER_TYPE = FLUID_TYPES.register("sterile_water",
            () -> new FluidType(FluidType.Properties.create().descriptionId("fluid.renleza.sterile_water").density(1000).viscosity(1000)) {
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        // The tint is an ARGB int with a full alpha byte, applied over the shared
                        // water textures.
                        @Override public int getTintColor() { return 0xFFBFE8FF; }
                        @Override public ResourceLocation getStillTexture() { return STILL; }
                        @Override public ResourceLocation getFlowingTexture() { return FLOW; }
                    });
                }
            });

    public static final DeferredHolder<Fluid, Fluid> STERILE_WATER = FLUIDS.register("sterile_water",
            () -> new BaseFlowingFluid.Source(sterileproperties()) {
                @Override
                protected boolean canConvertToSource(Level level) { return false; }
            });

    public static final DeferredHolder<Fluid, Fluid> STERILE_WATER_FLOWING = FLUIDS.register("sterile_water_flowing",
            () -> new BaseFlowingFluid.Flowing(sterileproperties()));

    public static final DeferredBlock<LiquidBlock> STERILE_WATER_BLOCK = BLOCKS.register("sterile_water_block",
            () -> new LiquidBlock((FlowingFluid) STERILE_WATER.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable()));

    public static final DeferredItem<Item> STERILE_WATER_BUCKET = ITEMS.register("sterile_water_bucket",
            () -> new BucketItem(STERILE_WATER.get(), new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET)));

    private static BaseFlowingFluid.Properties sterileproperties() {
        // Some of these holders are not yet filled when this runs during fluid registration; the
        // Properties keep them as suppliers and read them later. Each block of spread lowers the
        // level by 2, so the liquid reaches about half as far as with a step of 1.
        return new BaseFlowingFluid.Properties(STERILE_WATER_TYPE, STERILE_WATER, STERILE_WATER_FLOWING)
                .bucket(STERILE_WATER_BUCKET)
                .block(STERILE_WATER_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(2)
                .tickRate(20);
    }

    public static final DeferredHolder<FluidType, FluidType> ANABOLIC_SOLUTION_TYPE = FLUID_TYPES.register("anabolic_solution",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.renleza.anabolic_solution")
                    .density(1100)
                    .viscosity(1400)
            ) {
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        @Override public int getTintColor() { return 0xFFC8A050; }
                        @Override public ResourceLocation getStillTexture() { return STILL; }
                        @Override public ResourceLocation getFlowingTexture() { return FLOW; }
                    });
                }
            });

    public static final DeferredHolder<Fluid, Fluid> ANABOLIC_SOLUTION = FLUIDS.register("anabolic_solution",
            () -> new BaseFlowingFluid.Source(anabolicproperties()) {
                @Override
                protected boolean canConvertToSource(Level level) { return false; }
            });

    public static final DeferredHolder<Fluid, Fluid> ANABOLIC_SOLUTION_FLOWING = FLUIDS.register("anabolic_solution_flowing",
            () -> new BaseFlowingFluid.Flowing(anabolicproperties()));

    public static final DeferredBlock<LiquidBlock> ANABOLIC_SOLUTION_BLOCK = BLOCKS.register("anabolic_solution_block",
            () -> new LiquidBlock((FlowingFluid) ANABOLIC_SOLUTION.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable()));

    public static final DeferredItem<Item> ANABOLIC_SOLUTION_BUCKET = ITEMS.register("anabolic_solution_bucket",
            () -> new BucketItem(ANABOLIC_SOLUTION.get(), new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET)));

    private static BaseFlowingFluid.Properties anabolicproperties() {
        return new BaseFlowingFluid.Properties(ANABOLIC_SOLUTION_TYPE, ANABOLIC_SOLUTION, ANABOLIC_SOLUTION_FLOWING)
                .bucket(ANABOLIC_SOLUTION_BUCKET)
                .block(ANABOLIC_SOLUTION_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(2)
                .tickRate(25);
    }

    public static void reg(IEventBus bus) {
        // Each register has to be attached to the mod bus, or its entries are never created and
        // reading any holder above fails.
        FLUID_TYPES.register(bus);
        FLUIDS.register(bus);
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

}

// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its data name (plus the soils its plants
// stand on), registered in BuiltInRegistries.BLOCK under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public final class Blocks {
    public static final Block AIR = register("air", p -> new AirBlock(p), Properties.of().air().noCollision().replaceable());
    /**
     * Unlike vanilla stone, this stone does not call requiresCorrectToolForDrops, so it is not
     * marked as needing the right tool to drop.
     */
    public static final Block STONE = register("stone", p -> new Block(p), Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6.0F));
    public static final Block COBBLESTONE = register("cobblestone", p -> new Block(p), Properties.of().mapColor(MapColor.STONE).strength(2.0F, 6.0F).requiresCorrectToolForDrops());
    public static final Block DIRT = register("dirt", p -> new Block(p), Properties.of().strength(0.5F));
    /**
     * Vanilla grass is its own block class that spreads and can be bonemealed; here it is a plain
     * Block, with only randomTicks set.
     */
    public static final Block GRASS_BLOCK = register("grass_block", p -> new Block(p), Properties.of().mapColor(MapColor.PLANT).strength(0.6F).randomTicks());
    /**
     * Vanilla farmland is its own block class with moisture and trampling; here it is a plain
     * Block with no farmland logic.
     */
    public static final Block FARMLAND = register("farmland", p -> new Block(p), Properties.of().strength(0.6F));
    /**
     * Vanilla moss can be bonemealed to spread moss over nearby blocks; this plain Block has no
     * bonemeal behaviour.
     */
    public static final Block MOSS_BLOCK = register("moss_block", p -> new Block(p), Properties.of().mapColor(MapColor.PLANT).strength(0.1F));
    /**
     * Like the moss block above, vanilla pale moss can be bonemealed, but this plain Block cannot.
     */
    public static final Block PALE_MOSS_BLOCK = register("pale_moss_block", p -> new Block(p), Properties.of().strength(0.1F));
    /**
     * Vanilla's pale moss carpet is its own block class with growth and side states; here it is a
     * plain Block with only noCollision set.
     */
    public static final Block PALE_MOSS_CARPET = register("pale_moss_carpet", p -> new Block(p), Properties.of().strength(0.1F).noCollision());
    /**
     * Vanilla magma hurts entities standing on it; this plain Block does nothing of the kind.
     */
    public static final Block MAGMA_BLOCK = register("magma_block", p -> new Block(p), Properties.of().strength(0.5F));
    public static final Block RESIN_BLOCK = register("resin_block", p -> new Block(p), Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).sound(SoundType.RESIN));
    /**
     * Vanilla eyeblossoms are their own block class that switch between open and closed; this
     * plain Block has no such switching, even with randomTicks set.
     */
    public static final Block OPEN_EYEBLOSSOM = register("open_eyeblossom", p -> new Block(p), Properties.of().mapColor(MapColor.PLANT).noCollision().instabreak().randomTicks());
    /**
     * Like the open eyeblossom above, this is a plain Block with none of vanilla's open and closed
     * switching.
     */
    public static final Block CLOSED_EYEBLOSSOM = register("closed_eyeblossom", p -> new Block(p), Properties.of().mapColor(MapColor.PLANT).noCollision().instabreak().randomTicks());
    public static final Block MUSHROOM_STEM = register("mushroom_stem", p -> new HugeMushroomBlock(p), Properties.of().strength(0.2F).sound(SoundType.WOOD).ignitedByLava());
    public static final Block OAK_PLANKS = register("oak_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block OAK_LOG = register("oak_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block OAK_WOOD = register("oak_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_OAK_WOOD = register("stripped_oak_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block OAK_FENCE = register("oak_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate", p -> new PressurePlateBlock(BlockSetType.OAK, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block OAK_STAIRS = register("oak_stairs", p -> new StairBlock(OAK_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(OAK_PLANKS));
    public static final Block OAK_SLAB = register("oak_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block OAK_DOOR = register("oak_door", p -> new DoorBlock(BlockSetType.OAK, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", p -> new FenceGateBlock(WoodType.OAK, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", p -> new TrapDoorBlock(BlockSetType.OAK, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block SPRUCE_PLANKS = register("spruce_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block SPRUCE_LOG = register("spruce_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_SPRUCE_LOG = register("stripped_spruce_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block SPRUCE_WOOD = register("spruce_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_SPRUCE_WOOD = register("stripped_spruce_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block SPRUCE_FENCE = register("spruce_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block SPRUCE_PRESSURE_PLATE = register("spruce_pressure_plate", p -> new PressurePlateBlock(BlockSetType.SPRUCE, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block SPRUCE_STAIRS = register("spruce_stairs", p -> new StairBlock(SPRUCE_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(SPRUCE_PLANKS));
    public static final Block SPRUCE_SLAB = register("spruce_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block SPRUCE_DOOR = register("spruce_door", p -> new DoorBlock(BlockSetType.SPRUCE, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block SPRUCE_FENCE_GATE = register("spruce_fence_gate", p -> new FenceGateBlock(WoodType.SPRUCE, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block SPRUCE_TRAPDOOR = register("spruce_trapdoor", p -> new TrapDoorBlock(BlockSetType.SPRUCE, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block BIRCH_PLANKS = register("birch_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block BIRCH_LOG = register("birch_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_BIRCH_LOG = register("stripped_birch_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block BIRCH_WOOD = register("birch_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_BIRCH_WOOD = register("stripped_birch_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block BIRCH_FENCE = register("birch_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block BIRCH_PRESSURE_PLATE = register("birch_pressure_plate", p -> new PressurePlateBlock(BlockSetType.BIRCH, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block BIRCH_STAIRS = register("birch_stairs", p -> new StairBlock(BIRCH_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(BIRCH_PLANKS));
    public static final Block BIRCH_SLAB = register("birch_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block BIRCH_DOOR = register("birch_door", p -> new DoorBlock(BlockSetType.BIRCH, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block BIRCH_FENCE_GATE = register("birch_fence_gate", p -> new FenceGateBlock(WoodType.BIRCH, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block BIRCH_TRAPDOOR = register("birch_trapdoor", p -> new TrapDoorBlock(BlockSetType.BIRCH, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block JUNGLE_PLANKS = register("jungle_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block JUNGLE_LOG = register("jungle_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_JUNGLE_LOG = register("stripped_jungle_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block JUNGLE_WOOD = register("jungle_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_JUNGLE_WOOD = register("stripped_jungle_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block JUNGLE_FENCE = register("jungle_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block JUNGLE_PRESSURE_PLATE = register("jungle_pressure_plate", p -> new PressurePlateBlock(BlockSetType.JUNGLE, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block JUNGLE_STAIRS = register("jungle_stairs", p -> new StairBlock(JUNGLE_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(JUNGLE_PLANKS));
    public static final Block JUNGLE_SLAB = register("jungle_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block JUNGLE_DOOR = register("jungle_door", p -> new DoorBlock(BlockSetType.JUNGLE, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block JUNGLE_FENCE_GATE = register("jungle_fence_gate", p -> new FenceGateBlock(WoodType.JUNGLE, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block JUNGLE_TRAPDOOR = register("jungle_trapdoor", p -> new TrapDoorBlock(BlockSetType.JUNGLE, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block ACACIA_PLANKS = register("acacia_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block ACACIA_LOG = register("acacia_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_ACACIA_LOG = register("stripped_acacia_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block ACACIA_WOOD = register("acacia_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_ACACIA_WOOD = register("stripped_acacia_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block ACACIA_FENCE = register("acacia_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block ACACIA_PRESSURE_PLATE = register("acacia_pressure_plate", p -> new PressurePlateBlock(BlockSetType.ACACIA, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block ACACIA_STAIRS = register("acacia_stairs", p -> new StairBlock(ACACIA_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(ACACIA_PLANKS));
    public static final Block ACACIA_SLAB = register("acacia_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block ACACIA_DOOR = register("acacia_door", p -> new DoorBlock(BlockSetType.ACACIA, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block ACACIA_FENCE_GATE = register("acacia_fence_gate", p -> new FenceGateBlock(WoodType.ACACIA, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block ACACIA_TRAPDOOR = register("acacia_trapdoor", p -> new TrapDoorBlock(BlockSetType.ACACIA, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block CHERRY_PLANKS = register("cherry_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block CHERRY_LOG = register("cherry_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_CHERRY_LOG = register("stripped_cherry_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block CHERRY_WOOD = register("cherry_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_CHERRY_WOOD = register("stripped_cherry_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block CHERRY_FENCE = register("cherry_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block CHERRY_PRESSURE_PLATE = register("cherry_pressure_plate", p -> new PressurePlateBlock(BlockSetType.CHERRY, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block CHERRY_STAIRS = register("cherry_stairs", p -> new StairBlock(CHERRY_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(CHERRY_PLANKS));
    public static final Block CHERRY_SLAB = register("cherry_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block CHERRY_DOOR = register("cherry_door", p -> new DoorBlock(BlockSetType.CHERRY, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block CHERRY_FENCE_GATE = register("cherry_fence_gate", p -> new FenceGateBlock(WoodType.CHERRY, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block CHERRY_TRAPDOOR = register("cherry_trapdoor", p -> new TrapDoorBlock(BlockSetType.CHERRY, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_LOG = register("dark_oak_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_WOOD = register("dark_oak_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_DARK_OAK_WOOD = register("stripped_dark_oak_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_FENCE = register("dark_oak_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_PRESSURE_PLATE = register("dark_oak_pressure_plate", p -> new PressurePlateBlock(BlockSetType.DARK_OAK, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block DARK_OAK_STAIRS = register("dark_oak_stairs", p -> new StairBlock(DARK_OAK_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(DARK_OAK_PLANKS));
    public static final Block DARK_OAK_SLAB = register("dark_oak_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_DOOR = register("dark_oak_door", p -> new DoorBlock(BlockSetType.DARK_OAK, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block DARK_OAK_FENCE_GATE = register("dark_oak_fence_gate", p -> new FenceGateBlock(WoodType.DARK_OAK, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block DARK_OAK_TRAPDOOR = register("dark_oak_trapdoor", p -> new TrapDoorBlock(BlockSetType.DARK_OAK, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block PALE_OAK_PLANKS = register("pale_oak_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block PALE_OAK_LOG = register("pale_oak_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_PALE_OAK_LOG = register("stripped_pale_oak_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block PALE_OAK_WOOD = register("pale_oak_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_PALE_OAK_WOOD = register("stripped_pale_oak_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block PALE_OAK_FENCE = register("pale_oak_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block PALE_OAK_PRESSURE_PLATE = register("pale_oak_pressure_plate", p -> new PressurePlateBlock(BlockSetType.PALE_OAK, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block PALE_OAK_STAIRS = register("pale_oak_stairs", p -> new StairBlock(PALE_OAK_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(PALE_OAK_PLANKS));
    public static final Block PALE_OAK_SLAB = register("pale_oak_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block PALE_OAK_DOOR = register("pale_oak_door", p -> new DoorBlock(BlockSetType.PALE_OAK, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block PALE_OAK_FENCE_GATE = register("pale_oak_fence_gate", p -> new FenceGateBlock(WoodType.PALE_OAK, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block PALE_OAK_TRAPDOOR = register("pale_oak_trapdoor", p -> new TrapDoorBlock(BlockSetType.PALE_OAK, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block MANGROVE_PLANKS = register("mangrove_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block MANGROVE_LOG = register("mangrove_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_MANGROVE_LOG = register("stripped_mangrove_log", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block MANGROVE_WOOD = register("mangrove_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_MANGROVE_WOOD = register("stripped_mangrove_wood", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block MANGROVE_FENCE = register("mangrove_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block MANGROVE_PRESSURE_PLATE = register("mangrove_pressure_plate", p -> new PressurePlateBlock(BlockSetType.MANGROVE, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block MANGROVE_STAIRS = register("mangrove_stairs", p -> new StairBlock(MANGROVE_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(MANGROVE_PLANKS));
    public static final Block MANGROVE_SLAB = register("mangrove_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block MANGROVE_DOOR = register("mangrove_door", p -> new DoorBlock(BlockSetType.MANGROVE, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block MANGROVE_FENCE_GATE = register("mangrove_fence_gate", p -> new FenceGateBlock(WoodType.MANGROVE, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block MANGROVE_TRAPDOOR = register("mangrove_trapdoor", p -> new TrapDoorBlock(BlockSetType.MANGROVE, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block BAMBOO_PLANKS = register("bamboo_planks", p -> new Block(p), Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block BAMBOO_BLOCK = register("bamboo_block", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block STRIPPED_BAMBOO_BLOCK = register("stripped_bamboo_block", p -> new RotatedPillarBlock(p), Properties.of().strength(2.0F).sound(SoundType.WOOD));
    public static final Block BAMBOO_FENCE = register("bamboo_fence", p -> new FenceBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block BAMBOO_PRESSURE_PLATE = register("bamboo_pressure_plate", p -> new PressurePlateBlock(BlockSetType.BAMBOO, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block BAMBOO_STAIRS = register("bamboo_stairs", p -> new StairBlock(BAMBOO_PLANKS.defaultBlockState(), p), Properties.ofLegacyCopy(BAMBOO_PLANKS));
    public static final Block BAMBOO_SLAB = register("bamboo_slab", p -> new SlabBlock(p), Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block BAMBOO_DOOR = register("bamboo_door", p -> new DoorBlock(BlockSetType.BAMBOO, p), Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block BAMBOO_FENCE_GATE = register("bamboo_fence_gate", p -> new FenceGateBlock(WoodType.BAMBOO, p), Properties.of().forceSolidOn().strength(2.0F, 3.0F));
    public static final Block BAMBOO_TRAPDOOR = register("bamboo_trapdoor", p -> new TrapDoorBlock(BlockSetType.BAMBOO, p), Properties.of().strength(3.0F).noOcclusion().isValidSpawn(Blocks::never));

    static {
        // Vanilla's moss_replaceable tag, as far as the blocks here go (the vegetation patch feature reads it).
        for (Block block : java.util.List.of(STONE, DIRT, GRASS_BLOCK, MOSS_BLOCK, PALE_MOSS_BLOCK)) {
            BuiltInRegistries.BLOCK.bindTag(TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("moss_replaceable")), BuiltInRegistries.BLOCK.wrapAsHolder(block));
        }
    }

    private Blocks() {
    }

    private static Block register(String name, java.util.function.Function<Properties, Block> factory, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key.identifier(), factory.apply(properties.setId(key)));
    }

    public static boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
        return false;
    }

    public static boolean always(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) {
        return true;
    }
}

/*
 * Declares the mod's blocks as deferred registry entries and, for most of them, queues a BlockItem
 * with the same name. Four helpers decide where that item goes: register puts it in
 * ItemRegistry.ITEMS, registerPetrified puts it in ItemRegistry.WOODS, registerPumpkin puts it in
 * ITEMS with a head Equippable component, and registerNoItem queues no item. Each field hands
 * BLOCKS a supplier that builds a Block from a Properties chain, often starting from
 * logProperties, flowerPotProperties or wallVariant. Stairs, plates, gates, fences, doors, pots,
 * the wall torch and the derived stone and resin blocks call .get() on another field. The pumpkin
 * stems refer to their partners only by ResourceKey.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.blocks.EyeShroomBlock;
import com.drarivex.creaking_expanded.blocks.ModFlowerBlock;
import com.drarivex.creaking_expanded.blocks.NightSporeBlock;
import com.drarivex.creaking_expanded.blocks.PaleCarvedPumpkin;
import com.drarivex.creaking_expanded.blocks.PalePumpkinBlock;
import com.drarivex.creaking_expanded.blocks.PottedEyeBlock;
import com.drarivex.creaking_expanded.blocks.ResinCampfireBlock;
import com.drarivex.creaking_expanded.blocks.ResinLanternBlock;
import com.drarivex.creaking_expanded.blocks.ResinTorchBlock;
import com.drarivex.creaking_expanded.blocks.ResinWallTorchBlock;
import com.drarivex.creaking_expanded.blocks.SightBlock;
import com.drarivex.creaking_expanded.blocks.SpritelingEggBlock;
import com.drarivex.creaking_expanded.blocks.TwilightBushBlock;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds every block of the mod as a static DeferredBlock. Each field initializer calls a register
 * helper, so the first use of BLOCKS loads the class and queues every entry below. The suppliers
 * then run in declaration order when the block registry fires. Many of them call .get() on a block
 * declared above them, so a field moved below a block that reads it makes that .get() fail during
 * registration.
 */
public class BlockRegistry {
    /**
     * Every block below is queued here under the creaking_expanded namespace. Nothing is
     * constructed until the registry event runs the suppliers. The namespace written into each
     * setId key repeats this string.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("creaking_expanded");

    /**
     * These are shared state properties. Their name strings are what blockstate files and state
     * strings use, for example stable=true. A block that adds one to its state definition doubles
     * its state count. Two of them on one block give 4 states.
     */
    public static final BooleanProperty STABLE = BooleanProperty.create("stable");
    /**
     * Created under the name easter_egg, which is the key a state string uses, as in
     * easter_egg=true. Saved block states and model files refer to that string, so the Java field
     * name can change freely while the string cannot.
     */
    public static final BooleanProperty EASTER_EGG = BooleanProperty.create("easter_egg");
    /**
     * A boolean has exactly two values, so adding particles to a block that already has a
     * four-value facing property takes it from 4 states to 8.
     */
    public static final BooleanProperty PARTICLES = BooleanProperty.create("particles");
    /**
     * Named dawn_berries in state strings. A block must list it in its own state definition before
     * getValue or setValue can use it on that block's states, or those calls throw.
     */
    public static final BooleanProperty DAWN_BERRIES = BooleanProperty.create("dawn_berries");
    /**
     * Independent of DAWN_BERRIES: calling setValue on one leaves the other's value as it was, so
     * each flag is read and changed on its own.
     */
    public static final BooleanProperty DUSK_BERRIES = BooleanProperty.create("dusk_berries");
    /**
     * Stored under the key transparent. The value a block starts with comes from that block's own
     * default state, not from this declaration.
     */
    public static final BooleanProperty TRANSPARENT = BooleanProperty.create("transparent");

    /**
     * Base of the oak family. The pressure plate, stairs, fence gate, fence and door below read
     * this block through .get(), so it must stay declared before them. strength(2.0F, 3.0F) gives
     * hardness 2 and blast resistance 3. BASS makes a note block placed on top play bass.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_PLANKS = registerPetrified(
            "petrified_oak_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * RotatedPillarBlock provides the AXIS property that the colour function from logProperties
     * reads.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_LOG = registerPetrified(
            "petrified_oak_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_log")))));
    /**
     * Shares logProperties with the unstripped log, so it gets hardness and blast resistance of
     * 2.0 each. That is one point below the planks' resistance of 3.0, because logProperties calls
     * strength with a single value.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_OAK_LOG = registerPetrified(
            "stripped_petrified_oak_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_oak_log")))));
    /**
     * Also a RotatedPillarBlock, so the same axis-dependent map colour applies.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_WOOD = registerPetrified(
            "petrified_oak_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_wood")))));
    /**
     * The key path stripped_petrified_oak_wood also supplies the block's default loot table and
     * translation key. The setId path and the name passed to registerPetrified therefore have to
     * stay identical.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_OAK_WOOD = registerPetrified(
            "stripped_petrified_oak_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_oak_wood")))));
    /**
     * BlockSetType.OAK sets the click sounds and which entities press the plate. Its map colour is
     * read from the planks' default state, so it follows any change there. The trapdoor and slab
     * hard-code SAND instead. forceSolidOn keeps the plate counted as solid despite its thin
     * shape. noCollision lets entities stand in its space. DESTROY breaks it when a piston pushes.
     * strength(0.5F) sets hardness and resistance both to 0.5.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_PRESSURE_PLATE = registerPetrified(
            "petrified_oak_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_pressure_plate")))
                            .mapColor(PETRIFIED_OAK_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * The stairs take the planks' default state as their base state and a full copy of the planks'
     * properties. Hardness, sound and colour therefore follow the planks. setId is applied after
     * the copy, so the stairs end up with their own key.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_STAIRS = registerPetrified(
            "petrified_oak_stairs",
            () -> new StairBlock(
                    PETRIFIED_OAK_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_OAK_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_stairs")
                                    )
                            )
            )
    );
    /**
     * BlockSetType.OAK decides the trapdoor's sounds and whether a hand can open it. noOcclusion
     * keeps neighbouring faces from being culled behind it. isValidSpawn(Blocks::never) stops mobs
     * from spawning on top. strength(3.0F) sets hardness and resistance both to 3.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_TRAPDOOR = registerPetrified(
            "petrified_oak_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Repeats the planks' colour, instrument, strength and sound by hand instead of copying them.
     * A change to the planks' values has to be made here too.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_SLAB = registerPetrified(
            "petrified_oak_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * WoodType.OAK supplies the gate's open and close sounds. Its map colour follows the planks
     * through .get(). forceSolidOn keeps it counted as solid whatever its open state.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_FENCE_GATE = registerPetrified(
            "petrified_oak_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_fence_gate")))
                            .mapColor(PETRIFIED_OAK_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Map colour follows the planks through .get(). Strength and sound are repeated by hand.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_FENCE = registerPetrified(
            "petrified_oak_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_fence")))
                            .mapColor(PETRIFIED_OAK_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * BlockSetType.OAK decides the door's sounds and whether a hand opens it. DESTROY makes a
     * piston break the door rather than move one half. The order of mapColor and setId in the
     * chain does not matter because each sets its own field.
     */
    public static DeferredBlock<Block> PETRIFIED_OAK_DOOR = registerPetrified(
            "petrified_oak_door",
            () -> new DoorBlock(
                    BlockSetType.OAK,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_OAK_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_oak_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Birch family, built the same way as oak with BlockSetType.BIRCH and WoodType.BIRCH. The
     * birch plate, stairs, gate, fence and door read this block through .get(), so it stays first
     * in the group.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_PLANKS = registerPetrified(
            "petrified_birch_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Birch log, with the same pillar properties as every other petrified log. Only the name and
     * key path set it apart from petrified_oak_log.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_LOG = registerPetrified(
            "petrified_birch_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_log")))));
    /**
     * Stripped birch log. registerPetrified queues its item in ItemRegistry.WOODS under the same
     * name, stripped_petrified_birch_log, so block and item ids agree.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_BIRCH_LOG = registerPetrified(
            "stripped_petrified_birch_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_birch_log")))));
    /**
     * Birch wood, also a RotatedPillarBlock. Placed along Z, its state holds AXIS=z, and the
     * colour function built by logProperties returns the side colour passed in, QUARTZ.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_WOOD = registerPetrified(
            "petrified_birch_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_wood")))));
    /**
     * Stripped birch wood. logProperties adds no requiresCorrectToolForDrops, so breaking it by
     * hand is not held back by a tool check, the same as for the birch planks.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_BIRCH_WOOD = registerPetrified(
            "stripped_petrified_birch_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_birch_wood")))));
    /**
     * Map colour comes from PETRIFIED_BIRCH_PLANKS through .get(), so the planks must already be
     * registered.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_PRESSURE_PLATE = registerPetrified(
            "petrified_birch_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.BIRCH,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_pressure_plate")))
                            .mapColor(PETRIFIED_BIRCH_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Full copy of the birch planks' properties, then the stairs' own key.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_STAIRS = registerPetrified(
            "petrified_birch_stairs",
            () -> new StairBlock(
                    PETRIFIED_BIRCH_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_BIRCH_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_birch_stairs"
                                    ))
                            )
            )
    );
    /**
     * Birch trapdoor with strength(3.0F). Its hardness of 3.0 is one point above the birch planks'
     * 2.0, and its resistance of 3.0 matches theirs.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_TRAPDOOR = registerPetrified(
            "petrified_birch_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.BIRCH,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Birch slab with the planks' four values written out again: SAND colour, BASS instrument,
     * hardness 2.0 with resistance 3.0, and WOOD sound. Nothing ties them to the planks at
     * runtime.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_SLAB = registerPetrified(
            "petrified_birch_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * WoodType.BIRCH picks the gate's sound set. Its colour comes from
     * PETRIFIED_BIRCH_PLANKS.get().defaultMapColor(), which evaluates to SAND because the planks
     * set a fixed colour rather than a per-state one.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_FENCE_GATE = registerPetrified(
            "petrified_birch_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.BIRCH,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_fence_gate")))
                            .mapColor(PETRIFIED_BIRCH_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Birch fence. Its colour is read from the birch planks, while its 2.0 hardness, 3.0
     * resistance and WOOD sound are given again in its own chain.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_FENCE = registerPetrified(
            "petrified_birch_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_fence")))
                            .mapColor(PETRIFIED_BIRCH_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Birch door with hardness and resistance of 3.0, one point more hardness than the birch
     * planks it takes its SAND map colour from. BlockSetType.BIRCH also decides whether a bare
     * hand can open it.
     */
    public static DeferredBlock<Block> PETRIFIED_BIRCH_DOOR = registerPetrified(
            "petrified_birch_door",
            () -> new DoorBlock(
                    BlockSetType.BIRCH,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_BIRCH_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_birch_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Spruce family, built the same way as oak with the SPRUCE set and wood type. This block must
     * stay declared before the spruce members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_PLANKS = registerPetrified(
            "petrified_spruce_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Spruce log. Every petrified log and wood block gets its properties from logProperties, so
     * changing that helper's strength or instrument changes this block and all the others at once.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_LOG = registerPetrified(
            "petrified_spruce_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_log")))));
    /**
     * Stripped spruce log, a separate block with its own key, stripped_petrified_spruce_log, and
     * its own item in ItemRegistry.WOODS.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_SPRUCE_LOG = registerPetrified(
            "stripped_petrified_spruce_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_spruce_log")))));
    /**
     * Spruce wood. RotatedPillarBlock's default state holds AXIS=y, so a block in its default
     * state shows SAND on maps until it is placed on its side.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_WOOD = registerPetrified(
            "petrified_spruce_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_wood")))));
    /**
     * Stripped spruce wood. Its blast resistance of 2.0 comes from logProperties, so it resists
     * explosions less than the spruce planks at 3.0.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_SPRUCE_WOOD = registerPetrified(
            "stripped_petrified_spruce_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_spruce_wood")))));
    /**
     * Spruce pressure plate. BlockSetType.SPRUCE governs its sounds and which entities trigger it.
     * Its map colour is read from the spruce planks, which set SAND.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_PRESSURE_PLATE = registerPetrified(
            "petrified_spruce_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.SPRUCE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_pressure_plate")))
                            .mapColor(PETRIFIED_SPRUCE_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Full copy of the spruce planks' properties, then the stairs' own key.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_STAIRS = registerPetrified(
            "petrified_spruce_stairs",
            () -> new StairBlock(
                    PETRIFIED_SPRUCE_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_SPRUCE_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_spruce_stairs"
                                    ))
                            )
            )
    );
    /**
     * Spruce trapdoor. Blocks::never, given to isValidSpawn, returns false for every state,
     * position and entity type, so no mob can spawn standing on it.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_TRAPDOOR = registerPetrified(
            "petrified_spruce_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.SPRUCE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Spruce slab. SlabBlock adds its own slab type and waterlogged properties on top of these
     * settings, and a double slab still uses this one block's hardness of 2.0 and resistance of
     * 3.0.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_SLAB = registerPetrified(
            "petrified_spruce_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Spruce fence gate. forceSolidOn holds in both the open and the closed state, and the SAND
     * colour comes from the spruce planks, read while this supplier runs.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_FENCE_GATE = registerPetrified(
            "petrified_spruce_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.SPRUCE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_fence_gate")))
                            .mapColor(PETRIFIED_SPRUCE_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Spruce fence. The .get() on the spruce planks runs only when this supplier runs in the block
     * registry event, not when the static field is initialised, so class loading alone never
     * touches the planks.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_FENCE = registerPetrified(
            "petrified_spruce_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_fence")))
                            .mapColor(PETRIFIED_SPRUCE_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Spruce door. The mapColor call, placed before setId, reads the spruce planks through .get(),
     * and strength(3.0F) gives hardness and resistance of 3.0 each.
     */
    public static DeferredBlock<Block> PETRIFIED_SPRUCE_DOOR = registerPetrified(
            "petrified_spruce_door",
            () -> new DoorBlock(
                    BlockSetType.SPRUCE,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_SPRUCE_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_spruce_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Jungle family, built the same way as oak with the JUNGLE set and wood type. This block must
     * stay declared before the jungle members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_PLANKS = registerPetrified(
            "petrified_jungle_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Jungle log. Its hardness of 2.0 matches the jungle planks. Its blast resistance of 2.0 is
     * one below theirs, because logProperties passes a single value to strength.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_LOG = registerPetrified(
            "petrified_jungle_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_log")))));
    /**
     * Stripped jungle log. The key path begins with stripped_ before petrified_, matching the name
     * string passed just above, which the default loot table and translation key depend on.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_JUNGLE_LOG = registerPetrified(
            "stripped_petrified_jungle_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_jungle_log")))));
    /**
     * Jungle wood. A state with AXIS=y maps as SAND, the same colour the jungle planks use, so an
     * upright block matches the planks on a map, while a sideways one shows QUARTZ.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_WOOD = registerPetrified(
            "petrified_jungle_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_wood")))));
    /**
     * Stripped jungle wood. It is queued before the jungle plate, which keeps each family's order
     * as planks, then pillar blocks, then the blocks that read the planks.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_JUNGLE_WOOD = registerPetrified(
            "stripped_petrified_jungle_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_jungle_wood")))));
    /**
     * Jungle pressure plate. strength(0.5F) gives it the lowest hardness in the jungle set, and
     * PushReaction.DESTROY breaks it whenever a piston moves it.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_PRESSURE_PLATE = registerPetrified(
            "petrified_jungle_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.JUNGLE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_pressure_plate")))
                            .mapColor(PETRIFIED_JUNGLE_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Jungle stairs copy the jungle planks in full, so they inherit the BASS instrument and WOOD
     * sound as well as a hardness of 2.0 and a resistance of 3.0, without stating any of them.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_STAIRS = registerPetrified(
            "petrified_jungle_stairs",
            () -> new StairBlock(
                    PETRIFIED_JUNGLE_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_JUNGLE_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_jungle_stairs"
                                    ))
                            )
            )
    );
    /**
     * Jungle trapdoor. It writes MapColor.SAND directly instead of reading the jungle planks, so a
     * change to the planks' colour would not reach it.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_TRAPDOOR = registerPetrified(
            "petrified_jungle_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.JUNGLE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Jungle slab. It reads no other field, so its place among the jungle entries has no effect on
     * whether registration succeeds.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_SLAB = registerPetrified(
            "petrified_jungle_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * WoodType.JUNGLE selects the jungle gate's sound set. Its hardness of 2.0 and resistance of
     * 3.0 are the same pair the jungle planks use.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_FENCE_GATE = registerPetrified(
            "petrified_jungle_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.JUNGLE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_fence_gate")))
                            .mapColor(PETRIFIED_JUNGLE_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Jungle fence. It takes its colour from the jungle planks, so with planks at SAND this fence
     * also shows SAND; a different planks colour would carry over here automatically.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_FENCE = registerPetrified(
            "petrified_jungle_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_fence")))
                            .mapColor(PETRIFIED_JUNGLE_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Jungle door using BlockSetType.JUNGLE, so its open and close sounds, and whether a hand can
     * open it, follow that set.
     */
    public static DeferredBlock<Block> PETRIFIED_JUNGLE_DOOR = registerPetrified(
            "petrified_jungle_door",
            () -> new DoorBlock(
                    BlockSetType.JUNGLE,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_JUNGLE_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_jungle_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Acacia family, built the same way as oak with the ACACIA set and wood type. This block must
     * stay declared before the acacia members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_PLANKS = registerPetrified(
            "petrified_acacia_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Acacia log. logProperties builds a new Properties object on each call, so the setId added
     * here changes only this block and not the other logs.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_LOG = registerPetrified(
            "petrified_acacia_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_log")))));
    /**
     * Stripped acacia log. The name and the key path are both stripped_petrified_acacia_log, and
     * its item goes to ItemRegistry.WOODS.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_ACACIA_LOG = registerPetrified(
            "stripped_petrified_acacia_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_acacia_log")))));
    /**
     * Acacia wood. With the shared SAND and QUARTZ arguments it maps exactly like every other
     * petrified pillar, whatever the wood species.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_WOOD = registerPetrified(
            "petrified_acacia_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_wood")))));
    /**
     * Stripped acacia wood, with hardness 2.0 and the same axis-based colour rule as the
     * unstripped acacia wood above it.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_ACACIA_WOOD = registerPetrified(
            "stripped_petrified_acacia_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_acacia_wood")))));
    /**
     * Acacia pressure plate. It reads the acacia planks' default colour, and BlockSetType.ACACIA
     * supplies its click sounds and its rule for which entities press it.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_PRESSURE_PLATE = registerPetrified(
            "petrified_acacia_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.ACACIA,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_pressure_plate")))
                            .mapColor(PETRIFIED_ACACIA_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Acacia stairs. Both constructor arguments call PETRIFIED_ACACIA_PLANKS.get(), so the
     * supplier reads the planks twice, and both reads return the same registered instance.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_STAIRS = registerPetrified(
            "petrified_acacia_stairs",
            () -> new StairBlock(
                    PETRIFIED_ACACIA_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_ACACIA_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_acacia_stairs"
                                    ))
                            )
            )
    );
    /**
     * Acacia trapdoor: hardness and resistance of 3.0, no mob spawning on top, and the sounds from
     * the ACACIA block set.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_TRAPDOOR = registerPetrified(
            "petrified_acacia_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.ACACIA,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Acacia slab with SAND colour, BASS instrument and strength 2.0/3.0 spelled out. These are
     * the same values as the acacia planks, but they are kept by hand.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_SLAB = registerPetrified(
            "petrified_acacia_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Acacia fence gate: SAND colour read from the acacia planks, forceSolidOn in every state, and
     * sounds from WoodType.ACACIA.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_FENCE_GATE = registerPetrified(
            "petrified_acacia_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.ACACIA,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_fence_gate")))
                            .mapColor(PETRIFIED_ACACIA_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Acacia fence. FenceBlock adds four direction booleans and a waterlogged flag to its state,
     * and none of them changes the properties set here.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_FENCE = registerPetrified(
            "petrified_acacia_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_fence")))
                            .mapColor(PETRIFIED_ACACIA_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Acacia door, built after the acacia planks during registration. Its hardness of 3.0 is one
     * above the planks' 2.0, and its resistance of 3.0 equals theirs.
     */
    public static DeferredBlock<Block> PETRIFIED_ACACIA_DOOR = registerPetrified(
            "petrified_acacia_door",
            () -> new DoorBlock(
                    BlockSetType.ACACIA,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_ACACIA_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_acacia_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Bamboo family, using the BAMBOO set and wood type. It has no wood or stripped-wood variant,
     * only planks, two pillar blocks and the usual plate, stairs, trapdoor, slab, gate, fence and
     * door.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_PLANKS = registerPetrified(
            "petrified_bamboo_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * The field is named PETRIFIED_BAMBOO_LOG, but the registered name, the key path and the WOODS
     * item are all petrified_bamboo_block. Lookups by name need that string.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_LOG = registerPetrified(
            "petrified_bamboo_block",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_block")))));
    /**
     * Same split as the block above: the field name ends in LOG, while the name and key path are
     * stripped_petrified_bamboo_block.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_BAMBOO_LOG = registerPetrified(
            "stripped_petrified_bamboo_block",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_bamboo_block")))));

    /**
     * Map colour comes from PETRIFIED_BAMBOO_PLANKS through .get(), so the planks must already be
     * registered.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_PRESSURE_PLATE = registerPetrified(
            "petrified_bamboo_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.BAMBOO,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_pressure_plate")))
                            .mapColor(PETRIFIED_BAMBOO_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Bamboo stairs copy PETRIFIED_BAMBOO_PLANKS in full, then replace only the id with
     * petrified_bamboo_stairs, so strength, sound and colour all follow the bamboo planks.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_STAIRS = registerPetrified(
            "petrified_bamboo_stairs",
            () -> new StairBlock(
                    PETRIFIED_BAMBOO_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_BAMBOO_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_bamboo_stairs"
                                    ))
                            )
            )
    );
    /**
     * Bamboo trapdoor. BlockSetType.BAMBOO sets its sounds and its opening rule, and its SAND
     * colour is written directly rather than read from the planks.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_TRAPDOOR = registerPetrified(
            "petrified_bamboo_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.BAMBOO,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Bamboo slab. It gives the planks' values again, hardness 2.0 and resistance 3.0, and reads
     * no other field.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_SLAB = registerPetrified(
            "petrified_bamboo_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * WoodType.BAMBOO picks the gate's sounds. Its SAND colour is read from the bamboo planks
     * while the supplier runs.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_FENCE_GATE = registerPetrified(
            "petrified_bamboo_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.BAMBOO,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_fence_gate")))
                            .mapColor(PETRIFIED_BAMBOO_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Bamboo fence. It reads the bamboo planks through .get(), as the plate, stairs, gate and door
     * of this family also do, so the planks must stay above all of them.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_FENCE = registerPetrified(
            "petrified_bamboo_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_fence")))
                            .mapColor(PETRIFIED_BAMBOO_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Bamboo door with BlockSetType.BAMBOO and strength 3.0. A piston breaks it rather than moving
     * it.
     */
    public static DeferredBlock<Block> PETRIFIED_BAMBOO_DOOR = registerPetrified(
            "petrified_bamboo_door",
            () -> new DoorBlock(
                    BlockSetType.BAMBOO,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_BAMBOO_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_bamboo_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Cherry family, built the same way as oak with the CHERRY set and wood type. This block must
     * stay declared before the cherry members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_PLANKS = registerPetrified(
            "petrified_cherry_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Cherry log, with hardness and resistance of 2.0 from logProperties and the shared SAND or
     * QUARTZ colour depending on its axis.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_LOG = registerPetrified(
            "petrified_cherry_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_log")))));
    /**
     * Stripped cherry log. Its key and registered name are both stripped_petrified_cherry_log, and
     * its item lands in ItemRegistry.WOODS.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_CHERRY_LOG = registerPetrified(
            "stripped_petrified_cherry_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_cherry_log")))));
    /**
     * Cherry wood. Of its three AXIS states, y maps as SAND, and x or z map as QUARTZ.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_WOOD = registerPetrified(
            "petrified_cherry_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_wood")))));
    /**
     * Stripped cherry wood, the last pillar block of the cherry family before the blocks that read
     * the cherry planks.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_CHERRY_WOOD = registerPetrified(
            "stripped_petrified_cherry_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_cherry_wood")))));
    /**
     * Cherry pressure plate with BlockSetType.CHERRY. Its hardness and resistance are 0.5, and its
     * colour is read from the cherry planks.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_PRESSURE_PLATE = registerPetrified(
            "petrified_cherry_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.CHERRY,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_pressure_plate")))
                            .mapColor(PETRIFIED_CHERRY_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Cherry stairs: a full copy of the cherry planks' properties, with the base state taken from
     * the same block, then their own id.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_STAIRS = registerPetrified(
            "petrified_cherry_stairs",
            () -> new StairBlock(
                    PETRIFIED_CHERRY_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_CHERRY_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_cherry_stairs"
                                    ))
                            )
            )
    );
    /**
     * Cherry trapdoor. SAND is written directly here, and Blocks::never keeps mobs from spawning
     * on top.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_TRAPDOOR = registerPetrified(
            "petrified_cherry_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.CHERRY,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Cherry slab. Its four property values are restated by hand, so a change to the cherry planks
     * does not reach it.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_SLAB = registerPetrified(
            "petrified_cherry_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Cherry fence gate using WoodType.CHERRY, with its colour read from the cherry planks through
     * .get().
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_FENCE_GATE = registerPetrified(
            "petrified_cherry_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.CHERRY,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_fence_gate")))
                            .mapColor(PETRIFIED_CHERRY_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Cherry fence with a hardness of 2.0 and a resistance of 3.0, the same pair as the cherry
     * planks but written out again.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_FENCE = registerPetrified(
            "petrified_cherry_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_fence")))
                            .mapColor(PETRIFIED_CHERRY_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Cherry door with BlockSetType.CHERRY and hardness 3.0. noOcclusion keeps the faces of blocks
     * behind it from being culled.
     */
    public static DeferredBlock<Block> PETRIFIED_CHERRY_DOOR = registerPetrified(
            "petrified_cherry_door",
            () -> new DoorBlock(
                    BlockSetType.CHERRY,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_CHERRY_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_cherry_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Mangrove family, built the same way as oak with the MANGROVE set and wood type. This block
     * must stay declared before the mangrove members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_PLANKS = registerPetrified(
            "petrified_mangrove_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Mangrove log. Like every log here it uses SoundType.WOOD through logProperties, and because
     * the sound is passed in as an argument, one call could choose a different sound without
     * affecting the others.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_LOG = registerPetrified(
            "petrified_mangrove_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_log")))));
    /**
     * Stripped mangrove log. The string stripped_petrified_mangrove_log appears twice, as the
     * register name and as the setId path, and both copies must match.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_MANGROVE_LOG = registerPetrified(
            "stripped_petrified_mangrove_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_mangrove_log")))));
    /**
     * Mangrove wood. RotatedPillarBlock gives it an AXIS property, which is what lets the colour
     * function from logProperties run without throwing.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_WOOD = registerPetrified(
            "petrified_mangrove_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_wood")))));
    /**
     * Stripped mangrove wood, with blast resistance 2.0 against the mangrove planks' 3.0.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_MANGROVE_WOOD = registerPetrified(
            "stripped_petrified_mangrove_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_mangrove_wood")))));
    /**
     * Mangrove pressure plate. Its colour comes from
     * PETRIFIED_MANGROVE_PLANKS.get().defaultMapColor(), which is SAND, and BlockSetType.MANGROVE
     * supplies its sounds.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_PRESSURE_PLATE = registerPetrified(
            "petrified_mangrove_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.MANGROVE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_pressure_plate")))
                            .mapColor(PETRIFIED_MANGROVE_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Mangrove stairs. The full copy carries the mangrove planks' id as well, and the setId that
     * follows it replaces that id with petrified_mangrove_stairs.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_STAIRS = registerPetrified(
            "petrified_mangrove_stairs",
            () -> new StairBlock(
                    PETRIFIED_MANGROVE_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_MANGROVE_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_mangrove_stairs"
                                    ))
                            )
            )
    );
    /**
     * Mangrove trapdoor with hardness 3.0, noOcclusion, and no mob spawning on top.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_TRAPDOOR = registerPetrified(
            "petrified_mangrove_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.MANGROVE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Mangrove slab with SAND, BASS, strength 2.0/3.0 and WOOD sound set directly. It has no link
     * to the mangrove planks.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_SLAB = registerPetrified(
            "petrified_mangrove_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Mangrove fence gate. WoodType.MANGROVE supplies its sounds, and forceSolidOn keeps it solid
     * whether it is open or closed.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_FENCE_GATE = registerPetrified(
            "petrified_mangrove_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.MANGROVE,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_fence_gate")))
                            .mapColor(PETRIFIED_MANGROVE_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Mangrove fence. Its colour tracks the mangrove planks, and its strength pair of 2.0 and 3.0
     * is repeated by hand.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_FENCE = registerPetrified(
            "petrified_mangrove_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_fence")))
                            .mapColor(PETRIFIED_MANGROVE_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Mangrove door with BlockSetType.MANGROVE. PushReaction.DESTROY means a piston breaks it
     * instead of moving it.
     */
    public static DeferredBlock<Block> PETRIFIED_MANGROVE_DOOR = registerPetrified(
            "petrified_mangrove_door",
            () -> new DoorBlock(
                    BlockSetType.MANGROVE,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_MANGROVE_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_mangrove_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Pale oak family, built the same way as oak with the PALE_OAK set and wood type. This block
     * must stay declared before the pale oak members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_PLANKS = registerPetrified(
            "petrified_pale_oak_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Pale oak log. In its default state, AXIS=y, it shows SAND on maps.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_LOG = registerPetrified(
            "petrified_pale_oak_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_log")))));
    /**
     * Stripped pale oak log. It is queued through registerPetrified, so its item sits in
     * ItemRegistry.WOODS next to the other petrified wood items.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_PALE_OAK_LOG = registerPetrified(
            "stripped_petrified_pale_oak_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_pale_oak_log")))));
    /**
     * Pale oak wood, with hardness 2.0, resistance 2.0 and BASS as the instrument for a note block
     * placed on top.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_WOOD = registerPetrified(
            "petrified_pale_oak_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_wood")))));
    /**
     * Stripped pale oak wood. The name and the key path are both stripped_petrified_pale_oak_wood.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_PALE_OAK_WOOD = registerPetrified(
            "stripped_petrified_pale_oak_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_pale_oak_wood")))));
    /**
     * Pale oak pressure plate with BlockSetType.PALE_OAK. Its colour is read from the pale oak
     * planks, so those planks must already be registered when this supplier runs.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_PRESSURE_PLATE = registerPetrified(
            "petrified_pale_oak_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.PALE_OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_pressure_plate")))
                            .mapColor(PETRIFIED_PALE_OAK_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Pale oak stairs. They take the pale oak planks' default state as their base and a full copy
     * of the planks' properties, so their hardness is 2.0 and their resistance 3.0.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_STAIRS = registerPetrified(
            "petrified_pale_oak_stairs",
            () -> new StairBlock(
                    PETRIFIED_PALE_OAK_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_PALE_OAK_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_pale_oak_stairs"
                                    ))
                            )
            )
    );
    /**
     * Pale oak trapdoor with BlockSetType.PALE_OAK and SAND written directly.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_TRAPDOOR = registerPetrified(
            "petrified_pale_oak_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.PALE_OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Pale oak slab, with the planks' values restated rather than copied.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_SLAB = registerPetrified(
            "petrified_pale_oak_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * WoodType.PALE_OAK picks the pale oak gate's sounds. Its colour comes from the pale oak
     * planks.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_FENCE_GATE = registerPetrified(
            "petrified_pale_oak_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.PALE_OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_fence_gate")))
                            .mapColor(PETRIFIED_PALE_OAK_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Pale oak fence, coloured from the pale oak planks, with WOOD sound set here.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_FENCE = registerPetrified(
            "petrified_pale_oak_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_fence")))
                            .mapColor(PETRIFIED_PALE_OAK_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Pale oak door. It reads the pale oak planks for its colour, and its strength is 3.0.
     */
    public static DeferredBlock<Block> PETRIFIED_PALE_OAK_DOOR = registerPetrified(
            "petrified_pale_oak_door",
            () -> new DoorBlock(
                    BlockSetType.PALE_OAK,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_PALE_OAK_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_pale_oak_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Dark oak family, built the same way as oak with the DARK_OAK set and wood type. This block
     * must stay declared before the dark oak members that read it.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_PLANKS = registerPetrified(
            "petrified_dark_oak_planks",
            () -> new Block(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_planks")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Dark oak log, the first pillar block of the last petrified family, built from the same
     * logProperties call as the others.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_LOG = registerPetrified(
            "petrified_dark_oak_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_log")))));
    /**
     * Stripped dark oak log. Its item is queued in ItemRegistry.WOODS under
     * stripped_petrified_dark_oak_log.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_DARK_OAK_LOG = registerPetrified(
            "stripped_petrified_dark_oak_log",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_dark_oak_log")))));
    /**
     * Dark oak wood. Turned sideways, its AXIS becomes x or z and its map colour becomes QUARTZ.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_WOOD = registerPetrified(
            "petrified_dark_oak_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_wood")))));
    /**
     * Stripped dark oak wood, with hardness 2.0 and resistance 2.0.
     */
    public static DeferredBlock<Block> STRIPPED_PETRIFIED_DARK_OAK_WOOD = registerPetrified(
            "stripped_petrified_dark_oak_wood",
            () -> new RotatedPillarBlock(
                    logProperties(MapColor.SAND, MapColor.QUARTZ, SoundType.WOOD)
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "stripped_petrified_dark_oak_wood")))));
    /**
     * Dark oak pressure plate. Its colour is read from the dark oak planks, and
     * BlockSetType.DARK_OAK supplies its sounds and press rule.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_PRESSURE_PLATE = registerPetrified(
            "petrified_dark_oak_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.DARK_OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_pressure_plate")))
                            .mapColor(PETRIFIED_DARK_OAK_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Dark oak stairs, a full copy of the dark oak planks with their own id set afterwards.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_STAIRS = registerPetrified(
            "petrified_dark_oak_stairs",
            () -> new StairBlock(
                    PETRIFIED_DARK_OAK_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(PETRIFIED_DARK_OAK_PLANKS.get())
                            .setId(
                                    ResourceKey.create(
                                            Registries.BLOCK, Identifier.fromNamespaceAndPath(
                                                    "creaking_expanded", "petrified_dark_oak_stairs"
                                    ))
                            )
            )
    );
    /**
     * Dark oak trapdoor. Its hardness of 3.0 is above the dark oak planks' 2.0, and mobs cannot
     * spawn on top.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_TRAPDOOR = registerPetrified(
            "petrified_dark_oak_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.DARK_OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_trapdoor")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(Blocks::never)));
    /**
     * Dark oak slab with the planks' four values written out again.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_SLAB = registerPetrified(
            "petrified_dark_oak_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_slab")))
                            .mapColor(MapColor.SAND)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Dark oak fence gate using WoodType.DARK_OAK, with its colour read from the dark oak planks
     * through .get().
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_FENCE_GATE = registerPetrified(
            "petrified_dark_oak_fence_gate",
            () -> new FenceGateBlock(
                    WoodType.DARK_OAK,
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_fence_gate")))
                            .mapColor(PETRIFIED_DARK_OAK_PLANKS.get().defaultMapColor())
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)));
    /**
     * Dark oak fence. Its colour follows the dark oak planks, while its strength and sound are
     * stated here.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_FENCE = registerPetrified(
            "petrified_dark_oak_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_fence")))
                            .mapColor(PETRIFIED_DARK_OAK_PLANKS.get().defaultMapColor())
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F, 3.0F)
                            .sound(SoundType.WOOD)));
    /**
     * Dark oak door with BlockSetType.DARK_OAK and hardness 3.0. It reads the dark oak planks,
     * which are declared at the head of the family.
     */
    public static DeferredBlock<Block> PETRIFIED_DARK_OAK_DOOR = registerPetrified(
            "petrified_dark_oak_door",
            () -> new DoorBlock(
                    BlockSetType.DARK_OAK,
                    BlockBehaviour.Properties.of()
                            .mapColor(PETRIFIED_DARK_OAK_PLANKS.get().defaultMapColor())
                            .setId(ResourceKey.create(Registries.BLOCK,
                                    Identifier.fromNamespaceAndPath("creaking_expanded", "petrified_dark_oak_door")))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * The effect and seconds passed to FlowerBlock are what a suspicious stew made from this
     * flower gives: nausea for 7 seconds, or 140 ticks. There is no randomTicks(), so the block
     * gets no random ticks. offsetType XZ gives each position its own fixed horizontal jitter, as
     * with vanilla flowers.
     */
    public static final DeferredBlock<Block> STABLE_CLOSED_EYEBLOSSOM = register(
            "stable_closed_eyeblossom",
            () -> new FlowerBlock(
                    MobEffects.NAUSEA,
                    7.0F,
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "stable_closed_eyeblossom")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * A stew from this one gives blindness for 11 seconds, or 220 ticks. The other properties
     * match the closed stable eyeblossom.
     */
    public static final DeferredBlock<Block> STABLE_OPEN_EYEBLOSSOM = register(
            "stable_open_eyeblossom",
            () -> new FlowerBlock(
                    MobEffects.BLINDNESS,
                    11.0F,
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "stable_open_eyeblossom")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * randomTicks() is set here and on OPEN_EYESHROOM, but not on the stable variants below.
     * Without it, the block's random-tick code never runs. The closed type is paired with
     * FeatureRegistry.HUGE_PALE_MUSHROOM.
     */
    public static final DeferredBlock<Block> CLOSED_EYESHROOM = register(
            "closed_eyeshroom",
            () -> new EyeShroomBlock(
                    EyeShroomBlock.Type.CLOSED,
                    FeatureRegistry.HUGE_PALE_MUSHROOM,
                    BlockBehaviour.Properties.of().randomTicks().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "closed_eyeshroom")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * The open type is paired with HUGE_PALE_MUSHROOM_RESIN. STABLE_OPEN_EYESHROOM keeps the same
     * pairing.
     */
    public static final DeferredBlock<Block> OPEN_EYESHROOM = register(
            "open_eyeshroom",
            () -> new EyeShroomBlock(
                    EyeShroomBlock.Type.OPEN,
                    FeatureRegistry.HUGE_PALE_MUSHROOM_RESIN,
                    BlockBehaviour.Properties.of().randomTicks().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "open_eyeshroom")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * A ModFlowerBlock without randomTicks(), paired with the same feature as CLOSED_EYESHROOM.
     */
    public static final DeferredBlock<Block> STABLE_CLOSED_EYESHROOM = register(
            "stable_closed_eyeshroom",
            () -> new ModFlowerBlock(
                    FeatureRegistry.HUGE_PALE_MUSHROOM,
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "stable_closed_eyeshroom")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * A ModFlowerBlock without randomTicks(), paired with the same feature as OPEN_EYESHROOM.
     */
    public static final DeferredBlock<Block> STABLE_OPEN_EYESHROOM = register(
            "stable_open_eyeshroom",
            () -> new ModFlowerBlock(
                    FeatureRegistry.HUGE_PALE_MUSHROOM_RESIN,
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "stable_open_eyeshroom")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Registered under the name "twilight_bush", which differs from the field name, and with no
     * item. Lookups by name must use "twilight_bush".
     */
    public static final DeferredBlock<Block> THORN_BUSH = registerNoItem(
            "twilight_bush",
            () -> new TwilightBushBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "twilight_bush")))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Registered under the name "night_spore", which differs from the field name. ignitedByLava
     * lets nearby lava set it alight. strength(0.2F) sets hardness and resistance both to 0.2.
     */
    public static final DeferredBlock<Block> NIGHTBLOSSOM = register(
            "night_spore",
            () -> new NightSporeBlock(
                    BlockBehaviour.Properties.of()
                            .noCollision()
                            .randomTicks()
                            .mapColor(MapColor.COLOR_GRAY)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(0.2F)
                            .sound(SoundType.WOOD)
                            .ignitedByLava().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "night_spore")))
            )
    );

    /**
     * HugeMushroomBlock keeps one boolean per face in its state. It shares the strength, sound and
     * lava ignition of the block above.
     */
    public static final DeferredBlock<Block> PALE_MUSHROOM_BLOCK = register(
            "pale_mushroom_block", () -> new HugeMushroomBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.COLOR_GRAY)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(0.2F)
                            .sound(SoundType.WOOD)
                            .ignitedByLava().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mushroom_block")))
            )
    );

    /**
     * Same properties as PALE_MUSHROOM_BLOCK: grey map colour, hardness and resistance of 0.2,
     * WOOD sound and lava ignition. HugeMushroomBlock's face booleans all start true in its
     * default state, and placement sets a face false where it touches another block of the same
     * kind.
     */
    public static final DeferredBlock<Block> CREAKING_MUSHROOM_BLOCK = register(
            "creaking_mushroom_block", () -> new HugeMushroomBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.COLOR_GRAY)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(0.2F)
                            .sound(SoundType.WOOD)
                            .ignitedByLava().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "creaking_mushroom_block")))
            )
    );

    /**
     * isValidSpawn(Blocks::always) lets mobs spawn on top regardless of light or mob type. DESTROY
     * makes a piston break it.
     */
    public static final DeferredBlock<Block> PALE_PUMPKIN = register("pale_pumpkin",
            () -> new PalePumpkinBlock (
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin")))
                            .mapColor(MapColor.COLOR_ORANGE)
                            .strength(1.0F)
                            .sound(SoundType.WOOD)
                            .isValidSpawn(Blocks::always)
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Goes through registerPumpkin, so its item carries the head Equippable component with the
     * camera overlay.
     */
    public static final DeferredBlock<Block> CARVED_PALE_PUMPKIN = registerPumpkin("carved_pale_pumpkin",
            () -> new PaleCarvedPumpkin(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "carved_pale_pumpkin")))
                            .mapColor(MapColor.TERRACOTTA_WHITE)
                            .strength(1.0F)
                            .sound(SoundType.WOOD)
                            .isValidSpawn(Blocks::always)
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Same class and colour as the carved pale pumpkin, but with light level 15 in every state.
     * Its item comes from plain register and cannot be worn.
     */
    public static final DeferredBlock<Block> PALE_JACK_O_LANTERN = register("pale_jack_o_lantern",
            () -> new PaleCarvedPumpkin(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_jack_o_lantern")))
                            .mapColor(MapColor.TERRACOTTA_WHITE)
                            .strength(1.0F)
                            .sound(SoundType.WOOD)
                            .lightLevel(state -> 15)
                            .isValidSpawn(Blocks::always)
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Same as the pale jack o'lantern except for light level 10 in every state.
     */
    public static final DeferredBlock<Block> SOUL_PALE_JACK_O_LANTERN = register("soul_pale_jack_o_lantern",
            () -> new PaleCarvedPumpkin(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "soul_pale_jack_o_lantern")))
                            .mapColor(MapColor.TERRACOTTA_WHITE)
                            .strength(1.0F)
                            .sound(SoundType.WOOD)
                            .lightLevel(state -> 10)
                            .isValidSpawn(Blocks::always)
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * The vanilla CarvedPumpkinBlock with orange map colour and light level 10. Its item comes
     * from plain register and cannot be worn.
     */
    public static final DeferredBlock<Block> SOUL_JACK_O_LANTERN = register("soul_jack_o_lantern",
            () -> new CarvedPumpkinBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "soul_jack_o_lantern")))
                            .mapColor(MapColor.COLOR_ORANGE)
                            .strength(1.0F)
                            .sound(SoundType.WOOD)
                            .lightLevel(state -> 10)
                            .isValidSpawn(Blocks::always)
                            .pushReaction(PushReaction.DESTROY)));


    /**
     * requiresCorrectToolForDrops means it drops nothing unless broken with a matching tool.
     * BASEDRUM makes a note block on top play bass drum. isRedstoneConductor uses this class's
     * never predicate.
     */
    public static final DeferredBlock<Block> SIGHT_BLOCK = register("sight_block",
            () -> new SightBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "sight_block")))
                            .mapColor(MapColor.STONE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .strength(3.0F)
                            .requiresCorrectToolForDrops()
                            .isRedstoneConductor(BlockRegistry::never)
            ));

    /**
     * Registered under the name "spriteling_seed", which differs from the field name. Its
     * properties match SIGHT_BLOCK's.
     */
    public static final DeferredBlock<Block> SPRITELING_EGG = register("spriteling_seed",
            () -> new SpritelingEggBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "spriteling_seed")))
                            .mapColor(MapColor.STONE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .strength(3.0F)
                            .requiresCorrectToolForDrops()
                            .isRedstoneConductor(BlockRegistry::never)
            ));

    /**
     * PottedEyeBlock is handed CLOSED_EYESHROOM.get(), so the plant must already be registered,
     * which is why it is declared above. randomTicks() is added on top of flowerPotProperties.
     */
    public static final DeferredBlock<Block> POTTED_CLOSED_EYESHROOM = registerNoItem("potted_closed_eyeshroom",
            () -> new PottedEyeBlock(
                    CLOSED_EYESHROOM.get(), flowerPotProperties().randomTicks().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_closed_eyeshroom")))
            )
    );

    /**
     * Wraps OPEN_EYESHROOM.get() the same way, also with random ticks.
     */
    public static final DeferredBlock<Block> POTTED_OPEN_EYESHROOM = registerNoItem("potted_open_eyeshroom",
            () -> new PottedEyeBlock(
                    OPEN_EYESHROOM.get(), flowerPotProperties().randomTicks().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_open_eyeshroom")))
            )
    );
    /**
     * A plain FlowerPotBlock with no randomTicks(). The plant it wraps must already be registered.
     */
    public static final DeferredBlock<Block> POTTED_STABLE_CLOSED_EYESHROOM = registerNoItem("potted_stable_closed_eyeshroom",
            () -> new FlowerPotBlock(STABLE_CLOSED_EYESHROOM.get(), flowerPotProperties().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_stable_closed_eyeshroom"))))
    );
    /**
     * Pot for STABLE_OPEN_EYESHROOM, a plain FlowerPotBlock without random ticks. The flower's
     * supplier must run first, and its earlier declaration makes sure of that.
     */
    public static final DeferredBlock<Block> POTTED_STABLE_OPEN_EYESHROOM = registerNoItem("potted_stable_open_eyeshroom",
            () -> new FlowerPotBlock(STABLE_OPEN_EYESHROOM.get(), flowerPotProperties().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_stable_open_eyeshroom"))))
    );
    /**
     * Pot holding STABLE_CLOSED_EYEBLOSSOM. flowerPotProperties supplies instabreak, noOcclusion
     * and DESTROY, and only the key is added here.
     */
    public static final DeferredBlock<Block> POTTED_STABLE_CLOSED_EYEBLOSSOM = registerNoItem("potted_stable_closed_eyeblossom",
            () -> new FlowerPotBlock(STABLE_CLOSED_EYEBLOSSOM.get(), flowerPotProperties().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_stable_closed_eyeblossom"))))
    );
    /**
     * Pot holding STABLE_OPEN_EYEBLOSSOM, built the same way as the closed eyeblossom pot. It has
     * no item of its own.
     */
    public static final DeferredBlock<Block> POTTED_STABLE_OPEN_EYEBLOSSOM = registerNoItem("potted_stable_open_eyeblossom",
            () -> new FlowerPotBlock(STABLE_OPEN_EYEBLOSSOM.get(), flowerPotProperties().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_stable_open_eyeblossom"))))

    );
    /**
     * Pot for THORN_BUSH, registered as potted_twilight_bush to match the bush's registered name,
     * twilight_bush, rather than the field name.
     */
    public static final DeferredBlock<Block> POTTED_THORN_BUSH = registerNoItem("potted_twilight_bush",
            () -> new FlowerPotBlock(THORN_BUSH.get(), flowerPotProperties().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "potted_twilight_bush"))))
    );

    /**
     * The stem names the fruit, the attached stem and the seed item by key rather than by object,
     * and they are looked up from the registries when the stem grows. That is why
     * attached_pale_pumpkin_stem can be declared after it. Each key has to match a registered name
     * exactly, or the lookup finds nothing.
     */
    public static final DeferredBlock<Block> PALE_PUMPKIN_STEM = registerNoItem("pale_pumpkin_stem",
            () -> new StemBlock(
                            ResourceKey.create(Registries.BLOCK,Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin")),
                            ResourceKey.create(Registries.BLOCK,Identifier.fromNamespaceAndPath("creaking_expanded", "attached_pale_pumpkin_stem")),
                            ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_seeds")),
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_stem")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .randomTicks()
                            .instabreak()
                            .sound(SoundType.HARD_CROP)
                            .pushReaction(PushReaction.DESTROY)
                    )
    );

    /**
     * The key order is the reverse of the stem's: first the stem it turns back into, then the
     * fruit it faces, then the seed item. HARD_CROP on the stem and WOOD here are separate sound
     * choices.
     */
    public static final DeferredBlock<Block> ATTACHED_PALE_PUMPKIN_STEM = registerNoItem("attached_pale_pumpkin_stem",
            () -> new AttachedStemBlock(
                            ResourceKey.create(Registries.BLOCK,Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_stem")),
                            ResourceKey.create(Registries.BLOCK,Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin")),
                            ResourceKey.create(Registries.ITEM,Identifier.fromNamespaceAndPath("creaking_expanded", "pale_pumpkin_seeds")),
                    BlockBehaviour.Properties.of()
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "attached_pale_pumpkin_stem")))
                            .mapColor(MapColor.PLANT)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.WOOD)
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Copies every property of the vanilla RESIN_BLOCK and uses its default state as the stairs'
     * base state. setId then gives the stairs their own key.
     */
    public static DeferredBlock<Block> RESIN_STAIRS = register("resin_stairs",
            () -> new StairBlock(
                    Blocks.RESIN_BLOCK.defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.RESIN_BLOCK)
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_stairs")))
            ));

    /**
     * Unlike RESIN_STAIRS, which copies the vanilla RESIN_BLOCK in full, this slab states its
     * colour, instrument and sound by hand and sets no strength, so its hardness and resistance
     * keep the Properties defaults.
     */
    public static DeferredBlock<Block> RESIN_SLAB = register("resin_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_slab")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .sound(SoundType.RESIN)
            )
    );

    /**
     * The light function reads ResinTorchBlock.LIT, giving 15 when lit and 0 otherwise. The
     * block's state must declare LIT, or the function throws when the light is computed.
     */
    public static final DeferredBlock<Block> RESIN_TORCH = registerNoItem(
            "resin_torch",
            () -> new ResinTorchBlock(
                    BlockBehaviour.Properties.of()
                            .randomTicks()
                            .noCollision()
                            .instabreak()
                            .lightLevel(state -> state.getValue(ResinTorchBlock.LIT) ? 15 : 0)
                            .sound(SoundType.WOOD).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_torch")))
                            .pushReaction(PushReaction.DESTROY)
            )
    );
    /**
     * wallVariant reads RESIN_TORCH.get(), so the standing torch must be declared first. Light
     * follows ResinWallTorchBlock.LIT, giving 15 or 0.
     */
    public static final DeferredBlock<Block> RESIN_WALL_TORCH = registerNoItem(
            "resin_wall_torch",
            () -> new ResinWallTorchBlock(
                    wallVariant(RESIN_TORCH.get(), true)
                            .noCollision()
                            .instabreak()
                            .lightLevel(state -> state.getValue(ResinWallTorchBlock.LIT) ? 15 : 0)
                            .randomTicks()
                            .sound(SoundType.WOOD).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_wall_torch"))).pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * forceSolidOn keeps the lantern counted as solid despite its small shape. Light follows
     * ResinLanternBlock.LIT, giving 15 or 0. strength(3.5F) sets hardness and resistance both to
     * 3.5.
     */
    public static final DeferredBlock<Block> RESIN_LANTERN = register(
            "resin_lantern",
            () -> new ResinLanternBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.METAL)
                            .forceSolidOn()
                            .strength(3.5F)
                            .sound(SoundType.LANTERN)
                            .lightLevel((state) -> state.getValue(ResinLanternBlock.LIT) ? 15 : 0)
                            .noOcclusion() .randomTicks()
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_lantern")))
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * requiresCorrectToolForDrops makes it drop nothing without a matching tool. Hardness is 2.0
     * and blast resistance 6.0.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_COBBLESTONE = register("pale_mossy_cobblestone", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_cobblestone"))).mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(2.0F, 6.0F)));
    /**
     * Hardness 1.5 and blast resistance 6.0. The stone brick stairs, slab and wall below copy from
     * this block through .get().
     */
    public static final DeferredBlock<Block> PALE_MOSSY_STONE_BRICKS = register("pale_mossy_stone_bricks", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_stone_bricks"))).mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(1.5F, 6.0F)));
    /**
     * Copies vanilla cobblestone's properties, then forceSolidOn keeps the wall counted as solid
     * despite its shape.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_COBBLESTONE_WALL = register("pale_mossy_cobblestone_wall", () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(Blocks.COBBLESTONE).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_cobblestone_wall"))).forceSolidOn()));
    /**
     * Reads PALE_MOSSY_STONE_BRICKS.get() for both its base state and a legacy copy of its
     * properties, so the bricks must stay declared above.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_STONE_BRICK_STAIRS = register("pale_mossy_stone_brick_stairs", () -> new StairBlock(PALE_MOSSY_STONE_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.ofLegacyCopy(PALE_MOSSY_STONE_BRICKS.get()).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_stone_brick_stairs")))));
    /**
     * Reads PALE_MOSSY_COBBLESTONE.get() the same way, so the cobblestone must stay declared
     * above.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_COBBLESTONE_STAIRS = register("pale_mossy_cobblestone_stairs", () -> new StairBlock(PALE_MOSSY_COBBLESTONE.get().defaultBlockState(), BlockBehaviour.Properties.ofLegacyCopy(PALE_MOSSY_COBBLESTONE.get()).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_cobblestone_stairs")))));
    /**
     * Legacy copy of the stone bricks' properties, so it carries their 1.5 hardness and 6.0
     * resistance.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_STONE_BRICK_SLAB = register("pale_mossy_stone_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(PALE_MOSSY_STONE_BRICKS.get()).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_stone_brick_slab")))));
    /**
     * Legacy copy of PALE_MOSSY_COBBLESTONE, so it carries hardness 2.0, resistance 6.0 and the
     * rule that it drops nothing without a matching tool. Reading the cobblestone through .get()
     * means the cobblestone must stay declared above it.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_COBBLESTONE_SLAB = register("pale_mossy_cobblestone_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(PALE_MOSSY_COBBLESTONE.get()).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_cobblestone_slab")))));
    /**
     * Legacy copy of the stone bricks' properties plus forceSolidOn.
     */
    public static final DeferredBlock<Block> PALE_MOSSY_STONE_BRICK_WALL = register("pale_mossy_stone_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(PALE_MOSSY_STONE_BRICKS.get()).forceSolidOn().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_mossy_stone_brick_wall")))));

    /**
     * Campfire with strength 2.0 for both hardness and resistance, noOcclusion for its partial
     * shape, and lava ignition. The false and 3 arguments go straight to ResinCampfireBlock's
     * constructor.
     */
    public static final DeferredBlock<Block> RESIN_CAMPFIRE = register(
            "resin_campfire",
            () -> new ResinCampfireBlock(
                    false,
                    3,
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.PODZOL)
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(2.0F)
                            .sound(SoundType.WOOD)
                            .lightLevel((state) -> state.getValue(ResinLanternBlock.LIT) ? 15 : 0)
                            .noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "resin_campfire")))
                            .ignitedByLava()
            ));

    /**
     * MultifaceBlock keeps one face flag per direction in its state. replaceable() lets a block
     * placed into its space replace it. noCollision lets entities pass through it.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_CLUMP = register("dried_resin_clump",
            () -> new MultifaceBlock(
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_clump")))
                            .replaceable()
                            .noCollision()
                            .sound(SoundType.RESIN)
                            .ignitedByLava()
                            .pushReaction(PushReaction.DESTROY)
            ));


    /**
     * Base dried resin block. It sets no strength, so its hardness and resistance keep the
     * Properties defaults, and DRIED_RESIN_STAIRS inherits those values through its legacy copy.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_BLOCK = register("dried_resin_block",
            () -> new Block(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_block")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .sound(SoundType.RESIN)
            )
    );

    /**
     * Reads DRIED_RESIN_BLOCK.get() for its base state and a legacy copy of its properties, so
     * that block must stay declared above.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_STAIRS = register("dried_resin_stairs",
            () -> new StairBlock(
                    DRIED_RESIN_BLOCK.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofLegacyCopy(DRIED_RESIN_BLOCK.get())
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_stairs")))
            )
    );

    /**
     * Dried resin slab. Its colour, instrument and sound are restated from DRIED_RESIN_BLOCK
     * rather than copied, so the two can drift apart if only one of them is edited.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_SLAB = register("dried_resin_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_slab")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .sound(SoundType.RESIN)
            )
    );

    /**
     * Needs a matching tool to drop anything. Hardness is 1.5 and blast resistance 6.0. The brick
     * stairs below copy from this block.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_BRICKS = register("dried_resin_bricks",
            () -> new Block(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_bricks")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.RESIN_BRICKS)
                            .strength(1.5F, 6.0F)
            )
    );

    /**
     * Reads DRIED_RESIN_BRICKS.get() for its base state and properties, so the bricks must stay
     * declared above.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_BRICK_STAIRS = register("dried_resin_brick_stairs",
            () -> new StairBlock(
                    DRIED_RESIN_BRICKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofLegacyCopy(DRIED_RESIN_BRICKS.get())
                            .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_brick_stairs")))
            )
    );

    /**
     * Repeats the bricks' values by hand instead of copying them. A change to the bricks has to be
     * made here too.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_BRICK_SLAB = register("dried_resin_brick_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_brick_slab")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.RESIN_BRICKS)
                            .strength(1.5F, 6.0F)
            )
    );

    /**
     * Dried resin brick wall with the bricks' values written out: TERRACOTTA_ORANGE, BASEDRUM, a
     * tool needed for drops, RESIN_BRICKS sound, hardness 1.5 and resistance 6.0.
     */
    public static final DeferredBlock<Block> DRIED_RESIN_BRICK_WALL = register("dried_resin_brick_wall",
            () -> new WallBlock(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_resin_brick_wall")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.RESIN_BRICKS)
                            .strength(1.5F, 6.0F)
            )
    );

    /**
     * Chiseled dried resin bricks. The values are the same as DRIED_RESIN_BRICKS, but it is a
     * separate block set up in its own chain.
     */
    public static final DeferredBlock<Block> DRIED_CHISELED_RESIN_BRICKS = register("dried_chiseled_resin_bricks",
            () -> new Block(
                    BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("creaking_expanded", "dried_chiseled_resin_bricks")))
                            .mapColor(MapColor.TERRACOTTA_ORANGE)
                            .instrument(NoteBlockInstrument.BASEDRUM)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.RESIN_BRICKS)
                            .strength(1.5F, 6.0F)
            )
    );

    /**
     * Registers the block and a matching BlockItem in ItemRegistry.ITEMS under the same name, so
     * the block path and the item path always agree. The item supplier calls block.get(). That
     * works because blocks are registered before items, so the block exists by the time the
     * supplier runs. A name already used in the same register is rejected by DeferredRegister.
     */
    public static DeferredBlock<Block> register(String name, Supplier<? extends Block> sup) {
        // Queues the supplier only, and nothing is built yet. The returned DeferredBlock is a
        // handle whose get() works once the block registry event has run this supplier.
        DeferredBlock<Block> block = BLOCKS.register(name, sup);
        // Item.Properties needs its own item key before the BlockItem constructor runs. It is
        // built from the same name and namespace as the block key.
        ItemRegistry.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", name)))));
        // Only the block handle is returned. The item's DeferredItem from ITEMS.register is not
        // kept, so callers reach the item through ItemRegistry.
        return block;
    }

    /**
     * Same as register, except the BlockItem goes into ItemRegistry.WOODS instead of ITEMS. Every
     * petrified-wood block in this class goes through here, so all their items land in that
     * register.
     */
    public static DeferredBlock<Block> registerPetrified(String name, Supplier<? extends Block> sup) {
        // Queues the block first, so its handle exists for the item supplier on the next line to
        // capture.
        DeferredBlock<Block> block = BLOCKS.register(name, sup);
        // The item key reuses the same name string, so block and item ids match, for example
        // petrified_oak_door for both. The only difference from register is the target register,
        // WOODS.
        ItemRegistry.WOODS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", name)))));
        // Returns the block handle that the petrified fields store. As in register, the item
        // handle is not kept.
        return block;
    }

    /**
     * Registers only the block, with no item of its own from this class. It is used for the pots,
     * the stems, the torches and the bush.
     */
    public static DeferredBlock<Block> registerNoItem(String name, Supplier<? extends Block> sup) {
        // Returns the handle straight from BLOCKS. Nothing is queued in ItemRegistry, so the
        // pale_pumpkin_seeds key named by the stems is not produced by this call.
        return BLOCKS.register(name, sup);
    }
    // Registers the block with an item that can be worn on the head and shows a camera overlay.
    public static DeferredBlock<Block> registerPumpkin(String name, Supplier<? extends Block> sup) {
        // Only CARVED_PALE_PUMPKIN goes through here. The jack o'lanterns use plain register, so
        // they get no Equippable component and cannot be worn.
        DeferredBlock<Block> block = BLOCKS.register(name, sup);
        // setSwappable(false) means using the item in hand does not swap it with whatever is
        // already on the head.
        ItemRegistry.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("creaking_expanded", name)))
                .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.HEAD).setSwappable(false).
                setCameraOverlay(Identifier.fromNamespaceAndPath("creaking_expanded","misc/pale_pumpkinbur")).build())));
        // Returns only the block handle. The head-slot behaviour lives entirely on the queued
        // item, so the placed block is unaffected by the Equippable component.
        return block;
    }

    /**
     * There is no setId here, so each caller appends its own. The two eyeshroom pots also append
     * randomTicks(). instabreak sets hardness and resistance to zero. DESTROY makes a piston break
     * the pot rather than push it.
     */
    private static BlockBehaviour.Properties flowerPotProperties() {
        // Builds a new Properties object on each call, so the randomTicks() that one eyeshroom pot
        // adds does not leak into any other pot.
        return BlockBehaviour.Properties.of().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY);
    }

    // Vertical logs show topColor on maps, horizontal ones sideColor.
    private static BlockBehaviour.Properties logProperties(MapColor topColor, MapColor sideColor, SoundType sound) {
        // Only valid for blocks whose state has RotatedPillarBlock.AXIS. The map-colour function
        // calls getValue on it and throws for any state without that property. With the arguments
        // used in this class, an upright log maps as SAND and one lying along X or Z maps as
        // QUARTZ. strength(2.0F) sets hardness and blast resistance both to 2.0.
        return BlockBehaviour.Properties.of()
                .mapColor(state -> state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y ? topColor : sideColor)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0F)
                .sound(sound);
    }

    /**
     * Passed to isRedstoneConductor, so SIGHT_BLOCK and SPRITELING_EGG never conduct redstone
     * power, whatever their state. All three arguments are ignored.
     */
    private static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
        // Its three-parameter shape matches the predicate isRedstoneConductor accepts, which is
        // why it can be passed as BlockRegistry::never.
        return false;
    }

    private static boolean always(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    // Shares the loot table, and optionally the name, of the standing block.
    private static BlockBehaviour.Properties wallVariant(Block groundBlock, boolean copyParentDescription) {
        // Starts from a blank Properties, not a copy of the standing block. Collision, light,
        // sound, ticking and id all have to be set again by the caller, as RESIN_WALL_TORCH does.
        // getLootTable needs the ground block to exist already, so a wall variant must be declared
        // after its standing block.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().overrideLootTable(groundBlock.getLootTable());
        // With false, the wall variant keeps a description id derived from its own key. The only
        // caller in this class passes true.
        if (copyParentDescription) {
            // With copyParentDescription true, the wall variant uses the standing block's
            // description id. It shows the same translated name and needs no language entry of its
            // own.
            properties = properties.overrideDescription(groundBlock.getDescriptionId());
        }

        // Returned without an id. The caller must add setId before the block is constructed, as
        // RESIN_WALL_TORCH does at the end of its chain.
        return properties;
    }


}

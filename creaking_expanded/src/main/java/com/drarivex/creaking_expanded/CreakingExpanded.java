/*
 * Bootstraps the mod: the constructor attaches the deferred registers and mod-bus listeners, and
 * common setup then adds composter chances and game-bus listeners from ModEvents on the main
 * thread. Two custom creative tabs list whole registers, while addCreative places single items
 * next to vanilla anchors in vanilla tabs. Nested client-only subscribers bind block entity
 * renderers, cutout render layers, entity renderers and model layer meshes. The ModelLayerLocation
 * constants in EntityBits are the keys that tie each mesh factory to its layer. A third nested
 * subscriber supplies attribute sets for eight entity types.
 */
package com.drarivex.creaking_expanded;

import com.drarivex.creaking_expanded.blockentity.ResinCampfireRenderer;
import com.drarivex.creaking_expanded.entity.CreakingGolem;
import com.drarivex.creaking_expanded.entity.PaleCreeperEntity;
import com.drarivex.creaking_expanded.entity.PaleEyeEntity;
import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.entity.PaleSpiderEntity;
import com.drarivex.creaking_expanded.entity.PaleZombieEntity;
import com.drarivex.creaking_expanded.entity.SpriteEntity;
import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.entity.model.AncientSpriteModel;
import com.drarivex.creaking_expanded.entity.model.CreakingGuardModel;
import com.drarivex.creaking_expanded.entity.model.PaleCreeperModel;
import com.drarivex.creaking_expanded.entity.model.PaleEyeModel;
import com.drarivex.creaking_expanded.entity.model.PaleSpiderModel;
import com.drarivex.creaking_expanded.entity.model.PaleZombieModel;
import com.drarivex.creaking_expanded.entity.model.SpritelingModel;
import com.drarivex.creaking_expanded.entity.renderer.AncientSpriteRenderer;
import com.drarivex.creaking_expanded.entity.renderer.FriendlyCreakingRenderer;
import com.drarivex.creaking_expanded.entity.renderer.PaleCreeperRenderer;
import com.drarivex.creaking_expanded.entity.renderer.PaleEyeRenderer;
import com.drarivex.creaking_expanded.entity.renderer.PaleSkeletonRenderer;
import com.drarivex.creaking_expanded.entity.renderer.PaleSpiderRenderer;
import com.drarivex.creaking_expanded.entity.renderer.PaleZombieRenderer;
import com.drarivex.creaking_expanded.entity.renderer.SpritelingRenderer;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;
import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.creaking_expanded.registry.MapDecorRegistry;
import com.drarivex.creaking_expanded.registry.MenuRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import com.drarivex.creaking_expanded.registry.ModEvents;
import com.drarivex.creaking_expanded.registry.ModGamerules;
import com.drarivex.creaking_expanded.registry.ParticleRegistry;
import com.drarivex.creaking_expanded.registry.RecipeRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.mojang.logging.LogUtils;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * FML builds this class once when the mod loads, matching it by the id in MODID; the constructor
 * below is where all registration is wired.
 */
@Mod(CreakingExpanded.MODID)
public class CreakingExpanded {
    /**
     * Namespace for every deferred register, tab id and model layer identifier in this class, so
     * changing it renames all of them at once.
     */
    public static final String MODID = "creaking_expanded";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Holds the two tabs declared below; it only takes effect once the constructor attaches it to
     * the mod bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * The displayItems lambda runs when the tab's contents are built, after registration, so each
     * DeferredHolder can be resolved with get() there. The icon is also a supplier, so the sight
     * block is looked up only when the icon is needed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("creaking_expanded_tab", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.creaking_expanded_tab")).icon(() -> BlockRegistry.SIGHT_BLOCK.get().asItem().getDefaultInstance()).displayItems((parameters, output) -> {
        // Adds one stack per entry of ItemRegistry.ITEMS, so a newly registered item shows up in
        // this tab with no further change.
        ItemRegistry.ITEMS.getEntries().forEach(item -> {
            output.accept(item.get());
        });
    }).build());
    /**
     * Second tab, filled from the WOODS register rather than ITEMS. An entry in both registers
     * would appear in both tabs.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WOOD_BLOCKS = CREATIVE_MODE_TABS.register("creaking_expanded_wood_tab", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.creaking_expanded_wood_tab")).icon(() -> BlockRegistry.PETRIFIED_OAK_LOG.get().asItem().getDefaultInstance()).displayItems((parameters, output) -> {
        // asItem turns each WOODS entry into its item form before it goes to the output.
        ItemRegistry.WOODS.getEntries().forEach(item -> output.accept(item.get().asItem()));
    }).build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public CreakingExpanded(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // The event type this listener handles comes from the parameter of
        // VariantsRegistry.registerDatapackRegistries; it must be added here on the mod bus,
        // before that event fires.
        modEventBus.addListener(VariantsRegistry::registerDatapackRegistries);


        // Each DeferredRegister has to be attached in this constructor; a register left unattached
        // never receives its registry event, and calling get() on its holders later fails.
        BlockRegistry.BLOCKS.register(modEventBus);
        // Items and wood entries are attached separately because they are two different registers
        // with their own holder lists.
        ItemRegistry.ITEMS.register(modEventBus);
        ItemRegistry.WOODS.register(modEventBus);

        // Game rules are registered through a deferred register like any other entry.
        ModGamerules.RULE.register(modEventBus);
        // Attaches the register that owns EXAMPLE_TAB and WOODS_BLOCKS; without this the two tabs
        // never exist.
        CREATIVE_MODE_TABS.register(modEventBus);

        MenuRegistry.MENU.register(modEventBus);
        SoundRegistry.SOUND.register(modEventBus);
        ParticleRegistry.PARTICLE.register(modEventBus);
        // Block entity types are registered here; the client setup below binds a renderer to
        // RESIN_CAMPFIRE from this register.
        BlockEntityRegistry.BLOCK_ENTITY.register(modEventBus);
        MobEffectRegistry.EFFECT.register(modEventBus);
        MobEffectRegistry.POTION.register(modEventBus);
        // Entity types; the same holders are used for renderers in EntityBits and attributes in
        // Register.
        EntityRegistry.ENTITY.register(modEventBus);
        EntityRegistry.DATA.register(modEventBus);
        // Recipe types and their serializers are two registers and both must be attached.
        RecipeRegistry.RECIPE.register(modEventBus);
        RecipeRegistry.RECIPE_SERIALIZERS.register(modEventBus);
        // MapDecorRegistry.DECOR is attached the same way as the others.
        MapDecorRegistry.DECOR.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // This is needed so that this class's @SubscribeEvent methods, like onServerStarting() below, receive events.
        NeoForge.EVENT_BUS.register(this);

        // Listens for the menu-screen registration event, but the handler binds no screen.
        modEventBus.addListener(this::handleRegisterMenuScreens);
        // addCreative runs once per creative tab as each tab's contents are built.
        modEventBus.addListener(this::addCreative);


        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs on the mod bus after registration, so every holder read here already resolves.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Keys are items, so block entries are converted with asItem. A value is the chance that
        // one item raises the composter level: 0.5 works about half the time, so around eight
        // berries fill the seven layers.
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.DAWN_BERRIES.get().asItem(), 0.5F);
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.DUSK_BERRIES.get().asItem(), 0.5F);
        // Eyeshroom, nightblossom, pumpkin and mushroom blocks all use 0.65, so on average roughly
        // two of every three raise a layer.
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.OPEN_EYESHROOM.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.CLOSED_EYESHROOM.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.NIGHTBLOSSOM.get().asItem(), 0.65F);
        // A chance of 1.0 means every pie raises the level by one.
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.PALE_PUMPKIN_PIE.get().asItem(), 1.0F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.PALE_PUMPKIN.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.CARVED_PALE_PUMPKIN.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.CREAKING_MUSHROOM_BLOCK.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.PALE_MUSHROOM_BLOCK.get().asItem(), 0.65F);
        // Seeds have the lowest chance, 0.3, so on average about three in ten add a layer.
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.PALE_PUMPKIN_SEEDS.get().asItem(), 0.3F);

        // enqueueWork runs the lambda on the main thread after the parallel setup stage. The
        // game-bus listeners below are therefore only added once common setup has finished, not
        // when the mod is constructed.
        event.enqueueWork(() -> {
            // Game event listeners registered directly instead of through @SubscribeEvent
            NeoForge.EVENT_BUS.addListener(ModEvents::ItemClick);
            // Each addListener picks its event type from the parameter of the referenced ModEvents
            // method, so changing that parameter changes which event the method receives.
            NeoForge.EVENT_BUS.addListener(ModEvents::Living);
            NeoForge.EVENT_BUS.addListener(ModEvents::SleepingEvent);
            // Registered after the item-click and living listeners in the same batch; their order
            // only matters when two of them handle the same event type.
            NeoForge.EVENT_BUS.addListener(ModEvents::StopPhantomsInPaleGarden);
            NeoForge.EVENT_BUS.addListener(ModEvents::BrewingEvent);
            NeoForge.EVENT_BUS.addListener(ModEvents::WanderingEvent);
            // Last of the seven game-bus listeners added in this batch.
            NeoForge.EVENT_BUS.addListener(ModEvents::PlayerTickEvent);
        });
    }

    /**
     * Takes the menu-screen event but registers nothing.
     */
    private void handleRegisterMenuScreens(RegisterMenuScreensEvent event) {
    }

    /**
     * Each if block matches one vanilla tab key, so an item is only inserted while that tab is
     * being built. Inside a block, later calls often anchor on an item that an earlier call
     * inserted, so the order of lines builds each chain.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Every insertion here uses PARENT_AND_SEARCH_TABS, so the item shows in this tab and in
        // creative search.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // The armor trim template is placed directly after the vanilla bolt trim template.
            event.insertAfter(new ItemStack(Items.BOLT_ARMOR_TRIM_SMITHING_TEMPLATE), new ItemStack(ItemRegistry.CREAK_ARMOR_TRIM_SMITHING_TEMPLATE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Starts a chain of banner patterns: creak follows the guster pattern, and the next
            // three calls each use the pattern inserted just before as their anchor.
            event.insertAfter(new ItemStack(Items.GUSTER_BANNER_PATTERN), new ItemStack(ItemRegistry.CREAK_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The sprite pattern needs the creak pattern already in the tab, which the line above
            // guarantees.
            event.insertAfter(new ItemStack(ItemRegistry.CREAK_BANNER_PATTERN.get()), new ItemStack(ItemRegistry.SPRITE_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ItemRegistry.SPRITE_BANNER_PATTERN.get()), new ItemStack(ItemRegistry.WATCHER_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Completes the chain: guster, creak, sprite, watcher, watcher basic.
            event.insertAfter(new ItemStack(ItemRegistry.WATCHER_BANNER_PATTERN.get()), new ItemStack(ItemRegistry.WATCHER_BASIC_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Dried resin clump comes after vanilla resin clump; its stack is built from the block
            // holder, so this entry is a block item.
            event.insertAfter(new ItemStack(Items.RESIN_CLUMP), new ItemStack(BlockRegistry.DRIED_RESIN_CLUMP.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.RESIN_BRICK), new ItemStack(ItemRegistry.DRIED_RESIN_BRICK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Cracked resin is anchored on phantom membrane, not on other resin items.
            event.insertAfter(new ItemStack(Items.PHANTOM_MEMBRANE), new ItemStack(ItemRegistry.CRACKED_RESIN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Natural blocks contain several chains, each started from one vanilla anchor.
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            // Starts the lantern chain: jack o'lantern, soul jack o'lantern, pale pumpkin, carved
            // pale pumpkin, pale jack o'lantern, soul pale jack o'lantern.
            event.insertAfter(new ItemStack(Items.JACK_O_LANTERN), new ItemStack(BlockRegistry.SOUL_JACK_O_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.SOUL_JACK_O_LANTERN.get()), new ItemStack(BlockRegistry.PALE_PUMPKIN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_PUMPKIN.get()), new ItemStack(BlockRegistry.CARVED_PALE_PUMPKIN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.CARVED_PALE_PUMPKIN.get()), new ItemStack(BlockRegistry.PALE_JACK_O_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_JACK_O_LANTERN.get()), new ItemStack(BlockRegistry.SOUL_PALE_JACK_O_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Dusk berries follow dead bush, and dawn berries are chained after them on the next
            // line.
            event.insertAfter(new ItemStack(Items.DEAD_BUSH), new ItemStack(ItemRegistry.DUSK_BERRIES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ItemRegistry.DUSK_BERRIES.get()), new ItemStack(ItemRegistry.DAWN_BERRIES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The spriteling egg sits beside the vanilla sniffer egg.
            event.insertAfter(new ItemStack(Items.SNIFFER_EGG), new ItemStack(BlockRegistry.SPRITELING_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.SPORE_BLOSSOM), new ItemStack(BlockRegistry.NIGHTBLOSSOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Starts a chain of six after the open eyeblossom: stable closed and open eyeblossoms,
            // closed and open eyeshrooms, then stable closed and open eyeshrooms. Moving a line
            // breaks the anchor of the one after it.
            event.insertAfter(new ItemStack(Items.OPEN_EYEBLOSSOM), new ItemStack(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get()), new ItemStack(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get()), new ItemStack(BlockRegistry.CLOSED_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.CLOSED_EYESHROOM.get()), new ItemStack(BlockRegistry.OPEN_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.OPEN_EYESHROOM.get()), new ItemStack(BlockRegistry.STABLE_CLOSED_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.STABLE_CLOSED_EYESHROOM.get()), new ItemStack(BlockRegistry.STABLE_OPEN_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Starts the resin chain: resin block, resin stairs, resin slab, dried resin block,
            // dried resin stairs, dried resin slab.
            event.insertAfter(new ItemStack(Items.RESIN_BLOCK), new ItemStack(BlockRegistry.RESIN_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.RESIN_STAIRS.get()), new ItemStack(BlockRegistry.RESIN_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.RESIN_SLAB.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BLOCK.get()), new ItemStack(BlockRegistry.DRIED_RESIN_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.DRIED_RESIN_STAIRS.get()), new ItemStack(BlockRegistry.DRIED_RESIN_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Pale mushroom block after the red mushroom block, then the creaking mushroom block
            // after it.
            event.insertAfter(new ItemStack(Items.RED_MUSHROOM_BLOCK), new ItemStack(BlockRegistry.PALE_MUSHROOM_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MUSHROOM_BLOCK.get()), new ItemStack(BlockRegistry.CREAKING_MUSHROOM_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Pale pumpkin seeds go next to vanilla pumpkin seeds.
            event.insertAfter(new ItemStack(Items.PUMPKIN_SEEDS), new ItemStack(ItemRegistry.PALE_PUMPKIN_SEEDS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Building blocks hold three separate chains: dried resin bricks, pale mossy cobblestone
        // and pale mossy stone bricks.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Starts after chiseled resin bricks: dried bricks, stairs, slab, wall, then dried
            // chiseled bricks.
            event.insertAfter(new ItemStack(Items.CHISELED_RESIN_BRICKS), new ItemStack(BlockRegistry.DRIED_RESIN_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICKS.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_SLAB.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_WALL.get()), new ItemStack(BlockRegistry.DRIED_CHISELED_RESIN_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Anchored on the mossy cobblestone wall, the last vanilla mossy cobblestone entry, so
            // the pale set follows the whole vanilla set: block, stairs, slab, wall.
            event.insertAfter(new ItemStack(Items.MOSSY_COBBLESTONE_WALL), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE.get()), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_STAIRS.get()), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_SLAB.get()), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Same pattern for stone bricks, anchored on the mossy stone brick wall.
            event.insertAfter(new ItemStack(Items.MOSSY_STONE_BRICK_WALL), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICKS.get()), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_SLAB.get()), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Each resin light source follows the matching vanilla soul or redstone variant.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.insertAfter(new ItemStack(Items.REDSTONE_TORCH), new ItemStack(BlockRegistry.RESIN_TORCH.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.SOUL_LANTERN), new ItemStack(BlockRegistry.RESIN_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.SOUL_CAMPFIRE), new ItemStack(BlockRegistry.RESIN_CAMPFIRE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Only the pie goes into food and drinks; the berries were placed in natural blocks above.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.insertAfter(new ItemStack(Items.PUMPKIN_PIE), new ItemStack(ItemRegistry.PALE_PUMPKIN_PIE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // The spriteling bucket follows the tadpole bucket.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.insertAfter(new ItemStack(Items.TADPOLE_BUCKET), new ItemStack(ItemRegistry.SPRITELING_BUCKET.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // Spawn eggs are spread across several vanilla anchors; only the pale eye to pale creeper
        // and ancient sprite to spriteling pairs are chained.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            // The pale skeleton egg is anchored on the parched spawn egg.
            event.insertAfter(new ItemStack(Items.PARCHED_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_SKELETON_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.SPIDER_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_SPIDER_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.STRAY_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_ZOMBIE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pale eye egg follows the creaking egg, and the pale creeper egg follows the pale
            // eye egg on the next line.
            event.insertAfter(new ItemStack(Items.CREAKING_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_EYE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ItemRegistry.PALE_EYE_SPAWN_EGG.get()), new ItemStack(ItemRegistry.PALE_CREEPER_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Ancient sprite follows sniffer; the spriteling egg is chained after it.
            event.insertAfter(new ItemStack(Items.SNIFFER_SPAWN_EGG), new ItemStack(ItemRegistry.ANCIENT_SPRITE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ItemRegistry.ANCIENT_SPRITE_SPAWN_EGG.get()), new ItemStack(ItemRegistry.SPRITELING_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // The sight block goes into redstone blocks right after the observer.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.insertAfter(new ItemStack(Items.OBSERVER), new ItemStack(BlockRegistry.SIGHT_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Runs only on the client, because the class is subscribed with Dist.CLIENT.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Binds the renderer factory to the campfire block entity type; without it the block
            // entity has no custom rendering.
            BlockEntityRenderers.register(BlockEntityRegistry.RESIN_CAMPFIRE.get(), ResinCampfireRenderer::new);
            // CUTOUT drops fully transparent texture pixels instead of drawing them solid; each
            // block listed here has see-through parts. Blocks not listed keep their default layer.
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.THORN_BUSH.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.CLOSED_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.OPEN_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_CLOSED_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_OPEN_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            // The resin campfire gets both its block entity renderer above and the cutout layer
            // for its block model.
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.RESIN_CAMPFIRE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SPRITELING_EGG.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.NIGHTBLOSSOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PALE_PUMPKIN_STEM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.RESIN_LANTERN.get(), ChunkSectionLayer.CUTOUT);
            // Doors and trapdoors for each petrified wood follow; only the trapdoor is listed for
            // mangrove.
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_OAK_DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_OAK_TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_CHERRY_DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_CHERRY_TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_JUNGLE_DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_JUNGLE_TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_ACACIA_DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_ACACIA_TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_BAMBOO_DOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_BAMBOO_TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PETRIFIED_MANGROVE_TRAPDOOR.get(), ChunkSectionLayer.CUTOUT);
            // The attached stem is a separate block from PALE_PUMPKIN_STEM, so it needs its own
            // entry.
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get(), ChunkSectionLayer.CUTOUT);
        }
    }

    /**
     * Client-only holder for model layer keys and the two events that use them.
     */
    @EventBusSubscriber(modid = CreakingExpanded.MODID, value = Dist.CLIENT)
    public static class EntityBits {
        /**
         * Each ModelLayerLocation pairs an identifier with the layer name "main".
         * registerEntityModels binds a mesh to each one, and any code baking these layers must use
         * the same constants.
         */
        public static final ModelLayerLocation CREAKING_GUARD = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "creaking_guard"), "main");
        public static final ModelLayerLocation PALE_EYE = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_eye"), "main");
        public static final ModelLayerLocation ANCIENT_SPRITE = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "ancient_sprite"), "main");
        /**
         * Separate key for a second mesh of the creaking guard model, built by createArmorMesh.
         */
        public static final ModelLayerLocation CREAKING_GUARD_ARMOR = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "creaking_guard_armor"), "main");
        public static final ModelLayerLocation PALE_CREEPER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_creeper"), "main");
        /**
         * Shares the pale creeper mesh but is registered with a larger deformation.
         */
        public static final ModelLayerLocation PALE_CREEPER_SHIELD = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_creeper_shield"), "main");
        public static final ModelLayerLocation SPRITELING = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "spriteling"), "main");
        public static final ModelLayerLocation PALE_SPIDER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_spider"), "main");
        public static final ModelLayerLocation PALE_ZOMBIE = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_zombie"), "main");
        /**
         * The inner and outer keys hold armor-style humanoid meshes for the pale zombie.
         */
        public static final ModelLayerLocation PALE_ZOMBIE_OUTER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_zombie_outer"), "main");
        public static final ModelLayerLocation PALE_ZOMBIE_INNER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_zombie_inner"), "main");

        /**
         * Binds one renderer factory to each of eight entity types; an entity type with no
         * renderer here gets no renderer from this class.
         */
        @SubscribeEvent
        public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
            // The friendly creaking type is drawn by FriendlyCreakingRenderer.
            event.registerEntityRenderer(EntityRegistry.FRIENDLY_CREAKING.get(), FriendlyCreakingRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_EYE.get(), PaleEyeRenderer::new);
            event.registerEntityRenderer(EntityRegistry.ANCIENT_SPRITE.get(), AncientSpriteRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_CREEPER.get(), PaleCreeperRenderer::new);
            event.registerEntityRenderer(EntityRegistry.SPRITELING.get(), SpritelingRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_SPIDER.get(), PaleSpiderRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_SKELETON.get(), PaleSkeletonRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_ZOMBIE.get(), PaleZombieRenderer::new);
        }

        /**
         * Registers a mesh supplier for each layer key; the suppliers are called when models are
         * loaded, not here.
         */
        @SubscribeEvent
        public static void registerEntityModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(PALE_EYE, PaleEyeModel::createBodyLayer);
            // Two keys use CreakingGuardModel, one with createMesh and one with createArmorMesh.
            event.registerLayerDefinition(CREAKING_GUARD, CreakingGuardModel::createMesh);
            event.registerLayerDefinition(ANCIENT_SPRITE, AncientSpriteModel::createBodyLayer);
            event.registerLayerDefinition(CREAKING_GUARD_ARMOR, CreakingGuardModel::createArmorMesh);
            // Base pale creeper mesh with zero deformation, so boxes keep their modeled size.
            event.registerLayerDefinition(PALE_CREEPER, () -> PaleCreeperModel.createBodyLayer(new CubeDeformation(0f)));
            // Same mesh with every box grown 2 units on each side, so a 8 by 8 by 8 head becomes
            // 12 by 12 by 12 and the shield surrounds the body.
            event.registerLayerDefinition(PALE_CREEPER_SHIELD, () -> PaleCreeperModel.createBodyLayer(new CubeDeformation(2f)));
            event.registerLayerDefinition(SPRITELING, SpritelingModel::createBodyLayer);
            event.registerLayerDefinition(PALE_SPIDER, PaleSpiderModel::createBodyLayer);
            event.registerLayerDefinition(PALE_ZOMBIE, PaleZombieModel::createBodyLayer);
            // Inner layer grows humanoid boxes by 0.5 per side and the outer by 1.0, so the outer
            // sits outside the inner. Both assume a 64 by 64 texture.
            event.registerLayerDefinition(PALE_ZOMBIE_INNER, () -> LayerDefinition.create(HumanoidArmorModel.createBodyLayer(new CubeDeformation(0.5F)), 64, 64));
            event.registerLayerDefinition(PALE_ZOMBIE_OUTER, () -> LayerDefinition.create(HumanoidArmorModel.createBodyLayer(new CubeDeformation(1.0F)), 64, 64));
        }
    }

    /**
     * Not limited to a side, so attributes are supplied on both client and server.
     */
    @EventBusSubscriber(modid = MODID)
    public static class Register {

        /**
         * Each put pairs an entity type with the attribute set built from its class's
         * createAttributes; a new living entity type needs its own line here.
         */
        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // The friendly creaking type takes its attributes from CreakingGolem, not from a class
            // named after the type.
            event.put(EntityRegistry.FRIENDLY_CREAKING.get(), CreakingGolem.createAttributes().build());
            event.put(EntityRegistry.PALE_EYE.get(), PaleEyeEntity.createAttributes().build());
            // The ancient sprite type uses SpriteEntity's attributes.
            event.put(EntityRegistry.ANCIENT_SPRITE.get(), SpriteEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_CREEPER.get(), PaleCreeperEntity.createAttributes().build());
            event.put(EntityRegistry.SPRITELING.get(), SpritelingEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_SPIDER.get(), PaleSpiderEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_SKELETON.get(), PaleSkeletonEntity.createAttributes().build());
            // Pale zombie is the last of the eight types; this list matches the set of types given
            // renderers above.
            event.put(EntityRegistry.PALE_ZOMBIE.get(), PaleZombieEntity.createAttributes().build());
        }
    }
}

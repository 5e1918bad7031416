package com.drarivex.creaking_expanded;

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
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import com.drarivex.creaking_expanded.registry.ModEvents;
import com.drarivex.creaking_expanded.registry.ModGamerules;
import com.drarivex.creaking_expanded.registry.ParticleRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.mojang.logging.LogUtils;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.brewing.BrewingRecipeRegisterEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(CreakingExpanded.MODID)
public class CreakingExpanded {
    public static final String MODID = "creaking_expanded";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * Icon and contents are suppliers, so the registered block and items are looked up only when
     * the tab is drawn or filled. By then registration has run, and calling get() on them is
     * valid.
     */
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("creaking_expanded_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.creaking_expanded_tab"))
            .icon(() -> BlockRegistry.SIGHT_BLOCK.get().asItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Lists every entry of ItemRegistry.ITEMS. Entries registered through
                // ItemRegistry.WOOD are not in this list, so they appear only in the wood tab.
                for (RegistryObject<? extends Item> item : ItemRegistry.ITEMS.getEntries()) {
                    output.accept(item.get());
                }
            }).build());
    /**
     * Second mod tab, filled only from the ItemRegistry.WOOD deferred register. Moving an item
     * between the two registers moves it between the two tabs.
     */
    public static final RegistryObject<CreativeModeTab> WOOD_BLOCKS = CREATIVE_MODE_TABS.register("creaking_expanded_wood_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.creaking_expanded_wood_tab"))
            .icon(() -> BlockRegistry.PETRIFIED_OAK_LOG.get().asItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                for (RegistryObject<? extends Item> item : ItemRegistry.WOOD.getEntries()) {
                    output.accept(item.get().asItem());
                }
            }).build());
    /**
     * Every DeferredRegister has to be attached to the mod bus group here. One left out never adds
     * its entries, and get() on its objects fails later in setup.
     */
    public CreakingExpanded(FMLJavaModLoadingContext context) {
        BusGroup modEventBus = context.getModBusGroup();

        FMLCommonSetupEvent.getBus(modEventBus).addListener(this::commonSetup);
        // Datapack registries have to be declared on the mod bus before data packs load, so this
        // listener is added in the constructor rather than in a setup phase.
        DataPackRegistryEvent.NewRegistry.getBus(modEventBus).addListener(VariantsRegistry::registerDatapackRegistries);

        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        // WOOD is a separate item register, so it needs its own register call even though ITEMS is
        // attached on the line above.
        ItemRegistry.WOOD.register(modEventBus);
        // The tabs above exist only once this register is attached. Their suppliers read
        // ItemRegistry, so item registration has to succeed first.
        CREATIVE_MODE_TABS.register(modEventBus);
        ParticleRegistry.PARTICLE.register(modEventBus);
        BlockEntityRegistry.BLOCK_ENTITY.register(modEventBus);
        MobEffectRegistry.EFFECT.register(modEventBus);
        MobEffectRegistry.POTION.register(modEventBus);
        EntityRegistry.ENTITY.register(modEventBus);
        EntityRegistry.DATA.register(modEventBus);
        MapDecorRegistry.DECOR.register(modEventBus);



        // Adds this mod's items into vanilla tabs. The mod's own tabs are filled by the
        // displayItems lambdas above.
        BuildCreativeModeTabContentsEvent.getBus(modEventBus).addListener(this::addCreative);
        // Config.SPEC is loaded as a COMMON config, so both client and server read it.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Each value is the chance that one composted item raises the composter by one layer. For
     * example, 0.3 for seeds means about three in ten succeed, and 1.0 for the pie always
     * succeeds. A put on an item that is already listed replaces its chance.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.DAWN_BERRIES.get().asItem(), 0.5F);
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.DUSK_BERRIES.get().asItem(), 0.5F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.OPEN_EYESHROOM.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.CLOSED_EYESHROOM.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.NIGHTBLOSSOM.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.PALE_PUMPKIN_PIE.get().asItem(), 1.0F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.PALE_PUMPKIN.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.CARVED_PALE_PUMPKIN.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.CREAKING_MUSHROOM_BLOCK.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(BlockRegistry.PALE_MUSHROOM_BLOCK.get().asItem(), 0.65F);
        ComposterBlock.COMPOSTABLES.put(ItemRegistry.PALE_PUMPKIN_SEEDS.get().asItem(), 0.3F);

        // Work given to enqueueWork runs on the main thread after the parallel setup stage.
        // Gamerule setup and the game-bus listeners are therefore registered once, from one
        // thread.
        event.enqueueWork(() ->
        {
            ModGamerules.init();
            // These listeners go on each event's own game bus, not on the mod bus group. Their
            // handlers are static, so no instance of this class is needed.
            PlayerInteractEvent.RightClickBlock.BUS.addListener(ModEvents::ItemClick);
            LivingEvent.LivingVisibilityEvent.BUS.addListener(ModEvents::Living);
            PlayerSleepInBedEvent.BUS.addListener(ModEvents::SleepingEvent);
            PlayerSpawnPhantomsEvent.BUS.addListener(ModEvents::StopPhantomsInPaleGarden);
            // The brewing listener is added during common setup, before any world loads. That
            // keeps the ModEvents recipes available to brewing stands.
            BrewingRecipeRegisterEvent.BUS.addListener(ModEvents::BrewingEvent);
            WandererTradesEvent.BUS.addListener(ModEvents::WanderingEvent);
        });
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Each putAfter places a new stack right after an anchor stack that is already in the tab.
     * Several lines anchor to the item inserted one line earlier, which builds a chain. The lines
     * must therefore stay in this order, and an anchor has to be added before anything placed
     * after it. Anchors are matched as stack keys, so a fresh ItemStack of the same item finds the
     * existing entry. PARENT_AND_SEARCH_TABS shows the item both in the tab and in creative search
     * results.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are ResourceKey instances, which Minecraft interns, so comparing with ==
        // matches the vanilla constants. Only one branch applies per event, because the event
        // fires once per tab.
        if(event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.getEntries().putAfter(new ItemStack(Items.BOLT_ARMOR_TRIM_SMITHING_TEMPLATE), new ItemStack(ItemRegistry.CREAK_ARMOR_TRIM_SMITHING_TEMPLATE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.GUSTER_BANNER_PATTERN), new ItemStack(ItemRegistry.CREAK_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Anchored to CREAK_BANNER_PATTERN, which the previous line inserted. The order is
            // creak, sprite, watcher, then watcher basic.
            event.getEntries().putAfter(new ItemStack(ItemRegistry.CREAK_BANNER_PATTERN.get()), new ItemStack(ItemRegistry.SPRITE_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ItemRegistry.SPRITE_BANNER_PATTERN.get()), new ItemStack(ItemRegistry.WATCHER_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ItemRegistry.WATCHER_BANNER_PATTERN.get()), new ItemStack(ItemRegistry.WATCHER_BASIC_BANNER_PATTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.RESIN_CLUMP), new ItemStack(BlockRegistry.DRIED_RESIN_CLUMP.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.RESIN_BRICK), new ItemStack(ItemRegistry.DRIED_RESIN_BRICK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.PHANTOM_MEMBRANE), new ItemStack(ItemRegistry.CRACKED_RESIN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS){
            // Starts the pumpkin chain. After the jack o'lantern come the soul jack o'lantern,
            // pale pumpkin, carved pale pumpkin, pale jack o'lantern and soul pale jack o'lantern,
            // each anchored to the one before.
            event.getEntries().putAfter(new ItemStack(Items.JACK_O_LANTERN), new ItemStack(BlockRegistry.SOUL_JACK_O_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.SOUL_JACK_O_LANTERN.get()), new ItemStack(BlockRegistry.PALE_PUMPKIN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_PUMPKIN.get()), new ItemStack(BlockRegistry.CARVED_PALE_PUMPKIN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.CARVED_PALE_PUMPKIN.get()), new ItemStack(BlockRegistry.PALE_JACK_O_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_JACK_O_LANTERN.get()), new ItemStack(BlockRegistry.SOUL_PALE_JACK_O_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.DEAD_BUSH), new ItemStack(ItemRegistry.DUSK_BERRIES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ItemRegistry.DUSK_BERRIES.get()), new ItemStack(ItemRegistry.DAWN_BERRIES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.SNIFFER_EGG), new ItemStack(BlockRegistry.SPRITELING_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.SPORE_BLOSSOM), new ItemStack(BlockRegistry.NIGHTBLOSSOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Eyeblossom and eyeshroom chain. It runs from the vanilla open eyeblossom through the
            // stable eyeblossoms and then the four eyeshroom variants.
            event.getEntries().putAfter(new ItemStack(Items.OPEN_EYEBLOSSOM), new ItemStack(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get()), new ItemStack(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get()), new ItemStack(BlockRegistry.CLOSED_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.CLOSED_EYESHROOM.get()), new ItemStack(BlockRegistry.OPEN_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.OPEN_EYESHROOM.get()), new ItemStack(BlockRegistry.STABLE_CLOSED_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.STABLE_CLOSED_EYESHROOM.get()), new ItemStack(BlockRegistry.STABLE_OPEN_EYESHROOM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Resin chain. Resin stairs and slab follow the vanilla resin block, then the dried
            // resin block, stairs and slab.
            event.getEntries().putAfter(new ItemStack(Items.RESIN_BLOCK), new ItemStack(BlockRegistry.RESIN_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.RESIN_STAIRS.get()), new ItemStack(BlockRegistry.RESIN_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.RESIN_SLAB.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BLOCK.get()), new ItemStack(BlockRegistry.DRIED_RESIN_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.DRIED_RESIN_STAIRS.get()), new ItemStack(BlockRegistry.DRIED_RESIN_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.RED_MUSHROOM_BLOCK), new ItemStack(BlockRegistry.PALE_MUSHROOM_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MUSHROOM_BLOCK.get()), new ItemStack(BlockRegistry.CREAKING_MUSHROOM_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.PUMPKIN_SEEDS), new ItemStack(ItemRegistry.PALE_PUMPKIN_SEEDS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Each dried resin brick piece is anchored to the piece inserted before it. The chain
            // ends with dried chiseled resin bricks.
            event.getEntries().putAfter(new ItemStack(Items.CHISELED_RESIN_BRICKS), new ItemStack(BlockRegistry.DRIED_RESIN_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICKS.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_SLAB.get()), new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.DRIED_RESIN_BRICK_WALL.get()), new ItemStack(BlockRegistry.DRIED_CHISELED_RESIN_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pale mossy cobblestone set goes after the vanilla mossy cobblestone wall, in the
            // order block, stairs, slab, wall.
            event.getEntries().putAfter(new ItemStack(Items.MOSSY_COBBLESTONE_WALL), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE.get()), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_STAIRS.get()), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_SLAB.get()), new ItemStack(BlockRegistry.PALE_MOSSY_COBBLESTONE_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The pale mossy stone brick set follows the same order, block, stairs, slab, wall,
            // after the vanilla mossy stone brick wall.
            event.getEntries().putAfter(new ItemStack(Items.MOSSY_STONE_BRICK_WALL), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICKS.get()), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_SLAB.get()), new ItemStack(BlockRegistry.PALE_MOSSY_STONE_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.getEntries().putAfter(new ItemStack(Items.REDSTONE_TORCH), new ItemStack(BlockRegistry.RESIN_TORCH.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.SOUL_LANTERN), new ItemStack(BlockRegistry.RESIN_LANTERN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.SOUL_CAMPFIRE), new ItemStack(BlockRegistry.RESIN_CAMPFIRE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS){
            event.getEntries().putAfter(new ItemStack(Items.PUMPKIN_PIE), new ItemStack(ItemRegistry.PALE_PUMPKIN_PIE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES){
            event.getEntries().putAfter(new ItemStack(Items.TADPOLE_BUCKET), new ItemStack(ItemRegistry.SPRITELING_BUCKET.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.SPAWN_EGGS){
            event.getEntries().putAfter(new ItemStack(Items.ALLAY_SPAWN_EGG), new ItemStack(ItemRegistry.ANCIENT_SPRITE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.OCELOT_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_ZOMBIE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ItemRegistry.PALE_ZOMBIE_SPAWN_EGG.get()), new ItemStack(ItemRegistry.PALE_CREEPER_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ItemRegistry.PALE_CREEPER_SPAWN_EGG.get()), new ItemStack(ItemRegistry.PALE_EYE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.FROG_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_SPIDER_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.CHICKEN_SPAWN_EGG), new ItemStack(ItemRegistry.PALE_SKELETON_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.SPIDER_SPAWN_EGG), new ItemStack(ItemRegistry.SPRITELING_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if(event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.getEntries().putAfter(new ItemStack(Items.OBSERVER), new ItemStack(BlockRegistry.SIGHT_BLOCK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    /**
     * Restricted to the client, so the render classes used below are never loaded on a dedicated
     * server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // CUTOUT renders each pixel as either fully opaque or fully clear. It is for textures
            // with transparent gaps such as plants, doors and trapdoors. A block left out of this
            // list draws its transparent pixels as solid.
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.THORN_BUSH.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.CLOSED_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.OPEN_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_CLOSED_EYEBLOSSOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_CLOSED_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.STABLE_OPEN_EYESHROOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.RESIN_CAMPFIRE.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SPRITELING_EGG.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.NIGHTBLOSSOM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PALE_PUMPKIN_STEM.get(), ChunkSectionLayer.CUTOUT);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.RESIN_LANTERN.get(), ChunkSectionLayer.CUTOUT);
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
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get(), ChunkSectionLayer.CUTOUT);
        }
    }

    /**
     * Client-only holder for model layer locations and renderer wiring. Every location declared
     * here must get a layer definition in registerEntityModels. A renderer that bakes a location
     * with no definition fails while models are baked.
     */
    @Mod.EventBusSubscriber(modid = CreakingExpanded.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class EntityBits {
        /**
         * Each location pairs a mod-namespaced id with the layer name "main". The id and layer
         * together have to be unique across registered layers.
         */
        public static final ModelLayerLocation CREAKING_GUARD = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "creaking_guard"), "main");
        public static final ModelLayerLocation PALE_EYE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_eye"), "main");
        public static final ModelLayerLocation ANCIENT_SPRITE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "ancient_sprite"), "main");
        /**
         * Registered from CreakingGuardModel.createArmorMesh, a separate mesh from the body layer
         * on CREAKING_GUARD.
         */
        public static final ModelLayerLocation CREAKING_GUARD_ARMOR = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "creaking_guard_armor"), "main");
        public static final ModelLayerLocation PALE_CREEPER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_creeper"), "main");
        public static final ModelLayerLocation PALE_CREEPER_SHIELD = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_creeper_shield"), "main");
        public static final ModelLayerLocation SPRITELING = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "spriteling"), "main");
        public static final ModelLayerLocation PALE_SPIDER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_spider"), "main");
        public static final ModelLayerLocation PALE_ZOMBIE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_zombie"), "main");
        public static final ModelLayerLocation PALE_ZOMBIE_OUTER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_zombie_outer"), "main");
        public static final ModelLayerLocation PALE_ZOMBIE_INNER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(CreakingExpanded.MODID, "pale_zombie_inner"), "main");

        @SubscribeEvent
        public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
            // Each entity type registered here also needs attributes in
            // Register.registerAttributes if it is a living entity.
            event.registerEntityRenderer(EntityRegistry.FRIENDLY_CREAKING.get(), FriendlyCreakingRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_EYE.get(), PaleEyeRenderer::new);
            event.registerEntityRenderer(EntityRegistry.ANCIENT_SPRITE.get(), AncientSpriteRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_CREEPER.get(), PaleCreeperRenderer::new);
            event.registerEntityRenderer(EntityRegistry.SPITELING.get(), SpritelingRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_SPIDER.get(), PaleSpiderRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_SKELETON.get(), PaleSkeletonRenderer::new);
            event.registerEntityRenderer(EntityRegistry.PALE_ZOMBIE.get(), PaleZombieRenderer::new);
        }

        @SubscribeEvent
        public static void registerEntityModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(PALE_EYE, PaleEyeModel::createBodyLayer);
            event.registerLayerDefinition(CREAKING_GUARD, CreakingGuardModel::createMesh);
            event.registerLayerDefinition(ANCIENT_SPRITE, AncientSpriteModel::createBodyLayer);
            event.registerLayerDefinition(CREAKING_GUARD_ARMOR, CreakingGuardModel::createArmorMesh);
            // The body layer with no inflation.
            event.registerLayerDefinition(PALE_CREEPER, () -> PaleCreeperModel.createBodyLayer(new CubeDeformation(0F)));
            // The same PaleCreeperModel geometry with every cube grown by 2.0 on each side. This
            // gives an enlarged shell that can be drawn over the body layer.
            event.registerLayerDefinition(PALE_CREEPER_SHIELD, () -> PaleCreeperModel.createBodyLayer(new CubeDeformation(2.0F)));
            event.registerLayerDefinition(SPRITELING, SpritelingModel::createBodyLayer);
            event.registerLayerDefinition(PALE_SPIDER, PaleSpiderModel::createBodyLayer);
            event.registerLayerDefinition(PALE_ZOMBIE, PaleZombieModel::createBodyLayer);
            // The inner armor layer uses the HumanoidArmorModel mesh inflated by 0.5, and the
            // outer layer below uses 1.0, so the two armor shells do not overlap. Both expect a 64
            // by 64 texture.
            event.registerLayerDefinition(PALE_ZOMBIE_INNER, () -> LayerDefinition.create(HumanoidArmorModel.createBodyLayer(new CubeDeformation(0.5F)), 64, 64));
            event.registerLayerDefinition(PALE_ZOMBIE_OUTER, () -> LayerDefinition.create(HumanoidArmorModel.createBodyLayer(new CubeDeformation(1.0F)), 64, 64));
        }
    }

    /**
     * Runs on both client and server, because entity attributes are needed wherever entities are
     * created.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Register {
        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // FRIENDLY_CREAKING takes its attributes from CreakingGolem. The entity type and the
            // attribute source must stay paired this way, since each put binds one type to one
            // built attribute set.
            event.put(EntityRegistry.FRIENDLY_CREAKING.get(), CreakingGolem.createAttributes().build());
            event.put(EntityRegistry.PALE_EYE.get(), PaleEyeEntity.createAttributes().build());
            event.put(EntityRegistry.ANCIENT_SPRITE.get(), SpriteEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_CREEPER.get(), PaleCreeperEntity.createAttributes().build());
            event.put(EntityRegistry.SPITELING.get(), SpritelingEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_SPIDER.get(), PaleSpiderEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_SKELETON.get(), PaleSkeletonEntity.createAttributes().build());
            event.put(EntityRegistry.PALE_ZOMBIE.get(), PaleZombieEntity.createAttributes().build());
        }
    }
}

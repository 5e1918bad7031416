// The launcher: does NeoForge's loading part for the stand-in host. It finds the @Mod class and the
// @EventBusSubscriber classes next to META-INF/neoforge.mods.toml, builds the mod bus and the game
// bus, constructs the mod, fires the loading events in NeoForge's order, applies the mod's mixins
// (Mixins) and prints what loaded.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    /**
     * DIST is fixed to the client, so every subscriber is filtered against the client and the
     * client events always fire; NeoForge takes the dist from how the game was launched.
     */
    public static final Dist DIST = Dist.CLIENT;
    private static Launcher loaded;

    public final Path root;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final List<Class<?>> modClasses = new ArrayList<>();
    public ModContainer container;
    public Object mod;
    public String modId;
    private final DataLoader data = new DataLoader();
    public PotionBrewing potionBrewing;
    public final List<VillagerTrades.ItemListing> genericTrades = new ArrayList<>();
    public final List<VillagerTrades.ItemListing> rareTrades = new ArrayList<>();

    public EntityModelSet entityModels;
    public final Map<EntityType<?>, EntityRenderer<?, ?>> entityRenderers = new LinkedHashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> blockEntityRenderers = new LinkedHashMap<>();
    public Map<ParticleType<?>, ParticleProvider<?>> particleProviders;

    private Launcher(Path root) {
        this.root = root;
    }

    /** Loads and prints the mod; with the argument data, runs the data run instead (into the given folder,
     * by default the mod's src/generated/resources). */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("data")) {
            Launcher launcher = boot();
            launcher.runData(args.length > 1 ? Path.of(args[1]) : launcher.root.resolve("../../src/generated/resources").normalize());
        } else {
            boot().print();
        }
    }

    /** The data run: fires GatherDataEvent and runs the providers its listeners created, writing under output. */
    public void runData(Path output) throws IOException {
        GatherDataEvent event = modBus.post(new GatherDataEvent.Client(new PackOutput(output), CompletableFuture.completedFuture(RegistryAccess.INSTANCE)));
        for (DataProvider provider : event.providers) {
            provider.run();
            System.out.println("data provider " + provider.getName() + " wrote into " + output);
        }
    }

    /** Loads the mod once per JVM; tests and main share it. */
    public static synchronized Launcher boot() throws Exception {
        if (loaded == null) {
            Launcher launcher = new Launcher(findModRoot());
            launcher.load();
            loaded = launcher;
        }
        return loaded;
    }

    private static Path findModRoot() throws IOException, URISyntaxException {
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        }
        return Path.of(toml.toURI()).getParent().getParent();
    }

    private void load() throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                modClasses.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
            }
        }
        Class<?> modClass = modClasses.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElse(null);
        if (modClass != null) {
            modId = modClass.getAnnotation(Mod.class).value();
            container = new ModContainer(modId, modBus);
            mod = construct(modClass);
        }
        for (Class<?> c : modClasses) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && List.of(sub.value()).contains(DIST)) {
                subscribe(c);
            }
        }
        fireLoadingEvents();
    }

    private Object construct(Class<?> modClass) throws Exception {
        // Only the first public constructor is tried, and a parameter of any type other than the
        // bus, the container or Dist gets null; NeoForge's loader refuses a mod constructor with a
        // parameter type it does not support.
        Constructor<?> ctor = modClass.getConstructors()[0];
        Object[] args = new Object[ctor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = ctor.getParameterTypes()[i];
            args[i] = type == IEventBus.class ? modBus : type == ModContainer.class ? container : type == Dist.class ? DIST : null;
        }
        return ctor.newInstance(args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> c) {
        for (Method m : c.getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
                Class<? extends Event> type = (Class<? extends Event>) m.getParameterTypes()[0];
                IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
                m.setAccessible(true);
                bus.addListener((Class) type, e -> invoke(m, e));
            }
        }
    }

    private static void invoke(Method m, Object event) {
        try {
            m.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Listener " + m + " failed", e.getCause() != null ? e.getCause() : e);
        }
    }

    private void fireLoadingEvents() throws ClassNotFoundException, IOException {
        data.declare(modBus.post(new DataPackRegistryEvent.NewRegistry()));
        // Vanilla content registers itself first, as the game's bootstrap does.
        for (Class<?> vanilla : List.of(Blocks.class, Items.class, EntityType.class, MobEffects.class, Potions.class, SoundEvents.class, ParticleTypes.class)) {
            Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
        }
        CreativeModeTabs.bootstrap();
        for (Map.Entry<ResourceKey<?>, Registry<?>> entry : BuiltInRegistries.REGISTRIES.entrySet()) {
            modBus.post(new RegisterEvent((ResourceKey) entry.getKey(), entry.getValue()));
        }
        data.load(root);
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        FMLCommonSetupEvent common = modBus.post(new FMLCommonSetupEvent());
        common.runEnqueuedWork();
        FMLClientSetupEvent client = modBus.post(new FMLClientSetupEvent());
        client.runEnqueuedWork();
        loadClient();
        for (Holder.Reference<CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.listElements().toList()) {
            // Each tab is built once with operator permission set, so op-only entries are listed;
            // the game rebuilds its tabs according to the player's own permission.
            tab.value().buildContents(new CreativeModeTab.ItemDisplayParameters(true));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab.key(), tab.value()));
        }
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        potionBrewing = brewing.build();
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(genericTrades, rareTrades));
        Mixins.load(root);
        // Posted once after loading, with no server behind it; in the game this event comes each
        // time a server starts.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** The client part: layer definitions, entity and block-entity renderers, particle providers. */
    private void loadClient() {
        Map<ModelLayerLocation, LayerDefinition> roots = LayerDefinitions.createRoots();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).definitions().forEach((layer, definition) -> roots.put(layer, definition.get()));
        entityModels = new EntityModelSet(roots);
        roots.keySet().forEach(entityModels::bakeLayer);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(entityModels);
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers().forEach((type, provider) -> entityRenderers.put(type, provider.create(context)));
        BlockEntityRenderers.providers().forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(new BlockEntityRendererProvider.Context())));
        particleProviders = modBus.post(new RegisterParticleProvidersEvent()).providers();
    }

    /** Prints what loaded: per registry the mod's entries, tabs, compostables, mixes, trades, attributes. */
    public void print() {
        System.out.println("Mod " + modId + (mod == null ? " (no @Mod class in the build)" : " loaded from " + root));
        for (Map.Entry<ResourceKey<?>, Registry<?>> entry : BuiltInRegistries.REGISTRIES.entrySet()) {
            List<String> ids = entry.getValue().keySet().stream()
                    .filter(id -> id.getNamespace().equals(modId) && entry.getValue().containsKey(id)).map(Object::toString).toList();
            if (!ids.isEmpty()) {
                System.out.println("registry " + entry.getKey().identifier() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
        BuiltInRegistries.CREATIVE_MODE_TAB.listElements().forEach(tab -> System.out.println("tab " + tab.key().identifier() + ": "
                + tab.value().getDisplayItems().stream().map(s -> String.valueOf(BuiltInRegistries.ITEM.getKey(s.getItem()))).collect(Collectors.joining(", "))));
        ComposterBlock.COMPOSTABLES.forEach((item, chance) -> System.out.println("compostable " + BuiltInRegistries.ITEM.getKey(item.asItem()) + ": " + chance));
        potionBrewing.potionMixes().forEach(mix -> System.out.println("brewing " + mix.from().getRegisteredName() + " + "
                + BuiltInRegistries.ITEM.getKey(mix.ingredient()) + " -> " + mix.to().getRegisteredName()));
        genericTrades.forEach(trade -> System.out.println("wandering trade (generic): " + trade.getClass().getName()));
        rareTrades.forEach(trade -> System.out.println("wandering trade (rare): " + trade.getClass().getName()));
        DefaultAttributes.all().forEach((type, attributes) -> System.out.println("attributes " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": "
                + attributes.values().entrySet().stream().map(e -> e.getKey().value() + "=" + e.getValue()).collect(Collectors.joining(", "))));
        data.print(modId);
        entityModels.roots().keySet().stream().filter(layer -> layer.model().getNamespace().equals(modId))
                .forEach(layer -> System.out.println("layer definition " + layer + ": " + String.join(", ", entityModels.bakeLayer(layer).children().keySet())));
        entityRenderers.forEach((type, renderer) -> System.out.println("entity renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getName()
                + (renderer instanceof LivingEntityRenderer<?, ?, ?> living ? " " + living.layers().stream().map(l -> l.getClass().getSimpleName()).toList() : "")));
        blockEntityRenderers.forEach((type, renderer) -> System.out.println("block entity renderer " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getName()));
        Mixins.HEAD.forEach((target, handlers) -> System.out.println("mixin at HEAD of " + target + ": " + handlers.stream().map(h -> h.getDeclaringClass().getSimpleName() + "." + h.getName()).toList()));
        particleProviders.forEach((type, provider) -> System.out.println("particle provider " + BuiltInRegistries.PARTICLE_TYPE.getKey(type) + ": " + provider.getClass().getName()));
    }
}

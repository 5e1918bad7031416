// The launcher: does NeoForge's loading part for the stand-in host. It finds the @Mod class and the
// @EventBusSubscriber classes next to META-INF/neoforge.mods.toml, builds the mod bus and the game
// bus, constructs the mod, fires the loading events in NeoForge's order and prints what loaded.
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
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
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
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public static final Dist DIST = Dist.CLIENT;
    private static Launcher loaded;

    public final Path root;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final List<Class<?>> modClasses = new ArrayList<>();
    public ModContainer container;
    public Object mod;
    public String modId;

    private Launcher(Path root) {
        this.root = root;
    }

    public static void main(String[] args) throws Exception {
        boot().print();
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

    private void fireLoadingEvents() {
        for (Map.Entry<ResourceKey<?>, Registry<?>> entry : BuiltInRegistries.REGISTRIES.entrySet()) {
            modBus.post(new RegisterEvent((ResourceKey) entry.getKey(), entry.getValue()));
        }
        FMLCommonSetupEvent common = modBus.post(new FMLCommonSetupEvent());
        common.runEnqueuedWork();
        FMLClientSetupEvent client = modBus.post(new FMLClientSetupEvent());
        client.runEnqueuedWork();
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** Prints what loaded: per registry the mod's entries. */
    public void print() {
        System.out.println("Mod " + modId + (mod == null ? " (no @Mod class in the build)" : " loaded from " + root));
        for (Map.Entry<ResourceKey<?>, Registry<?>> entry : BuiltInRegistries.REGISTRIES.entrySet()) {
            List<String> ids = entry.getValue().keySet().stream()
                    .filter(id -> id.getNamespace().equals(modId) && entry.getValue().containsKey(id)).map(Object::toString).toList();
            if (!ids.isEmpty()) {
                System.out.println("registry " + entry.getKey().identifier() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
    }
}

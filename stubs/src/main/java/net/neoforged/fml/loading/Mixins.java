// Stand-in for the mixin transformer, the plainest way that lets the mod's mixins run: the launcher
// reads the mixin configs the mod's neoforge.mods.toml names and keeps each @Inject(at = HEAD)
// handler by target class and method; a stand-in target method calls head(...) at its start.
package net.neoforged.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Mixins {
    /** HEAD handlers by "target class name.method name". */
    static final Map<String, List<Method>> HEAD = new LinkedHashMap<>();

    /** Reads the configs named by [[mixins]] config = "..." (common and, as a client, client lists). */
    static void load(Path root) throws IOException, ClassNotFoundException {
        Matcher config = Pattern.compile("(?m)^\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
        while (config.find()) {
            JsonObject json = JsonParser.parseString(Files.readString(root.resolve(config.group(1)))).getAsJsonObject();
            for (String list : List.of("mixins", "client")) {
                if (json.has(list)) {
                    for (JsonElement name : json.getAsJsonArray(list)) {
                        add(Class.forName(json.get("package").getAsString() + "." + name.getAsString()));
                    }
                }
            }
        }
    }

    private static void add(Class<?> mixin) throws IOException {
        for (String target : targets(mixin)) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && Arrays.stream(inject.at()).anyMatch(at -> at.value().equals("HEAD"))) {
                    for (String method : inject.method()) {
                        HEAD.computeIfAbsent(target + "." + method, k -> new ArrayList<>()).add(handler);
                    }
                }
            }
        }
    }

    /** The @Mixin targets; that annotation stays in the class file only, so ASM reads it. */
    private static List<String> targets(Class<?> mixin) throws IOException {
        List<String> targets = new ArrayList<>();
        try (InputStream in = mixin.getResourceAsStream(mixin.getSimpleName() + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    return !descriptor.equals(Type.getDescriptor(Mixin.class)) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            return !name.equals("value") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String n, Object value) {
                                    targets.add(((Type) value).getClassName());
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        return targets;
    }

    /**
     * Runs the HEAD handlers of target's method: each on a fresh mixin instance with the @Shadow
     * fields copied from target, given the arguments plus the callback. Cancelled if one set a
     * return value.
     */
    public static <R> CallbackInfoReturnable<R> head(Object target, String method, Object... args) {
        CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(method, true);
        for (Method handler : HEAD.getOrDefault(target.getClass().getName() + "." + method, List.of())) {
            if (callback.isCancelled()) {
                break;
            }
            try {
                Object mixin = handler.getDeclaringClass().getDeclaredConstructor().newInstance();
                for (Field shadow : handler.getDeclaringClass().getDeclaredFields()) {
                    if (shadow.isAnnotationPresent(Shadow.class)) {
                        Field field = target.getClass().getDeclaredField(shadow.getName());
                        field.setAccessible(true);
                        shadow.setAccessible(true);
                        shadow.set(mixin, field.get(target));
                    }
                }
                Object[] all = Arrays.copyOf(args, args.length + 1);
                all[args.length] = callback;
                handler.setAccessible(true);
                handler.invoke(mixin, all);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Injector " + handler + " failed", e.getCause() != null ? e.getCause() : e);
            }
        }
        return callback;
    }
}

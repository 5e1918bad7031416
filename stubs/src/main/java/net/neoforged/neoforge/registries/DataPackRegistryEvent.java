// Stand-in for NeoForge's DataPackRegistryEvent: NewRegistry collects the datapack registries mods
// declare, with the codec their data files are read through.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import org.jetbrains.annotations.Nullable;

public abstract class DataPackRegistryEvent extends Event implements IModBusEvent {
    public static final class NewRegistry extends DataPackRegistryEvent {
        private final List<DataPackRegistryData<?>> registries = new ArrayList<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> registryKey, Codec<T> codec, @Nullable Codec<T> networkCodec,
                Consumer<RegistryBuilder<T>> consumer) {
            RegistryBuilder<T> builder = new RegistryBuilder<>(registryKey);
            consumer.accept(builder);
            registries.add(new DataPackRegistryData<>(registryKey, codec, networkCodec, builder));
        }

        public List<DataPackRegistryData<?>> getRegistries() {
            return registries;
        }
    }

    public record DataPackRegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec, @Nullable Codec<T> networkCodec,
            RegistryBuilder<T> builder) {
    }
}

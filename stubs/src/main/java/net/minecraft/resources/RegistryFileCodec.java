// Stand-in for Minecraft's RegistryFileCodec: a holder written as the id of a registered entry, or
// as the entry itself inline.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;

public final class RegistryFileCodec<E> implements Codec<Holder<E>> {
    private final ResourceKey<? extends Registry<E>> registryKey;
    private final Codec<E> elementCodec;

    private RegistryFileCodec(ResourceKey<? extends Registry<E>> registryKey, Codec<E> elementCodec) {
        this.registryKey = registryKey;
        this.elementCodec = elementCodec;
    }

    public static <E> RegistryFileCodec<E> create(ResourceKey<? extends Registry<E>> registryKey, Codec<E> elementCodec) {
        return new RegistryFileCodec<>(registryKey, elementCodec);
    }

    @Override
    public <T> DataResult<Holder<E>> parse(DynamicOps<T> ops, T input) {
        DataResult<String> id = ops.getStringValue(input);
        if (id.isError()) {
            return elementCodec.parse(ops, input).map(Holder::direct);
        }
        // Ids resolve through the global RegistryAccess whatever the ops, unlike Minecraft, which
        // takes the registry from RegistryOps.
        Registry<E> registry = RegistryAccess.INSTANCE.lookupOrThrow(registryKey);
        Identifier key = Identifier.parse(id.getOrThrow());
        return registry.get(key).<DataResult<Holder<E>>>map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown element " + key + " in " + registryKey.identifier()));
    }

    @Override
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Holder<E> input) {
        return input.unwrapKey().isPresent()
                ? DataResult.success(ops.createString(input.unwrapKey().get().identifier().toString()))
                : elementCodec.encodeStart(ops, input.value());
    }
}

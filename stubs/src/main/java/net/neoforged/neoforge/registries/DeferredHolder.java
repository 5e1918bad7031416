// Stand-in for NeoForge's DeferredHolder: a registry entry that resolves once its registry fills.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
        return new DeferredHolder<>(key);
    }

    @SuppressWarnings("unchecked")
    private Holder.Reference<R> reference() {
        // The holder is looked up in the registry again on every call, whereas NeoForge binds it
        // once and caches it.
        Registry<R> registry = BuiltInRegistries.get(ResourceKey.createRegistryKey(key.registry()));
        return registry.referenceFor(key.identifier());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) reference().value();
    }

    @Override
    public R value() {
        return get();
    }

    /** The registry's own holder for this entry. */
    public Holder<R> getDelegate() {
        return reference();
    }

    public Identifier getId() {
        return key.identifier();
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }

    @Override
    public boolean is(TagKey<R> tag) {
        return reference().is(tag);
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}

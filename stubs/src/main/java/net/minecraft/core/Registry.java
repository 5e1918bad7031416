// Stand-in for Minecraft's registries (Registry and MappedRegistry in one): ids, keys, holders and
// tags of one registry, in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registry.registerForHolder(id, value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.identifier(), value);
    }

    @SuppressWarnings("unchecked")
    public Holder.Reference<T> registerForHolder(Identifier id, T value) {
        // Only an id that is already bound counts as a duplicate, and the same value under a
        // second id is accepted; the registry is also never frozen, unlike Minecraft, which throws
        // for a repeated value and for any registration after freezing.
        if (byId.containsKey(id) && byId.get(id).isBound()) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.identifier());
        }
        Holder.Reference<T> holder = byId.computeIfAbsent(id, i -> new Holder.Reference<>(ResourceKey.create((ResourceKey<Registry<T>>) key, i), null));
        holder.bindValue(value);
        byValue.put(value, holder);
        return holder;
    }

    /** The holder for an id, bound or not yet bound (DeferredHolder resolves through it). */
    @SuppressWarnings("unchecked")
    public Holder.Reference<T> referenceFor(Identifier id) {
        return byId.computeIfAbsent(id, i -> new Holder.Reference<>(ResourceKey.create((ResourceKey<Registry<T>>) key, i), null));
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Identifier getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().identifier();
    }

    public T getValue(Identifier id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null || !holder.isBound() ? null : holder.value();
    }

    public T getValue(ResourceKey<T> key) {
        return getValue(key.identifier());
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id)).filter(Holder.Reference::isBound);
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
        return get(key.identifier());
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.identifier() + ": " + key.identifier()));
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    public boolean containsKey(Identifier id) {
        return get(id).isPresent();
    }

    public Set<Identifier> keySet() {
        // Also holds ids that referenceFor created but that were never bound, unlike Minecraft,
        // whose key set lists registered entries only.
        return byId.keySet();
    }

    public Stream<Holder.Reference<T>> listElements() {
        return byId.values().stream().filter(Holder.Reference::isBound);
    }

    public Stream<T> stream() {
        return listElements().map(Holder.Reference::value);
    }

    public int size() {
        return (int) listElements().count();
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return stream().iterator();
    }

    public Optional<Holder.Reference<T>> getRandom(RandomSource random) {
        List<Holder.Reference<T>> all = listElements().toList();
        return all.isEmpty() ? Optional.empty() : Optional.of(all.get(random.nextInt(all.size())));
    }

    public Optional<Holder.Reference<T>> getAny() {
        return listElements().findFirst();
    }

    /** Adds a holder to a tag (the launcher calls this as it reads tag files). */
    @SuppressWarnings("unchecked")
    public void bindTag(TagKey<T> tag, Holder<T> holder) {
        tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(holder);
        if (holder instanceof Holder.Reference<T> ref) {
            ref.tags.add(tag);
        }
    }

    public Map<TagKey<T>, List<Holder<T>>> tags() {
        return tags;
    }

    /** Holders of this registry written as their ids; unknown ids and unregistered values fail. */
    public Codec<Holder<T>> holderByNameCodec() {
        return Identifier.CODEC.flatXmap(
                id -> get(id).<DataResult<Holder<T>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown " + key.identifier() + " entry: " + id)),
                holder -> holder.unwrapKey().<DataResult<Identifier>>map(k -> DataResult.success(k.identifier())).orElseGet(() -> DataResult.error(() -> "Unregistered " + key.identifier() + " entry: " + holder)));
    }
}

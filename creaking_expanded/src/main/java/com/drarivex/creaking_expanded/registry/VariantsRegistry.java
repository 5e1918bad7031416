/*
 * Declares seven data pack registries for mob variant types and adds them when NeoForge fires
 * DataPackRegistryEvent.NewRegistry. Each key names a registry. registerDatapackRegistries passes
 * that key to the event together with the variant class's DIRECT_CODEC, so entries are read from
 * data pack JSON rather than registered in code. The registries must be added through that event
 * before any lookup with these keys can find entries.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.variants.AncientSpriteVariant;
import com.drarivex.creaking_expanded.variants.CreakingGuardVariant;
import com.drarivex.creaking_expanded.variants.PaleCreeperVariant;
import com.drarivex.creaking_expanded.variants.PaleEyeVariant;
import com.drarivex.creaking_expanded.variants.PaleSkeletonVariant;
import com.drarivex.creaking_expanded.variants.PaleSpiderVariant;
import com.drarivex.creaking_expanded.variants.PaleZombieVariant;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;

public class VariantsRegistry {

    /**
     * withDefaultNamespace puts every key in the minecraft namespace rather than
     * creaking_expanded, so each registry is named minecraft:variants/....
     */
    public static final ResourceKey<Registry<AncientSpriteVariant>> ANCIENT_SPRITE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/ancient_sprite_variant"));
    /**
     * Field and path names do not always match the class. CreakingGuardVariant sits under
     * creaking_golem_variant, and the skeleton, spider and zombie variants use the paths
     * cloaked_variant, garden_spider_variant and overgrowth_variant.
     */
    public static final ResourceKey<Registry<CreakingGuardVariant>> CREAKING_GOLEM_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/creaking_golem_variant"));
    public static final ResourceKey<Registry<PaleCreeperVariant>> PALE_CREEPER_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/pale_creeper_variant"));
    public static final ResourceKey<Registry<PaleEyeVariant>> PALE_EYE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/pale_eye_variant"));
    public static final ResourceKey<Registry<PaleSkeletonVariant>> PALE_SKELETON_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/cloaked_variant"));
    public static final ResourceKey<Registry<PaleSpiderVariant>> PALE_SPIDER_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/garden_spider_variant"));
    public static final ResourceKey<Registry<PaleZombieVariant>> PALE_ZOMBIE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("variants/overgrowth_variant"));

    /**
     * Has an effect only when subscribed to the NewRegistry event on the mod event bus. The same
     * codec is passed for data files and for the network, so entries are also synced to clients in
     * that format. maxId(256) sets a 256 limit on the numeric ids each registry can hand out.
     */
    public static void registerDatapackRegistries(final DataPackRegistryEvent.NewRegistry event) {
        event.dataPackRegistry(ANCIENT_SPRITE_VARIANT_REGISTRY_KEY, AncientSpriteVariant.DIRECT_CODEC, AncientSpriteVariant.DIRECT_CODEC, builder -> builder.maxId(256));
        event.dataPackRegistry(CREAKING_GOLEM_VARIANT_REGISTRY_KEY, CreakingGuardVariant.DIRECT_CODEC, CreakingGuardVariant.DIRECT_CODEC, builder -> builder.maxId(256));
        event.dataPackRegistry(PALE_CREEPER_VARIANT_REGISTRY_KEY, PaleCreeperVariant.DIRECT_CODEC, PaleCreeperVariant.DIRECT_CODEC, builder -> builder.maxId(256));
        event.dataPackRegistry(PALE_EYE_VARIANT_REGISTRY_KEY, PaleEyeVariant.DIRECT_CODEC, PaleEyeVariant.DIRECT_CODEC, builder -> builder.maxId(256));
        event.dataPackRegistry(PALE_SKELETON_VARIANT_REGISTRY_KEY, PaleSkeletonVariant.DIRECT_CODEC, PaleSkeletonVariant.DIRECT_CODEC, builder -> builder.maxId(256));
        event.dataPackRegistry(PALE_SPIDER_VARIANT_REGISTRY_KEY, PaleSpiderVariant.DIRECT_CODEC, PaleSpiderVariant.DIRECT_CODEC, builder -> builder.maxId(256));
        event.dataPackRegistry(PALE_ZOMBIE_VARIANT_REGISTRY_KEY, PaleZombieVariant.DIRECT_CODEC, PaleZombieVariant.DIRECT_CODEC, builder -> builder.maxId(256));
    }
}

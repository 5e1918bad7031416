/*
 * Declares the mod's entity types and the synced-data serializers those entities use, and gives
 * four hostile types ground spawn rules. Every constant is a deferred entry, so its builder lambda
 * runs only when the game fills the matching registry. Calling get() on a field before then fails.
 * The two DeferredRegister fields must be initialized before the entries that call register on
 * them, and the textual order of the static fields guarantees this. The nested subscriber reads
 * four of the registered types back during the spawn-placement event, which comes after
 * registration.
 */
package com.drarivex.creaking_expanded.registry;

import com.drarivex.creaking_expanded.entity.CreakingGolem;
import com.drarivex.creaking_expanded.entity.PaleCreeperEntity;
import com.drarivex.creaking_expanded.entity.PaleEyeEntity;
import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.entity.PaleSpiderEntity;
import com.drarivex.creaking_expanded.entity.PaleZombieEntity;
import com.drarivex.creaking_expanded.entity.SpriteEntity;
import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.variants.AncientSpriteVariant;
import com.drarivex.creaking_expanded.variants.CreakingGuardVariant;
import com.drarivex.creaking_expanded.variants.PaleCreeperVariant;
import com.drarivex.creaking_expanded.variants.PaleEyeVariant;
import com.drarivex.creaking_expanded.variants.PaleSkeletonVariant;
import com.drarivex.creaking_expanded.variants.PaleSpiderVariant;
import com.drarivex.creaking_expanded.variants.PaleZombieVariant;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class EntityRegistry {
    /**
     * Register for entity types under the creaking_expanded namespace. Each name passed to
     * register becomes the path of the id, so "pale_eye" becomes creaking_expanded:pale_eye.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(Registries.ENTITY_TYPE, "creaking_expanded");
    /**
     * Register for entity data serializers. Custom serializers must be in this NeoForge registry
     * so that client and server agree on a network id for each one.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> DATA =DeferredRegister.create(NeoForgeRegistries.ENTITY_DATA_SERIALIZERS, "creaking_expanded");

    /**
     * forValueType wraps the state's stream codec, so each sync of a SpriteEntity.State is written
     * with STREAM_CODEC on the server and read back with the same codec on the client.
     */
    public static final Supplier<EntityDataSerializer<SpriteEntity.State>> SPRITE_STATE = DATA.register("sprite_state", () -> EntityDataSerializer.forValueType(SpriteEntity.State.STREAM_CODEC));

    /**
     * The field name and the registry name differ: this type's id is creaking_guard. The key given
     * to build repeats the same path and must change with the name. noSummon keeps it out of the
     * summon command, and the tracking range is in chunks, so 8 means clients track it up to 8 ×
     * 16 = 128 blocks away.
     */
    public static final Supplier<EntityType<CreakingGolem>> FRIENDLY_CREAKING = ENTITY.register(
            "creaking_guard",
            () -> EntityType.Builder.of(CreakingGolem::new, MobCategory.MONSTER)
                    .notInPeaceful()
                    .noSummon()
                    .fireImmune()
                    .sized(0.6F, 2.7F)
                    .eyeHeight(2.3F)
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "creaking_guard")))
    );

    /**
     * canSpawnFarFromPlayer lets natural spawning place it beyond the usual despawn distance from
     * players. A tracking range of 10 chunks is 160 blocks. The hitbox is a 1 × 1 block cube, and
     * the eye height of 1.25 sits above its top.
     */
    public static final Supplier<EntityType<PaleEyeEntity>> PALE_EYE = ENTITY.register(
            "pale_eye",
            () -> EntityType.Builder.of(PaleEyeEntity::new, MobCategory.MONSTER)
                    .notInPeaceful()
                    .fireImmune()
                    .canSpawnFarFromPlayer()
                    .sized(1F, 1)
                    .eyeHeight(1.25F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_eye")))
    );

    /**
     * Uses the CREATURE category rather than MONSTER, so it counts toward the creature mob cap,
     * and without notInPeaceful it is not barred on peaceful difficulty. At 2 blocks wide and 2.8
     * high it is the largest hitbox in this file.
     */
    public static final Supplier<EntityType<SpriteEntity>> ANCIENT_SPRITE = ENTITY.register(
            "ancient_sprite",
            () -> EntityType.Builder.of(SpriteEntity::new, MobCategory.CREATURE)
                    .fireImmune()
                    .sized(2, 2.8F)
                    .eyeHeight(1.8F)
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "ancient_sprite")))

    );

    /**
     * Unlike the guard and the eye it is not fire immune. It is one of the four types that get
     * ground spawn rules below.
     */
    public static final Supplier<EntityType<PaleCreeperEntity>> PALE_CREEPER = ENTITY.register(
            "pale_creeper",
            () -> EntityType.Builder.of(PaleCreeperEntity::new, MobCategory.MONSTER)
                    .notInPeaceful()
                    .sized(0.6F, 1.7F)
                    .eyeHeight(1.4F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_creeper")))

    );

    /**
     * Shares the CREATURE category with the ancient sprite but is not fire immune; it is 1 block
     * wide and 1.4 high.
     */
    public static final Supplier<EntityType<SpritelingEntity>> SPRITELING = ENTITY.register(
            "spriteling",
            () -> EntityType.Builder.of(SpritelingEntity::new, MobCategory.CREATURE)
                    .sized(1, 1.4F)
                    .eyeHeight(0.8F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "spriteling")))

    );

    /**
     * Registered as garden_spider. passengerAttachments puts a rider's seat 0.765 blocks above the
     * spider's base, just under its 0.9 block height.
     */
    public static final Supplier<EntityType<PaleSpiderEntity>> PALE_SPIDER = ENTITY.register(
            "garden_spider",
            () -> EntityType.Builder.of(PaleSpiderEntity::new, MobCategory.MONSTER)
                    .notInPeaceful()
                    .sized(1.4F, 0.9F)
                    .eyeHeight(0.65F)
                    .passengerAttachments(0.765F)
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "garden_spider")))



    );

    /**
     * Registered as cloaked, and the key path must match that name. ridingOffset sets where it
     * sits when riding another entity, and it uses the same value as the overgrowth entry.
     */
    public static final Supplier<EntityType<PaleSkeletonEntity>> PALE_SKELETON = ENTITY.register(
            "cloaked",
            () -> EntityType.Builder.of(PaleSkeletonEntity::new, MobCategory.MONSTER)
                    .notInPeaceful()
                    .sized(0.6F, 1.99F)
                    .eyeHeight(1.74F)
                    .ridingOffset(-0.7F)
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "cloaked")))



    );

    /**
     * Registered as overgrowth. passengerAttachments of 2.0125 puts a rider just above its 1.95
     * block height.
     */
    public static final Supplier<EntityType<PaleZombieEntity>> PALE_ZOMBIE = ENTITY.register(
            "overgrowth",
            () -> EntityType.Builder.of(PaleZombieEntity::new, MobCategory.MONSTER)
                    .notInPeaceful()
                    .sized(0.6F, 1.95F)
                    .eyeHeight(1.74F)
                    .passengerAttachments(2.0125F)
                    .ridingOffset(-0.7F)
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "overgrowth")))



    );
    /**
     * Each variant serializer syncs a Holder that points at a variant entry, encoded by that
     * variant type's STREAM_CODEC, so the holder set on the server arrives on the client.
     */
    public static final Supplier<EntityDataSerializer<Holder<AncientSpriteVariant>>> ANCIENT_SPRITE_VARIANT =
            DATA.register("ancient_sprite_variant", () -> EntityDataSerializer.forValueType(AncientSpriteVariant.STREAM_CODEC));

    /**
     * The registry name is creaking_golem_variant even though the entity is registered as
     * creaking_guard; serializer ids are separate from entity ids.
     */
    public static final Supplier<EntityDataSerializer<Holder<CreakingGuardVariant>>> CREAKING_GOLEM_VARIANT =
            DATA.register("creaking_golem_variant", () -> EntityDataSerializer.forValueType(CreakingGuardVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<PaleEyeVariant>>> PALE_EYE_VARIANT =
            DATA.register("pale_eye_variant", () -> EntityDataSerializer.forValueType(PaleEyeVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<PaleCreeperVariant>>> PALE_CREEPER_VARIANT =
            DATA.register("pale_creeper_variant", () -> EntityDataSerializer.forValueType(PaleCreeperVariant.STREAM_CODEC));

    /**
     * The name follows the entity id cloaked rather than the field name, and the spider and zombie
     * serializers below follow the same pattern.
     */
    public static final Supplier<EntityDataSerializer<Holder<PaleSkeletonVariant>>> PALE_SKELETON_VARIANT =
            DATA.register("cloaked_variant", () -> EntityDataSerializer.forValueType(PaleSkeletonVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<PaleSpiderVariant>>> PALE_SPIDER_VARIANT =
            DATA.register("garden_spider_variant", () -> EntityDataSerializer.forValueType(PaleSpiderVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<PaleZombieVariant>>> PALE_ZOMBIE_VARIANT =
            DATA.register("overgrowth_variant", () -> EntityDataSerializer.forValueType(PaleZombieVariant.STREAM_CODEC));

    @EventBusSubscriber(modid = "creaking_expanded")
    public static class EntityPlacements {
        /**
         * Only these four monster types get placement rules; the eye, guard, sprite and spriteling
         * types get none here.
         */
        @SubscribeEvent
        public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
            // Each rule requires spawning on solid ground and finds the surface with the heightmap
            // that ignores leaves. It checks Monster.checkMonsterSpawnRules, which fails on
            // peaceful and needs enough darkness. AND means the rule must pass together with any
            // predicate already registered for the type.
            event.register(PALE_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
            event.register(PALE_SPIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
            event.register(PALE_SKELETON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
            event.register(PALE_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        }
    }
}

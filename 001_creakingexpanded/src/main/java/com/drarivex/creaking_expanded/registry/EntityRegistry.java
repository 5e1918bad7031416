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

/**
 * Holds the entity types and entity data serializers under the creaking_expanded namespace.
 * Neither register has any entries until it is attached to the mod event bus.
 */
public class EntityRegistry
{
	public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(Registries.ENTITY_TYPE, "creaking_expanded");
	public static final DeferredRegister<EntityDataSerializer<?>> DATA = DeferredRegister.create(NeoForgeRegistries.ENTITY_DATA_SERIALIZERS, "creaking_expanded");


	/**
	 * Wraps the SpriteEntity.State stream codec so that state can be carried in synced entity
	 * data. The id is "sprite_state", not the field name.
	 */
	public static final Supplier<EntityDataSerializer<SpriteEntity.State>> SNIFFER_STATE = DATA.register("sprite_state", () -> EntityDataSerializer.forValueType(SpriteEntity.State.STREAM_CODEC));
	/**
	 * The register name and the id in the ResourceKey passed to build must stay identical in every
	 * entry. noSummon keeps this type out of the summon command.
	 */
	public static final Supplier<EntityType<CreakingGolem>> FRIENDLY_CREAKING = ENTITY.register("creaking_guard", () -> EntityType.Builder.of(CreakingGolem::new, MobCategory.MONSTER).noSummon().fireImmune().sized(0.6F, 2.7F).eyeHeight(2.3F).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "creaking_guard"))));
	/**
	 * canSpawnFarFromPlayer lets this type spawn beyond the usual distance from players.
	 */
	public static final Supplier<EntityType<PaleEyeEntity>> PALE_EYE = ENTITY.register("pale_eye", () -> EntityType.Builder.of(PaleEyeEntity::new, MobCategory.MONSTER).fireImmune().canSpawnFarFromPlayer().sized(1.0F, 1.0F).eyeHeight(1.25F).clientTrackingRange(10).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_eye"))));
	public static final Supplier<EntityType<SpriteEntity>> ANCIENT_SPRITE = ENTITY.register("ancient_sprite", () -> EntityType.Builder.of(SpriteEntity::new, MobCategory.MONSTER).fireImmune().sized(2.0F, 2.8F).eyeHeight(1.8F).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "ancient_sprite"))));
	public static final Supplier<EntityType<PaleCreeperEntity>> PALE_CREEPER = ENTITY.register("pale_creeper", () -> EntityType.Builder.of(PaleCreeperEntity::new, MobCategory.MONSTER).sized(0.6F, 1.7F).eyeHeight(1.4F).clientTrackingRange(10).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "pale_creeper"))));
	/**
	 * This is the only type here in CREATURE. It counts against the creature cap instead of the
	 * monster cap.
	 */
	public static final Supplier<EntityType<SpritelingEntity>> SPITELING = ENTITY.register("spriteling", () -> EntityType.Builder.of(SpritelingEntity::new, MobCategory.CREATURE).sized(1.0F, 1.4F).eyeHeight(0.8F).clientTrackingRange(10).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "spriteling"))));
	/**
	 * Saved worlds, spawn eggs and data files use the ids "garden_spider", "cloaked" and
	 * "overgrowth", not the field names. Renaming a string orphans existing entities. The rider
	 * seat is 0.765, which is 0.85 of the 0.9 height.
	 */
	public static final Supplier<EntityType<PaleSpiderEntity>> PALE_SPIDER = ENTITY.register("garden_spider", () -> EntityType.Builder.of(PaleSpiderEntity::new, MobCategory.MONSTER).sized(1.4F, 0.9F).eyeHeight(0.65F).passengerAttachments(0.765F).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "garden_spider"))));
	public static final Supplier<EntityType<PaleSkeletonEntity>> PALE_SKELETON = ENTITY.register("cloaked", () -> EntityType.Builder.of(PaleSkeletonEntity::new, MobCategory.MONSTER).sized(0.6F, 1.99F).eyeHeight(1.74F).ridingOffset(-0.7F).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "cloaked"))));
	/**
	 * The negative ridingOffset lowers this mob by 0.7 when it rides another entity.
	 */
	public static final Supplier<EntityType<PaleZombieEntity>> PALE_ZOMBIE = ENTITY.register("overgrowth", () -> EntityType.Builder.of(PaleZombieEntity::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.74F).passengerAttachments(2.0125F).ridingOffset(-0.7F).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("creaking_expanded", "overgrowth"))));

	/**
	 * One serializer per variant type, so each mob can sync a Holder of its variant. The ids for
	 * the skeleton, spider and zombie follow their entity ids.
	 */
	public static final Supplier<EntityDataSerializer<Holder<AncientSpriteVariant>>> ANCIENT_SPRITE_VARIANT = DATA.register("ancient_sprite_variant", () -> EntityDataSerializer.forValueType(AncientSpriteVariant.STREAM_CODEC));
	public static final Supplier<EntityDataSerializer<Holder<CreakingGuardVariant>>> CREAKING_GOLEM_VARIANT = DATA.register("creaking_golem_variant", () -> EntityDataSerializer.forValueType(CreakingGuardVariant.STREAM_CODEC));
	public static final Supplier<EntityDataSerializer<Holder<PaleEyeVariant>>> PALE_EYE_VARIANT = DATA.register("pale_eye_variant", () -> EntityDataSerializer.forValueType(PaleEyeVariant.STREAM_CODEC));
	public static final Supplier<EntityDataSerializer<Holder<PaleCreeperVariant>>> PALE_CREEPER_VARIANT = DATA.register("pale_creeper_variant", () -> EntityDataSerializer.forValueType(PaleCreeperVariant.STREAM_CODEC));
	public static final Supplier<EntityDataSerializer<Holder<PaleSkeletonVariant>>> PALE_SKELETON_VARIANT = DATA.register("cloaked_variant", () -> EntityDataSerializer.forValueType(PaleSkeletonVariant.STREAM_CODEC));
	public static final Supplier<EntityDataSerializer<Holder<PaleSpiderVariant>>> PALE_SPIDER_VARIANT = DATA.register("garden_spider_variant", () -> EntityDataSerializer.forValueType(PaleSpiderVariant.STREAM_CODEC));
	public static final Supplier<EntityDataSerializer<Holder<PaleZombieVariant>>> PALE_ZOMBIE_VARIANT = DATA.register("overgrowth_variant", () -> EntityDataSerializer.forValueType(PaleZombieVariant.STREAM_CODEC));

	/**
	 * RegisterSpawnPlacementsEvent fires after the entity types exist, so get() on the suppliers
	 * resolves here.
	 */
	@EventBusSubscriber(modid = "creaking_expanded")
	public static class EntityPlacements
	{
		@SubscribeEvent
		public static void Attributes(RegisterSpawnPlacementsEvent e)
		{
			// Only these four types get placement rules. ON_GROUND needs a solid block below, and
			// the heightmap ignores leaves. The vanilla monster check requires darkness and a
			// difficulty above peaceful. AND adds to any rule already present and does not replace
			// it.
			e.register(EntityRegistry.PALE_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
			e.register(EntityRegistry.PALE_SPIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
			e.register(EntityRegistry.PALE_SKELETON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
			e.register(EntityRegistry.PALE_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
		}
	}
}

/*
 * Defines a spider of the pale garden with melee-only goals and a variant kept in synched entity
 * data. The variant starts as the DEFAULT registry entry, becomes a random entry when the mob
 * spawns, and is saved and restored by registry key. On each scan the variant decides whether a
 * player near a creaking may become a target. Its attributes are the plain spider's, and its
 * sounds come from SoundRegistry.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.entity.AI.PaleHostileCreature;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.drarivex.creaking_expanded.variants.PaleSpiderVariant;
import com.drarivex.creaking_expanded.variants.PaleSpiderVariants;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * The garden spider: a spider of the pale garden. Unless its variant attacks near creakings, it
 * leaves alone players that have a creaking within 16 blocks.
 */
public class PaleSpiderEntity extends Spider implements PaleHostileCreature {
    /**
     * The serializer is fetched with get() while the class initialises, so it must already be
     * registered by then.
     */
    private static final EntityDataAccessor<Holder<PaleSpiderVariant>> DATA_VARIANT_ID =
            SynchedEntityData.defineId(PaleSpiderEntity.class, EntityRegistry.PALE_SPIDER_VARIANT.get());

    public PaleSpiderEntity(EntityType<? extends PaleSpiderEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Spider.createAttributes();
    }

    @Override
    protected void registerGoals() {
        // Without a super call, Spider's own goals are not added and only the list below runs.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // It chases at speed 1.0, its normal pace, slower than the pale skeleton's 1.2.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        // This goal ignores the creaking predicate, so a player who hits it becomes its target
        // wherever that player stands.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // If the variant has AttacksNearCreakings true, the predicate is true before
        // isNearCreaking is even called, so every visible player can be chosen. The 10 gives a
        // 1-in-10 chance per tick to scan.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (target, level) -> this.getVariant().value().AttacksNearCreakings() || !PaleHostileCreature.isNearCreaking(target, level)));
    }


    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // If DEFAULT is absent, any entry stands in. An empty registry throws from orElseThrow, so
        // at least one variant must exist.
        Registry<PaleSpiderVariant> registry = this.registryAccess().lookupOrThrow(VariantsRegistry.PALE_SPIDER_VARIANT_REGISTRY_KEY);
        builder.define(DATA_VARIANT_ID, registry.get(PaleSpiderVariants.DEFAULT).or(registry::getAny).orElseThrow());
    }

    public Holder<PaleSpiderVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    public void setVariant(Holder<PaleSpiderVariant> variant) {
        // On the server this change is sent to tracking clients through entity data.
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundRegistry.GARDEN_SPIDER_AMBIENT.value();
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.GARDEN_SPIDER_HURT.value();
    }

    @Override
    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.GARDEN_SPIDER_DEATH.value();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // The block-based step sound is replaced by a fixed sound at volume 0.15 and pitch 1.0,
        // whatever block it walks on.
        this.playSound(SoundRegistry.GARDEN_SPIDER_STEP.value(), 0.15F, 1.0F);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // A random registry entry replaces the default. If the registry is empty, the default
        // stays.
        level.registryAccess().lookupOrThrow(VariantsRegistry.PALE_SPIDER_VARIANT_REGISTRY_KEY).getRandom(this.random).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Only the variant's registry key is stored.
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // If the key is missing or unknown, the load keeps the variant chosen at construction and
        // does not fail.
        VariantUtils.readVariant(valueInput, VariantsRegistry.PALE_SPIDER_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }
}

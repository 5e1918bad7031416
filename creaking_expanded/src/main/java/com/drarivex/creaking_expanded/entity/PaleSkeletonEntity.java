/*
 * Defines a close-combat skeleton whose variant, a registry holder kept in synched entity data,
 * sets its texture and decides whether it hunts players who stand near a creaking.
 * defineSynchedData seeds the variant with the DEFAULT entry, finalizeSpawn swaps in a random
 * registry entry, and the save methods write it and restore it by key. The targeting predicate
 * reads the variant on every scan, so a later setVariant changes who it hunts straight away.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.entity.AI.PaleHostileCreature;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.drarivex.creaking_expanded.variants.PaleSkeletonVariant;
import com.drarivex.creaking_expanded.variants.PaleSkeletonVariants;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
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
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * The cloaked: a skeleton of the pale garden that fights up close. Unless its variant attacks near
 * creakings, it leaves alone players that have a creaking within 16 blocks.
 */
public class PaleSkeletonEntity extends AbstractSkeleton implements PaleHostileCreature {
    /**
     * The value is a Holder sent with the entity data serializer from EntityRegistry, so clients
     * get the chosen variant that getTexture reads.
     */
    private static final EntityDataAccessor<Holder<PaleSkeletonVariant>> DATA_VARIANT_ID =
            SynchedEntityData.defineId(PaleSkeletonEntity.class, EntityRegistry.PALE_SKELETON_VARIANT.get());

    public PaleSkeletonEntity(EntityType<? extends PaleSkeletonEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AbstractSkeleton.createAttributes();
    }

    @Override
    protected void registerGoals() {
        // There is no super call, so the skeleton's own goal set is replaced and only the goals
        // below run. Lower numbers win when goals compete.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Speed 1.2 makes it close in faster than its 0.8 stroll, and false means it does not keep
        // following a target it cannot see.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2, false));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        // Retaliation ranks above the player scan and does not use its predicate, so a player who
        // hurts it is targeted even beside a creaking.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // It scans with a 1-in-10 chance each tick, needs line of sight, and does not need a path
        // to the target. If the variant has AttacksNearCreakings false and a creaking is near the
        // player, the predicate gives false || !true = false and that player is skipped.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (target, level) -> this.getVariant().value().AttacksNearCreakings() || !PaleHostileCreature.isNearCreaking(target, level)));
    }


    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // If DEFAULT is missing, any entry is used. An empty registry makes orElseThrow fail, so
        // the entity cannot be built without at least one variant.
        Registry<PaleSkeletonVariant> registry = this.registryAccess().lookupOrThrow(VariantsRegistry.PALE_SKELETON_VARIANT_REGISTRY_KEY);
        builder.define(DATA_VARIANT_ID, registry.get(PaleSkeletonVariants.DEFAULT).or(registry::getAny).orElseThrow());
    }

    public Holder<PaleSkeletonVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    public void setVariant(Holder<PaleSkeletonVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Identifier getTexture() {
        return this.getVariant().value().Texture();
    }

    @Override
    protected SoundEvent getStepSound() {
        return SoundRegistry.CLOAKED_STEP.value();
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundRegistry.CLOAKED_AMBIENT.value();
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.CLOAKED_HURT.value();
    }

    @Override
    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.CLOAKED_DEATH.value();
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Any entry may be chosen. With an empty registry, ifPresent does nothing and the default
        // from defineSynchedData stays.
        level.registryAccess().lookupOrThrow(VariantsRegistry.PALE_SKELETON_VARIANT_REGISTRY_KEY).getRandom(this.random).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // The variant is written by its registry key.
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A missing or unknown key gives an empty result, so the variant set at construction stays
        // and the load still succeeds.
        VariantUtils.readVariant(valueInput, VariantsRegistry.PALE_SKELETON_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }
}

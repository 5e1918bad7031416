/*
 * Turns the synced swell direction into a countdown to a blast. PaleSwellGoal sets the direction,
 * and tick, which runs on both sides, steps the unsynced swell counter by it and spawns
 * variant-coloured particles while it is above 0. At MAX_SWELL, explode, which acts only on the
 * server, makes the blast, places the variant's feature and may spread its effect. Lightning sets
 * the powered flag, which doubles the radius and is saved with the variant.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.entity.AI.PaleSwellGoal;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.drarivex.creaking_expanded.variants.PaleCreeperVariant;
import com.drarivex.creaking_expanded.variants.PaleCreeperVariants;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * A creeper of the pale garden. Its blast leaves the variant's feature behind, and outside the
 * variant's safe biome it also gives everything caught in it the variant's effect.
 */
public class PaleCreeperEntity extends Monster {
    /**
     * Synced variant holder; texture, power texture, particle colour, feature, biome and effect
     * all come from it.
     */
    private static final EntityDataAccessor<Holder<PaleCreeperVariant>> DATA_VARIANT_ID =
            SynchedEntityData.defineId(PaleCreeperEntity.class, EntityRegistry.PALE_CREEPER_VARIANT.get());
    /**
     * Defaults to -1, so the swell stays at 0 until the goal sets it to 1.
     */
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.defineId(PaleCreeperEntity.class, EntityDataSerializers.INT);
    /**
     * Set by lightning, saved as "powered", and doubles the blast radius.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.defineId(PaleCreeperEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * At one step per tick the swell runs from 0 to the blast in 30 ticks.
     */
    private static final int MAX_SWELL = 30;
    /**
     * Blast radius in blocks, 6 when powered.
     */
    private static final int EXPLOSION_RADIUS = 3;
    // The effect lasts 30 seconds
    private static final int EFFECT_DURATION = 600;
    /**
     * oldSwell and swell are not synced; each side counts them from the synced direction, and
     * oldSwell keeps the previous tick for interpolation.
     */
    private int oldSwell;
    private int swell;

    public PaleCreeperEntity(EntityType<? extends PaleCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Priority 2 beats the melee goal at 4, so once a swell starts it takes over MOVE and the
        // creeper stops chasing.
        this.goalSelector.addGoal(2, new PaleSwellGoal(this));
        // The false argument means it stops following a target it cannot see.
        this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        // Players are looked for first, then whoever hurt it.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_SWELL_DIR, -1);
        builder.define(DATA_IS_POWERED, false);
        Registry<PaleCreeperVariant> registry = this.registryAccess().lookupOrThrow(VariantsRegistry.PALE_CREEPER_VARIANT_REGISTRY_KEY);
        // Uses the DEFAULT key, then any entry, and throws if the variant registry is empty.
        builder.define(DATA_VARIANT_ID, registry.get(PaleCreeperVariants.DEFAULT).or(registry::getAny).orElseThrow());
    }

    public Holder<PaleCreeperVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    public void setVariant(Holder<PaleCreeperVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Identifier getTexture() {
        return this.getVariant().value().Texture();
    }

    public Identifier getPowerTexture() {
        return this.getVariant().value().PowerTexture();
    }

    /**
     * 1 while swelling, -1 while shrinking back.
     */
    public int getSwellDir() {
        return this.entityData.get(DATA_SWELL_DIR);
    }

    public void setSwellDir(int dir) {
        this.entityData.set(DATA_SWELL_DIR, dir);
    }

    public boolean isPowered() {
        return this.entityData.get(DATA_IS_POWERED);
    }

    /**
     * How far the swell has gone, 0 to 1, between the last tick and this one.
     */
    public float getSwelling(float partialTick) {
        // The divisor is MAX_SWELL - 2, 28; for example old 13, current 14 and partial 0.5 give
        // 13.5 / 28, about 0.48, and at swell 29 the value is already about 1.04.
        return (this.oldSwell + (this.swell - this.oldSwell) * partialTick) / (MAX_SWELL - 2);
    }

    @Override
    public void tick() {
        if (this.isAlive()) {
            this.oldSwell = this.swell;
            // The primed sound plays only when a swell begins from 0, at half pitch.
            if (this.getSwellDir() > 0 && this.swell == 0) {
                this.playSound(SoundEvents.CREEPER_PRIMED, 1.0F, 0.5F);
            }
            // Clamped at 0, so shrinking stops there; for example swell 5 with direction -1
            // becomes 4.
            this.swell = Math.max(0, this.swell + this.getSwellDir());
            if (this.swell > 0) {
                // The colour is packed as 0xRRGGBB, and each shift and mask takes one channel
                // scaled to 0-1; for example 0x80FF00 gives about 0.50, 1.0 and 0.0.
                int colour = this.getVariant().value().Particle();
                this.level().addParticle(ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT,
                                (colour >> 16 & 255) / 255.0F, (colour >> 8 & 255) / 255.0F, (colour & 255) / 255.0F),
                        this.getRandomX(0.5), this.getY() + this.random.nextDouble() * this.getBbHeight(), this.getRandomZ(0.5), 0.0, 0.0, 0.0);
            }
            // The swell is clamped to 30 and explode runs; on the client explode does nothing, so
            // the counter holds there until the removal reaches it.
            if (this.swell >= MAX_SWELL) {
                this.swell = MAX_SWELL;
                this.explode();
            }
        }
        // super.tick runs after the swell step, on every tick even when dead.
        super.tick();
    }

    private void explode() {
        if (this.level() instanceof ServerLevel serverLevel) {
            PaleCreeperVariant variant = this.getVariant().value();
            float radius = EXPLOSION_RADIUS * (this.isPowered() ? 2.0F : 1.0F);
            // MOB interaction means block damage follows the mob griefing rule.
            serverLevel.explode(this, this.getX(), this.getY(), this.getZ(), radius, Level.ExplosionInteraction.MOB);
            // The feature is looked up by key and placed at the creeper's block after the blast,
            // so it fills the crater; an unknown key places nothing.
            serverLevel.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE).get(variant.Feature())
                    .ifPresent(feature -> feature.value().place(serverLevel, serverLevel.getChunkSource().getGenerator(), this.random, this.blockPosition()));
            // The effect applies only outside the variant's biome.
            if (!serverLevel.getBiome(this.blockPosition()).is(variant.Biome())) {
                // The box is the hitbox grown by twice the radius, 6 blocks or 12 when powered, so
                // it reaches past the blast itself.
                for (LivingEntity entity : serverLevel.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(radius * 2))) {
                    if (entity != this) {
                        // 600 ticks of the variant's effect, credited to this creeper.
                        entity.addEffect(new MobEffectInstance(variant.Effect(), EFFECT_DURATION), this);
                    }
                }
            }
            // The creeper is removed rather than killed, so no death handling runs.
            this.discard();
        }
    }

    /**
     * It only explodes: reaching the target does no melee damage.
     */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        return true;
    }

    @Override
    public void thunderHit(ServerLevel level, LightningBolt lightning) {
        super.thunderHit(level, lightning);
        // super still runs, so the strike hurts it as usual before it becomes powered.
        this.entityData.set(DATA_IS_POWERED, true);
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.PALE_CREEPER_HURT.value();
    }

    @Override
    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.PALE_CREEPER_DEATH.value();
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Replaces the default variant with a random registered one when one exists.
        level.registryAccess().lookupOrThrow(VariantsRegistry.PALE_CREEPER_VARIANT_REGISTRY_KEY).getRandom(this.random).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        valueOutput.putBoolean("powered", this.isPowered());
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // Written straight to the synced flag, so clients also show the reloaded power swirl.
        this.entityData.set(DATA_IS_POWERED, valueInput.getBooleanOr("powered", false));
        // A missing or unresolvable variant keeps the default.
        VariantUtils.readVariant(valueInput, VariantsRegistry.PALE_CREEPER_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }
}

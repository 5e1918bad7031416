/*
 * Each server tick, customServerAiStep reads the CREAKING_ACTIVE environment attribute and the
 * gaze of nearby players into two synced flags, IS_ACTIVE and CAN_MOVE. CAN_MOVE then decides
 * whether the guard may walk, attack, be pushed or take knockback. A third synced flag holds the
 * shield: mobInteract sets it and hurtServer clears it. A random variant is chosen in
 * finalizeSpawn, and the variant and shield flag are saved and restored with the entity.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.TagRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.drarivex.creaking_expanded.variants.CreakingGuardVariant;
import com.drarivex.creaking_expanded.variants.CreakingGuardVariants;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The creaking guard: a creaking that fights hostile mobs. Like a creaking it is active only while
 * creakings are, and it freezes while a player looks at it. Its variant's reinforcing item gives
 * it a shield that takes the next hit in its place.
 */
public class CreakingGolem extends PathfinderMob {
    /**
     * Synced variant holder, from which getTexture, getShieldTexture and the reinforcing item are
     * read; its default is set in defineSynchedData.
     */
    private static final EntityDataAccessor<Holder<CreakingGuardVariant>> DATA_VARIANT_ID =
            SynchedEntityData.defineId(CreakingGolem.class, EntityRegistry.CREAKING_GOLEM_VARIANT.get());
    /**
     * Mirrors the environment attribute; customServerAiStep compares against it so sounds play
     * only on a change.
     */
    private static final EntityDataAccessor<Boolean> IS_ACTIVE = SynchedEntityData.defineId(CreakingGolem.class, EntityDataSerializers.BOOLEAN);
    /**
     * True only while active and not looked at; attacks, pushes, knockback and pathing all check
     * it.
     */
    private static final EntityDataAccessor<Boolean> CAN_MOVE = SynchedEntityData.defineId(CreakingGolem.class, EntityDataSerializers.BOOLEAN);
    /**
     * Set by feeding the variant's item, cleared by the next hit it absorbs, and saved under
     * "Shielded".
     */
    private static final EntityDataAccessor<Boolean> IS_SHIELDED = SynchedEntityData.defineId(CreakingGolem.class, EntityDataSerializers.BOOLEAN);
    /**
     * Started with the current tickCount in doHurtTarget and hurtServer for the model to play.
     */
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState invulnerabilityAnimationState = new AnimationState();

    public CreakingGolem(EntityType<? extends CreakingGolem> entityType, Level level) {
        super(entityType, level);
        // Set to 0, so killing it gives no experience.
        this.xpReward = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the monster defaults; a step height of 1.0625 lets it walk up a full block
        // and a little more.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.4F)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.STEP_HEIGHT, 1.0625);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // The true argument keeps it chasing a target even when the target is out of sight.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, true));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        // Targets set here still pass through setTarget, so tagged mobs that hit it are not fought
        // back.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Searches are spaced out at random with an interval of 5; sight and reach are not
        // required, and only Enemy mobs outside the tag qualify.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false,
                (target, level) -> target instanceof Enemy && !target.getType().is(TagRegistry.CREAKING_GUARD_CANT_ATTACK)));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(IS_ACTIVE, false);
        builder.define(CAN_MOVE, false);
        builder.define(IS_SHIELDED, false);
        Registry<CreakingGuardVariant> registry = this.registryAccess().lookupOrThrow(VariantsRegistry.CREAKING_GOLEM_VARIANT_REGISTRY_KEY);
        // Uses the DEFAULT key if it is registered, otherwise any entry; with an empty variant
        // registry orElseThrow fails, so at least one variant must exist before a guard is built.
        builder.define(DATA_VARIANT_ID, registry.get(CreakingGuardVariants.DEFAULT).or(registry::getAny).orElseThrow());
    }

    public Holder<CreakingGuardVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    public void setVariant(Holder<CreakingGuardVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Identifier getTexture() {
        return this.getVariant().value().Texture();
    }

    public Identifier getShieldTexture() {
        return this.getVariant().value().ShieldTexture();
    }

    public boolean isActive() {
        return this.entityData.get(IS_ACTIVE);
    }

    public boolean canMove() {
        return this.entityData.get(CAN_MOVE);
    }

    public boolean isShielded() {
        return this.entityData.get(IS_SHIELDED);
    }

    public void setShielded(boolean shielded) {
        this.entityData.set(IS_SHIELDED, shielded);
    }

    /**
     * Mobs in creaking_guard_cant_attack are never taken as targets, whether found or hit by.
     */
    @Override
    public void setTarget(@Nullable LivingEntity target) {
        // null is passed through, so clearing the target still works.
        if (target == null || !target.getType().is(TagRegistry.CREAKING_GUARD_CANT_ATTACK)) {
            super.setTarget(target);
        }
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // For example, when the attribute turns true, IS_ACTIVE flips once and the activate sound
        // plays on that tick only.
        boolean active = level.environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, this.position());
        if (active != this.isActive()) {
            this.entityData.set(IS_ACTIVE, active);
            this.playSound(active ? SoundRegistry.CREAKING_GOLEM_ACTIVATE.value() : SoundRegistry.CREAKING_GOLEM_DEACTIVATE.value());
        }
        // Inactive always means frozen, whoever is or is not looking.
        boolean canMove = active && !this.isLookedAtByPlayer();
        if (canMove != this.canMove()) {
            this.entityData.set(CAN_MOVE, canMove);
            this.playSound(canMove ? SoundRegistry.CREAKING_GOLEM_UNFREEZE.value() : SoundRegistry.CREAKING_GOLEM_FREEZE.value());
        }
        // Pathing is stopped on every frozen tick because the goals still run and would otherwise
        // set new paths.
        if (!canMove) {
            this.getNavigation().stop();
        }
    }

    // A player within 32 blocks whose view points at the golem's body, from feet to eyes
    private boolean isLookedAtByPlayer() {
        // The search box is the guard's hitbox grown by 32 blocks on each side; spectators and
        // dead players are skipped.
        for (Player player : this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(32.0))) {
            if (player.isSpectator() || !player.isAlive()) {
                continue;
            }
            Vec3 view = player.getViewVector(1.0F).normalize();
            // Three points are tested, at the feet, at half the eye height and at the eyes, so
            // looking at any part of the body counts.
            for (double y : new double[]{this.getY(), this.getY() + this.getEyeHeight() / 2, this.getEyeY()}) {
                Vec3 toGolem = new Vec3(this.getX(), y, this.getZ()).subtract(player.getEyePosition());
                double distance = toGolem.length();
                // The dot product is the cosine of the angle between the view and the direction to
                // the point, and the allowed angle shrinks with distance: at 10 blocks the cosine
                // must exceed 0.9975, about 4 degrees, and at 2 blocks 0.9875, about 9 degrees.
                if (view.dot(toGolem.normalize()) > 1.0 - 0.025 / distance) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // The item must match the variant's item, and only an unshielded guard takes it; otherwise
        // the normal interaction runs and nothing is used.
        if (itemStack.is(this.getVariant().value().Item()) && !this.isShielded()) {
            // Creative players keep their item.
            if (!player.isCreative()) {
                itemStack.shrink(1);
            }
            this.setShielded(true);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // The shield breaks on the hit it takes; damage that bypasses invulnerability goes through.
        if (this.isShielded() && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            this.setShielded(false);
            this.invulnerabilityAnimationState.start(this.tickCount);
            // Returning false without calling super means no health is lost and none of the usual
            // hurt handling runs.
            return false;
        }
        return super.hurtServer(level, source, amount);
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // A frozen guard cannot land a hit even if the melee goal tries one.
        if (!this.canMove()) {
            return false;
        }
        this.attackAnimationState.start(this.tickCount);
        this.playSound(SoundRegistry.CREAKING_GOLEM_ATTACK.value());
        return super.doHurtTarget(level, target);
    }

    @Override
    public void push(double x, double y, double z) {
        // Frozen guards cannot be shoved by entities.
        if (this.canMove()) {
            super.push(x, y, z);
        }
    }

    @Override
    public void knockback(double strength, double x, double z) {
        // Frozen guards also ignore knockback.
        if (this.canMove()) {
            super.knockback(strength, x, z);
        }
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        // No ambient sound while inactive.
        return this.isActive() ? SoundRegistry.CREAKING_GOLEM_AMBIENT.value() : null;
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.CREAKING_GOLEM_SWAY.value();
    }

    @Override
    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.CREAKING_GOLEM_DEATH.value();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Steps play quietly, at volume 0.15.
        this.playSound(SoundRegistry.CREAKING_GOLEM_STEP.value(), 0.15F, 1.0F);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Replaces the default variant with a random registered one; if the registry yields none,
        // the default stays.
        level.registryAccess().lookupOrThrow(VariantsRegistry.CREAKING_GOLEM_VARIANT_REGISTRY_KEY).getRandom(this.random).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // The variant is written next to the shield flag so both return on reload.
        valueOutput.putBoolean("Shielded", this.isShielded());
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A missing key reloads unshielded.
        this.setShielded(valueInput.getBooleanOr("Shielded", false));
        // A missing or unresolvable variant leaves the default from defineSynchedData.
        VariantUtils.readVariant(valueInput, VariantsRegistry.CREAKING_GOLEM_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }
}

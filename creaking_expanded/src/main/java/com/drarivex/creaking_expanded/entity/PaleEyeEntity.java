/*
 * Opening and closing are decided in customServerAiStep, which sets the synced peek value to 100
 * or 0. tick then eases a local peek amount toward it by 0.05 per tick. The beam goal runs only
 * while the eye is open: it publishes the target's id in synced data, tick counts attackTime up to
 * ATTACK_DURATION on each side while that id resolves, and the goal deals the hit at the full
 * count and resets the server's counter. Variant, attach face and peek are saved and restored.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.drarivex.creaking_expanded.variants.PaleEyeVariant;
import com.drarivex.creaking_expanded.variants.PaleEyeVariants;

import java.util.EnumSet;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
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
 * An eye fixed to a block face. It opens when it has a target (at night only, unless its variant
 * opens at day) and burns the target with a beam that hits after ATTACK_DURATION ticks. Closed, it
 * takes no damage unless its variant says so; badly hurt, a variant that can teleport may jump to
 * another block.
 */
public class PaleEyeEntity extends Monster {
    /**
     * Synced variant holder; textures and the day-opening, closed-damage and teleport switches
     * come from it.
     */
    private static final EntityDataAccessor<Holder<PaleEyeVariant>> DATA_VARIANT_ID =
            SynchedEntityData.defineId(PaleEyeEntity.class, EntityRegistry.PALE_EYE_VARIANT.get());
    /**
     * Defaults to DOWN, saved by name, and set back to DOWN after a teleport.
     */
    private static final EntityDataAccessor<Direction> DATA_ATTACH_FACE_ID = SynchedEntityData.defineId(PaleEyeEntity.class, EntityDataSerializers.DIRECTION);
    /**
     * 100 while open, 0 while closed; isOpen tests above 0, and tick scales it by 0.01 into the
     * peek target.
     */
    private static final EntityDataAccessor<Integer> DATA_PEEK_ID = SynchedEntityData.defineId(PaleEyeEntity.class, EntityDataSerializers.INT);
    /**
     * Id of the entity under the beam; 0 means none in both getActiveAttackTarget and the goal's
     * stop.
     */
    private static final EntityDataAccessor<Integer> DATA_ATTACK_TARGET_ID = SynchedEntityData.defineId(PaleEyeEntity.class, EntityDataSerializers.INT);
    /**
     * 60 ticks, three seconds at 20 ticks per second.
     */
    public static final int ATTACK_DURATION = 60;
    /**
     * At 0.05 per tick a full open or close takes 20 ticks.
     */
    private static final float PEEK_PER_TICK = 0.05F;
    /**
     * Value of currentPeekAmount on the previous tick, kept for interpolation.
     */
    private float currentPeekAmountO;
    private float currentPeekAmount;
    /**
     * Not synced; each side counts it in tick from the synced target id, and the server's beam
     * goal resets it after a hit.
     */
    private int attackTime;

    public PaleEyeEntity(EntityType<? extends PaleEyeEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Zero speed and full knockback resistance keep it where it is placed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    @Override
    protected void registerGoals() {
        // Priority 1 with MOVE and LOOK flags, so the look goals at 7 and 8 give way while it
        // beams.
        this.goalSelector.addGoal(1, new PaleEyeBeamGoal());
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Players are picked up after anything that hurt it.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ATTACH_FACE_ID, Direction.DOWN);
        builder.define(DATA_PEEK_ID, 0);
        builder.define(DATA_ATTACK_TARGET_ID, 0);
        Registry<PaleEyeVariant> registry = this.registryAccess().lookupOrThrow(VariantsRegistry.PALE_EYE_VARIANT_REGISTRY_KEY);
        // Uses the DEFAULT key, then any entry, and throws if the variant registry is empty.
        builder.define(DATA_VARIANT_ID, registry.get(PaleEyeVariants.DEFAULT).or(registry::getAny).orElseThrow());
    }

    public Holder<PaleEyeVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    public void setVariant(Holder<PaleEyeVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Identifier getTexture() {
        return this.getVariant().value().Texture();
    }

    public Identifier getEyeTexture() {
        return this.getVariant().value().EyeTexture();
    }

    public Identifier getBeamTexture() {
        return this.getVariant().value().BeamTexture();
    }

    public Direction getAttachFace() {
        return this.entityData.get(DATA_ATTACH_FACE_ID);
    }

    public void setAttachFace(Direction face) {
        this.entityData.set(DATA_ATTACH_FACE_ID, face);
    }

    public boolean isOpen() {
        return this.entityData.get(DATA_PEEK_ID) > 0;
    }

    /**
     * How far open the eye is, 0 to 1, between the last tick and this one.
     */
    public float getPeekAmount(float partialTick) {
        // For example, previous 0.4, current 0.45 and partial 0.5 give 0.425.
        return this.currentPeekAmountO + (this.currentPeekAmount - this.currentPeekAmountO) * partialTick;
    }

    @Nullable
    public LivingEntity getActiveAttackTarget() {
        int id = this.entityData.get(DATA_ATTACK_TARGET_ID);
        // Returns null when the id is 0 or does not resolve to a living entity in this level.
        return id != 0 && this.level().getEntity(id) instanceof LivingEntity target ? target : null;
    }

    private void setActiveAttackTarget(int id) {
        this.entityData.set(DATA_ATTACK_TARGET_ID, id);
    }

    public int getAttackTime() {
        return this.attackTime;
    }

    /**
     * How far the beam has charged, 0 to 1.
     */
    public float getAttackAnimationScale(float partialTick) {
        // For example, attackTime 30 and partial 0.5 give about 0.51; at 60 it is 1 and a partial
        // tick takes it just past.
        return (this.attackTime + partialTick) / ATTACK_DURATION;
    }

    // Opens only at night, unless the variant opens at day too
    private boolean canOpen() {
        // Reads the CREAKING_ACTIVE environment attribute at its position unless the variant opens
        // at day.
        return this.getVariant().value().OpensAtDay()
                || this.level().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, this.position());
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // It needs both a target and permission to open; losing the target closes it.
        boolean open = this.getTarget() != null && this.canOpen();
        if (open != this.isOpen()) {
            // Written only on a change, so the open or close sound plays once per switch.
            this.entityData.set(DATA_PEEK_ID, open ? 100 : 0);
            this.playSound(open ? SoundRegistry.PALE_EYE_OPEN.value() : SoundRegistry.PALE_EYE_CLOSE.value());
        }
    }

    @Override
    public void tick() {
        // super.tick runs the server AI first, so the peek target read below is this tick's.
        super.tick();
        this.currentPeekAmountO = this.currentPeekAmount;
        float peek = this.entityData.get(DATA_PEEK_ID) * 0.01F;
        // Moves at most 0.05 toward the target without passing it; for example 0.3 heading to 1.0
        // becomes 0.35, and heading to 0 becomes 0.25.
        this.currentPeekAmount = this.currentPeekAmount < peek ? Math.min(peek, this.currentPeekAmount + PEEK_PER_TICK)
                : Math.max(peek, this.currentPeekAmount - PEEK_PER_TICK);
        // Counts up while a beam target resolves, capped at 60, and drops to 0 once none does.
        this.attackTime = this.getActiveAttackTarget() != null ? Math.min(this.attackTime + 1, ATTACK_DURATION) : 0;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // While closed, hits are refused with the closed hurt sound, unless the variant takes
        // damage when closed or the damage bypasses invulnerability.
        if (!this.isOpen() && !this.getVariant().value().TakesDamageWhenClosed() && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            this.playSound(SoundRegistry.PALE_EYE_HURT_CLOSED.value());
            return false;
        }
        boolean hurt = super.hurtServer(level, source, amount);
        // Below half health, one hit in four makes a variant that can teleport jump away
        if (hurt && this.isAlive() && this.getVariant().value().CanTeleport() && this.getHealth() < this.getMaxHealth() / 2.0F && this.random.nextInt(4) == 0) {
            // Whether a spot was found is not used; a failed try leaves it in place.
            this.teleportSomewhere();
        }
        return hurt;
    }

    // Tries five random free blocks within 8 blocks that stand on a solid one
    private boolean teleportSomewhere() {
        for (int i = 0; i < 5; ++i) {
            // Each axis gets nextInt(17) - 8, a value from -8 to 8.
            BlockPos pos = this.blockPosition().offset(this.random.nextInt(17) - 8, this.random.nextInt(17) - 8, this.random.nextInt(17) - 8);
            // The chosen block must be air, and any non-air block below it counts as a floor.
            if (this.level().getBlockState(pos).isAir() && !this.level().getBlockState(pos.below()).isAir()) {
                // Centred on the block in x and z, with its feet on the floor.
                this.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
                // It now sits on a floor, so the face is set to DOWN.
                this.setAttachFace(Direction.DOWN);
                this.playSound(SoundRegistry.PALE_EYE_TELEPORT.value());
                return true;
            }
        }
        // All five tries failed, so it stays put.
        return false;
    }

    @Override
    public boolean isPushable() {
        // Entities cannot shove it, and the empty push and knockback below ignore every push.
        return false;
    }

    @Override
    public void push(double x, double y, double z) {
    }

    @Override
    public void knockback(double strength, double x, double z) {
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundRegistry.PALE_EYE_AMBIENT.value();
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        // Open and closed use different hurt sounds.
        return this.isOpen() ? SoundRegistry.PALE_EYE_HURT.value() : SoundRegistry.PALE_EYE_HURT_CLOSED.value();
    }

    @Override
    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.PALE_EYE_DEATH.value();
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Replaces the default variant with a random registered one when one exists.
        level.registryAccess().lookupOrThrow(VariantsRegistry.PALE_EYE_VARIANT_REGISTRY_KEY).getRandom(this.random).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Saved as the lower-case face name, which readAdditionalSaveData upper-cases for valueOf.
        valueOutput.putString("AttachFace", this.getAttachFace().getName());
        // The raw peek value is saved, so an eye that was open reloads open and eases up from 0.
        valueOutput.putInt("Peek", this.entityData.get(DATA_PEEK_ID));
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A missing key gives "down".
        this.setAttachFace(Direction.valueOf(valueInput.getStringOr("AttachFace", "down").toUpperCase(Locale.ROOT)));
        this.entityData.set(DATA_PEEK_ID, valueInput.getIntOr("Peek", 0));
        // A missing or unresolvable variant keeps the default.
        VariantUtils.readVariant(valueInput, VariantsRegistry.PALE_EYE_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    /**
     * Holds the beam on an open eye's target in sight within follow range; each full charge hits
     * for the attack damage as magic, then the beam charges again.
     */
    class PaleEyeBeamGoal extends Goal {
        PaleEyeBeamGoal() {
            // MOVE and LOOK keep other goals from turning the eye while the beam holds.
            this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = PaleEyeEntity.this.getTarget();
            // Since canContinueToUse defaults to this check, the goal stops as soon as any
            // condition fails and stop clears the beam target; 16 blocks squared is 256.
            return target != null && target.isAlive() && PaleEyeEntity.this.isOpen()
                    && PaleEyeEntity.this.distanceToSqr(target) < 16.0 * 16.0
                    && PaleEyeEntity.this.getSensing().hasLineOfSight(target);
        }

        @Override
        public void start() {
            // canUse has just checked that the target is not null.
            PaleEyeEntity.this.setActiveAttackTarget(PaleEyeEntity.this.getTarget().getId());
        }

        @Override
        public void stop() {
            PaleEyeEntity.this.setActiveAttackTarget(0);
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }

        @Override
        public void tick() {
            LivingEntity target = PaleEyeEntity.this.getTarget();
            // The target can be cleared while the goal still runs, so the tick is skipped.
            if (target == null) {
                return;
            }
            PaleEyeEntity.this.getLookControl().setLookAt(target, 90.0F, 90.0F);
            // The count reaches 60 through tick, and the reset here, followed by tick's increment
            // on the same tick, spaces hits 60 ticks apart; the damage is the attack damage
            // attribute, 6 by default, as indirect magic with the eye as both direct and causing
            // entity.
            if (PaleEyeEntity.this.getAttackTime() >= ATTACK_DURATION) {
                ServerLevel level = getServerLevel(PaleEyeEntity.this);
                float damage = (float) PaleEyeEntity.this.getAttributeValue(Attributes.ATTACK_DAMAGE);
                target.hurtServer(level, PaleEyeEntity.this.damageSources().indirectMagic(PaleEyeEntity.this, PaleEyeEntity.this), damage);
                PaleEyeEntity.this.attackTime = 0;
            }
        }
    }
}

/*
 * Runs a monster's attacks as timed casts. A use-spell goal starts an attack, sets a server-side
 * countdown and a synced attack id, and fires the effect after a warm-up. The countdown
 * (AttackTickCount) drops by one each server AI step, and while it is above zero the casting goal
 * turns the mob toward its target. When the casting goal stops, it resets the attack to NONE.
 * Clients read the synced byte instead of the countdown to decide whether to draw two coloured
 * particle streams, using the colour of the attack looked up by id. The countdown is saved and
 * loaded with the entity; the current attack field is not.
 */
package com.drarivex.creaking_expanded.entity;

import java.util.EnumSet;
import java.util.function.IntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class GenericAttackPickerEntity extends Monster {

    /**
     * Synced byte holding the current attack's id; 0 (NONE) is the default defined below and means
     * no attack, which is what clients test in isAttacking.
     */
    private static final EntityDataAccessor<Byte> DATA_SPELL_CASTING_ID;
    /**
     * Server-side ticks left in the current attack: set from getCastingTime when a cast starts,
     * decremented in customServerAiStep and stored under "AttackTicks".
     */
    protected int AttackTickCount;
    /**
     * Server-side copy of the attack; clients rebuild it from the synced byte instead.
     */
    private GenericAttackPickerEntity.Attack currentAttack;

    protected GenericAttackPickerEntity(EntityType<? extends GenericAttackPickerEntity> entityType, Level level) {
        super(entityType, level);
        this.currentAttack = GenericAttackPickerEntity.Attack.NONE;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_SPELL_CASTING_ID, (byte) 0);
    }

    @Override
    public void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A missing key loads as 0, so an entity from a save without it starts out not attacking.
        this.AttackTickCount = compound.getIntOr("AttackTicks", 0);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("AttackTicks", this.AttackTickCount);
    }

    /**
     * The server checks the countdown, while clients, which never receive it, check whether the
     * synced id is nonzero.
     */
    public boolean isAttacking() {
        if (this.level().isClientSide()) {
            return this.entityData.get(DATA_SPELL_CASTING_ID) > 0;
        } else {
            return this.AttackTickCount > 0;
        }
    }

    /**
     * Sets both copies: the field for server reads and the synced byte so clients get the attack
     * id and its colour.
     */
    public void setIsAttacking(GenericAttackPickerEntity.Attack attack) {
        this.currentAttack = attack;
        this.entityData.set(DATA_SPELL_CASTING_ID, (byte) attack.id);
    }

    protected GenericAttackPickerEntity.Attack getCurrentAttack() {
        // On clients, an id outside the enum's range maps to NONE through the ZERO out-of-bounds
        // strategy in byId.
        return !this.level().isClientSide() ? this.currentAttack : GenericAttackPickerEntity.Attack.byId(this.entityData.get(DATA_SPELL_CASTING_ID));
    }

    protected void customServerAiStep(ServerLevel world) {
        super.customServerAiStep(world);
        // The guard keeps the countdown at 0 instead of going negative, so isAttacking and the
        // casting goal's canUse stay false once it ends.
        if (this.AttackTickCount > 0) {
            --this.AttackTickCount;
        }

    }

    public void tick() {
        super.tick();
        // Only clients spawn the particles, and only while the synced id is nonzero.
        if (this.level().isClientSide() && this.isAttacking()) {
            GenericAttackPickerEntity.Attack spell = this.getCurrentAttack();
            // Channels come from the attack's AttackColor; for example, FANGS gives 0.4, 0.3 and
            // 0.35.
            float red = (float)spell.AttackColor[0];
            float green = (float)spell.AttackColor[1];
            float blue = (float)spell.AttackColor[2];
            // DEG_TO_RAD turns degrees into radians. The cosine term sways the angle by up to
            // ±0.25 rad as ticks pass.
            float angle = this.yBodyRot * Mth.DEG_TO_RAD + Mth.cos(this.tickCount * 0.6662F) * 0.25F;
            float cos = Mth.cos(angle);
            float sin = Mth.sin(angle);
            // Particles sit 0.6 blocks out and 1.8 blocks up, times the entity's scale; at scale 2
            // that is 1.2 and 3.6.
            double horizontalOffset = (double)0.6F * this.getScale();
            double verticalOffset = (double)1.8F * this.getScale();

            // The two calls mirror each other: one adds the rotated offset and the other subtracts
            // it, putting one particle on each side of the body.
            this.level().addParticle(ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, red, green, blue), this.getX() + cos * horizontalOffset, this.getY() + verticalOffset, this.getZ() + sin * horizontalOffset, 0.0, 0.0, 0.0);
            this.level().addParticle(ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, red, green, blue), this.getX() - cos * horizontalOffset, this.getY() + verticalOffset, this.getZ() - sin * horizontalOffset, 0.0, 0.0, 0.0);
        }

    }

    protected int getAttackingTime() {
        return this.AttackTickCount;
    }


    static {
        DATA_SPELL_CASTING_ID = SynchedEntityData.defineId(GenericAttackPickerEntity.class, EntityDataSerializers.BYTE);
    }

    /**
     * Base for attack goals; subclasses supply the effect, timings, sound and attack id. start
     * arms the warm-up and the shared countdown, and tick fires performSpellCasting when the
     * warm-up reaches 0. The goal then ends, because canContinueToUse needs the warm-up above 0.
     */
    protected abstract class SpellcasterUseSpellGoal extends Goal {
        /**
         * Ticks left before the effect fires; the goal continues only while this is above 0.
         */
        protected int attackWarmupDelay;
        /**
         * Entity tickCount at which this goal may start again; it starts at 0, so the first use is
         * not delayed.
         */
        protected int nextAttackTickCount;

        protected SpellcasterUseSpellGoal() {
        }

        @Override
        public boolean canUse() {
            LivingEntity target = GenericAttackPickerEntity.this.getTarget();
            if (target != null && target.isAlive()) {
                // Refuses to start while any attack's countdown is running, so goals on the same
                // entity don't overlap, and enforces this goal's own cooldown.
                return GenericAttackPickerEntity.this.isAttacking() ? false : GenericAttackPickerEntity.this.tickCount >= this.nextAttackTickCount;
            } else {
                return false;
            }
        }

        @Override
        public boolean canContinueToUse() {
            LivingEntity target = GenericAttackPickerEntity.this.getTarget();
            return target != null && target.isAlive() && this.attackWarmupDelay > 0;
        }

        @Override
        public void start() {
            // The warm-up (20 by default) is converted by adjustedTickDelay to match how often the
            // goal is ticked.
            this.attackWarmupDelay = this.adjustedTickDelay(this.getCastWarmupTime());
            // Setting the shared countdown makes isAttacking true on the server and lets the
            // casting goal run.
            GenericAttackPickerEntity.this.AttackTickCount = this.getCastingTime();
            // The cooldown counts from the cast's start; at tickCount 1000 with an interval of
            // 340, the next use is allowed from tick 1340.
            this.nextAttackTickCount = GenericAttackPickerEntity.this.tickCount + this.getCastingInterval();
            SoundEvent prepareSound = this.getSpellPrepareSound();
            if (prepareSound != null) {
                GenericAttackPickerEntity.this.playSound(prepareSound, 1.0F, 1.0F);
            }

            GenericAttackPickerEntity.this.setIsAttacking(this.getSpell());
        }

        @Override
        public void tick() {
            --this.attackWarmupDelay;
            // Testing for exactly 0 makes the effect fire once; the goal then fails
            // canContinueToUse and stops.
            if (this.attackWarmupDelay == 0) {
                this.performSpellCasting();
                GenericAttackPickerEntity.this.playSound(SoundEvents.HONEYCOMB_WAX_ON, 1.0F, 1.0F);
            }

        }

        protected abstract void performSpellCasting();

        protected int getCastWarmupTime() {
            return 20;
        }

        protected abstract int getCastingTime();

        protected abstract int getCastingInterval();

        @Nullable
        protected abstract SoundEvent getSpellPrepareSound();

        protected abstract Attack getSpell();
    }

    /**
     * Runs while the countdown is positive and claims the MOVE and LOOK flags. It halts navigation
     * on start and clears the attack id on stop.
     */
    protected class SpellcasterCastingSpellGoal extends Goal {
        public SpellcasterCastingSpellGoal() {
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            return GenericAttackPickerEntity.this.getAttackingTime() > 0;
        }

        @Override
        public void start() {
            super.start();
            GenericAttackPickerEntity.this.navigation.stop();
        }

        @Override
        public void stop() {
            super.stop();
            // Resetting to NONE zeroes the synced byte, so clients stop drawing particles.
            GenericAttackPickerEntity.this.setIsAttacking(Attack.NONE);
        }

        @Override
        public void tick() {
            if (GenericAttackPickerEntity.this.getTarget() != null) {
                GenericAttackPickerEntity.this.getLookControl().setLookAt(GenericAttackPickerEntity.this.getTarget(), GenericAttackPickerEntity.this.getMaxHeadYRot(), GenericAttackPickerEntity.this.getMaxHeadXRot());
            }

        }
    }

    /**
     * Attack ids with RGB particle colours from 0 to 1. Each id equals the constant's position,
     * which the continuous ByIdMap relies on.
     */
    protected static enum Attack {
        NONE(0, 0.0, 0.0, 0.0),
        SUMMON_VEX(1, 0.7, 0.7, 0.8),
        FANGS(2, 0.4, 0.3, 0.35),
        WOLOLO(3, 0.7, 0.5, 0.2),
        DISAPPEAR(4, 0.3, 0.3, 0.8),
        BLINDNESS(5, 0.1, 0.1, 0.2);

        /**
         * Lookup built from the ids; any id outside 0 to 5 yields the first constant, NONE.
         */
        private static final IntFunction<Attack> BY_ID = ByIdMap.continuous((spell) -> {
            return spell.id;
        }, values(), ByIdMap.OutOfBoundsStrategy.ZERO);
        final int id;
        final double[] AttackColor;

        private Attack(final int id, final double red, final double green, final double blue) {
            this.id = id;
            this.AttackColor = new double[]{red, green, blue};
        }

        public static Attack byId(int id) {
            return BY_ID.apply(id);
        }
    }
}

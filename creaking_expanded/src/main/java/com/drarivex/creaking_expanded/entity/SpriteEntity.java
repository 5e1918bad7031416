/*
 * Defines a sleeping and waking mob whose behaviour runs as a four-state machine (idling,
 * sleeping, eating, waking up). The state is kept in synced entity data, so each change restarts
 * the matching animation through onSyncedDataUpdated. tick switches states by the CREAKING_ACTIVE
 * environment attribute at the mob's position and drives the timed eating and wake-up sequences. A
 * player holding the variant's item starts eating, which schedules a gift drop from the variant's
 * loot table. The variant, held as a registry holder, supplies the textures, food item, cooldown,
 * loot table and whether the mob can be damaged.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.registry.VariantsRegistry;
import com.drarivex.creaking_expanded.variants.AncientSpriteVariant;
import com.drarivex.creaking_expanded.variants.AncientSpriteVariants;

import io.netty.buffer.ByteBuf;

import java.util.function.IntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class SpriteEntity extends Animal {
    private static final EntityDataAccessor<Boolean> CAN_MOVE;
    private static final EntityDataAccessor<Boolean> IS_SLEEPING;
    private static final EntityDataAccessor<Boolean> IS_EATING;
    private static final EntityDataAccessor<Integer> GIVE_COOLDOWN;

    /**
     * Returns no offspring; together with isFood returning false, this means the mob does not
     * breed.
     */
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return null;
    }

    /**
     * Synced holder of the current variant; every variant-dependent method reads its data through
     * this key.
     */
    private static final EntityDataAccessor<Holder<AncientSpriteVariant>> DATA_VARIANT_ID =
            SynchedEntityData.defineId(SpriteEntity.class, EntityRegistry.ANCIENT_SPRITE_VARIANT.get());
    public int COOLDOWN = 0;
    public Holder<AncientSpriteVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }
    public void setVariant(Holder<AncientSpriteVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

public Identifier getTexture (){
        return this.getVariant().value().Texture();
    }

    public Identifier getEyeTexture (){
        return this.getVariant().value().EyeTexture();
    }
    private static final EntityDataAccessor<State> DATA_STATE = SynchedEntityData.defineId(
            SpriteEntity.class, EntityRegistry.SPRITE_STATE.get()
    );
    private static final EntityDataAccessor<Integer> DATA_DROP_SEED_AT_TICK = SynchedEntityData.defineId(
            SpriteEntity.class, EntityDataSerializers.INT
    );
    public final AnimationState eatingAnimation = new AnimationState();
    public final AnimationState sleepingAnimation = new AnimationState();
    public final AnimationState idleAnimation = new AnimationState();
    public final AnimationState wakeupAnimation = new AnimationState();


    /**
     * While eating, the mob cannot be collided with, so players and entities pass through it.
     */
    public boolean canBeCollidedWith() {
        return !this.isEating();
    }


    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Eating starts only when the held item is the variant's item, the cooldown has run down
        // to 0, and the mob is neither sleeping nor already eating.
        if (itemStack.is(this.getVariant().value().Item()) && this.EatingCoolDown() == 0 && this.getState() != State.SLEEPING && this.getState() != State.EATING)
        {
            this.transitionTo(State.EATING);
            if (!player.isCreative()){
                itemStack.shrink(1);
            }
            // The cooldown is reset after the state change, and tick then counts it down by one
            // per tick.
            this.SetEatingCoolDown(this.getVariant().value().cooldown());

            this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 2F, 1F);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }


    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Damage is applied only for sources that bypass invulnerability or for variants that take
        // damage. Otherwise the method reports the hit as handled without calling super, so health
        // stays as it was.
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY) || getVariant().value().TakesDamage()){
            return super.hurtServer(level, source, amount);
        }

        return true;
    }

    /**
     * Replaces the look, move and jump controls with versions that do nothing unless canMove is
     * true, lets ground navigation float, and grants no experience on death.
     */
    public SpriteEntity(EntityType<? extends SpriteEntity> entityType, Level level) {
        super(entityType, level);
        this.lookControl = new SpriteEntity.CreakingLookControl(this);
        this.moveControl = new SpriteEntity.CreakingMoveControl(this);
        this.jumpControl = new SpriteEntity.CreakingJumpControl(this);
        ((GroundPathNavigation)this.getNavigation()).setCanFloat(true);
        this.xpReward = 0;
    }

    @Override
    protected BodyRotationControl createBodyControl() {
        return new SpriteEntity.CreakingBodyRotationControl(this);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }


    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_STATE, State.IDLING);
        builder.define(DATA_DROP_SEED_AT_TICK, 0);
        builder.define(CAN_MOVE, false);
        builder.define(IS_EATING, false);
        builder.define(IS_SLEEPING, false);
        builder.define(GIVE_COOLDOWN, 0);
        Registry<AncientSpriteVariant> registry = this.registryAccess().lookupOrThrow(VariantsRegistry.ANCIENT_SPRITE_VARIANT_REGISTRY_KEY);
        builder.define(DATA_VARIANT_ID, registry.get(AncientSpriteVariants.DEFAULT).or(registry::getAny).orElseThrow());
    }


    public int EatingCoolDown(){
        return this.entityData.get(GIVE_COOLDOWN);
    }
    public void SetEatingCoolDown(int cooldown){
        this.entityData.set(GIVE_COOLDOWN, cooldown);
    }

    /**
     * Starts from the base monster attributes and overrides health, speed, attack damage, follow
     * range and step height.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 50.0)
                .add(Attributes.MOVEMENT_SPEED, 0.4F)
                .add(Attributes.ATTACK_DAMAGE, 3.0)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.STEP_HEIGHT, 1.0625);
    }

    public boolean canMove() {
        return entityData.get(CAN_MOVE);
    }
    public boolean isEating(){
        return this.getState() == State.EATING;
    }
    public boolean isSleeping(){
        return this.getState() == State.SLEEPING;
    }
    private SpriteEntity.State getState() {
        return this.entityData.get(DATA_STATE);
    }

    private SpriteEntity setState(SpriteEntity.State state) {
        this.entityData.set(DATA_STATE, state);
        return this;
    }


    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        if (DATA_STATE.equals(key)) {
            SpriteEntity.State state = this.getState();
            this.resetAnimations();
            switch (state){
                case IDLING:
                    this.idleAnimation.startIfStopped(this.tickCount);
                    break;
                case SLEEPING:
                    this.sleepingAnimation.startIfStopped(this.tickCount);
                    break;
                case EATING:
                    this.eatingAnimation.startIfStopped(this.tickCount);
                    break;
                case WAKE_UP:
                    this.wakeupAnimation.startIfStopped(this.tickCount);
                    break;
            }
            this.refreshDimensions();
        }

        super.onSyncedDataUpdated(key);
    }

    private void resetAnimations() {
        this.idleAnimation.stop();
        this.eatingAnimation.stop();
        this.sleepingAnimation.stop();
        this.wakeupAnimation.stop();
    }

    /**
     * Entering EATING also records the gift drop tick. Every other state is just stored.
     */
    public SpriteEntity transitionTo(SpriteEntity.State state) {
        switch (state) {
            case IDLING -> this.setState(SpriteEntity.State.IDLING);
            case SLEEPING -> this.setState(SpriteEntity.State.SLEEPING);
            case EATING -> this.setState(SpriteEntity.State.EATING).OnEatingStart();
            case WAKE_UP -> this.setState(SpriteEntity.State.WAKE_UP);
        }

        return this;
    }

    /**
     * Order per tick: count down the eating cooldown, run the timed logic for the current state,
     * and then apply the activity checks.
     */
    public void tick() {
        if (EatingCoolDown() != 0){
            SetEatingCoolDown(EatingCoolDown() - 1 );

        }
        switch (this.getState()){
            // The eating sequence may itself switch the mob to IDLING on its finishing tick,
            // before the activity checks below run.
            case EATING -> this.emitDiggingParticles(this.eatingAnimation).giveMorningGift();
            case WAKE_UP -> this.OnWakingEnd();
        }
        // While the attribute is active, a sleeping mob starts waking up. An eating mob is left
        // alone so its sequence can finish.
        if (this.level().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, this.position()) && this.getState() != State.WAKE_UP && this.getState() != State.IDLING ){
            if (this.getState() == State.SLEEPING){
                this.transitionTo(State.WAKE_UP);
        }
        }

        if (this.getState() == State.IDLING){
            this.idleAnimation.startIfStopped(this.tickCount);
        }
        if (this.level().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, this.position()) && this.getState() != State.WAKE_UP && this.getState() != State.IDLING && this.getState() != State.EATING ){
            this.transitionTo(State.IDLING);
        }
        // When the attribute is inactive, any non-sleeping state, including eating and waking up,
        // drops straight to SLEEPING. An interrupted meal therefore never reaches its drop tick.
        if (!this.level().environmentAttributes().getValue(EnvironmentAttributes.CREAKING_ACTIVE, this.position()) && this.getState() != State.SLEEPING){
            this.transitionTo(State.SLEEPING);
        }
        super.tick();
    }

    @Override
    @javax.annotation.Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @javax.annotation.Nullable SpawnGroupData spawnGroupData) {
        this.setState(State.IDLING);
        Registry<AncientSpriteVariant> registry = level.registryAccess().lookupOrThrow(VariantsRegistry.ANCIENT_SPRITE_VARIANT_REGISTRY_KEY);
              if (registry.getRandom(this.random).isPresent()){
            this.setVariant(registry.getRandom(this.random).get());
        }
              return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }



    /**
     * Timing is read from the eating animation at 50 ms per tick. The digging window lies strictly
     * between 800 and 4700 ms, which is ticks 17 to 93 of the animation. The finish window lies
     * strictly between 6900 and 7000 ms, which matches only tick 139 (6950 ms), so the switch back
     * to idle fires once.
     */
    private SpriteEntity emitDiggingParticles(AnimationState animationState) {
        boolean isDigging = animationState.getTimeInMillis(this.tickCount) > 800.0 && animationState.getTimeInMillis(this.tickCount) < 4700.0;
        boolean isFinished = animationState.getTimeInMillis(this.tickCount) > 6900.0 && animationState.getTimeInMillis(this.tickCount) < 7000.0;
        if (isDigging) {
            // While digging, the mob holds its food item, and 8 item particles per tick are aimed
            // along its look direction, rotated by its pitch and yaw.
            this.setItemInHand(InteractionHand.MAIN_HAND, this.getVariant().value().Item().value().getDefaultInstance());
            for(int i = 0; i < 8; ++i) {
                Vec3 particleVelocity = (new Vec3((this.random.nextFloat() - 0.5) * 0.1, Math.random() * 0.1 + 0.1, 0.0)).xRot(-this.getXRot() * Mth.DEG_TO_RAD).yRot(-this.getYRot() * Mth.DEG_TO_RAD);
                this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, this.getVariant().value().Item().value().getDefaultInstance()),
                        this.getX() + this.getLookAngle().x, this.getY() + 1, this.getZ() + this.getLookAngle().z, particleVelocity.x, particleVelocity.y + 0.05F, particleVelocity.z);
            }

            // The eating sound plays locally once every 10 ticks of the entity's age, not of the
            // animation.
            if (this.tickCount % 10 == 0) {
                this.level().playLocalSound(this.getX(), this.getY(), this.getZ(), SoundEvents.GENERIC_EAT.value(), this.getSoundSource(), 0.5F, 0.5F, false);
            }
        }

        if (!isDigging) {
            // Outside the digging window, the hand is emptied every tick, which also clears the
            // item after digging ends.
            this.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        }

        if (isFinished){
            this.transitionTo(State.IDLING);
        }


        // An entity-action game event is emitted every 10 ticks for the whole time the mob is
        // eating.
        if (this.tickCount % 10 == 0) {
            this.level().gameEvent(GameEvent.ENTITY_ACTION, this.getOnPos().above(), GameEvent.Context.of(this));
        }

        return this;
    }


    private SpriteEntity OnEatingStart() {
        // Sets the drop tick 130 ticks ahead. Because eating starts on the same tick, the gift
        // falls at 6500 ms into the animation, before the finish at 6950 ms.
        this.entityData.set(DATA_DROP_SEED_AT_TICK, this.tickCount + 130);
        return this;
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundRegistry.ANCIENT_SPRITE_AMBIENT.value();
    }

    @Override
    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.ANCIENT_SPRITE_DEATH.value();
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.ANCIENT_SPRITE_HURT.value();
    }

    private SpriteEntity OnWakingEnd() {
        // The strict 1300 to 1500 ms window covers ticks 27 to 29 of the wake-up animation. The
        // first of these switches to IDLING, which ends the check.
        boolean isWakingUp = this.wakeupAnimation.getTimeInMillis(this.tickCount) > 1300.0 && this.wakeupAnimation.getTimeInMillis(this.tickCount) < 1500.0;
        if (isWakingUp) {
            this.transitionTo(State.IDLING);
        }

        return this;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    /**
     * External pushes apply only when canMove is true. CAN_MOVE starts false in defineSynchedData.
     */
    public void push(double x, double y, double z) {
        if (this.canMove()) {
            super.push(x, y, z);
        }
    }

    @Override
    public boolean fireImmune() {
        return true;
    }

    @Override
    public boolean canBeNameTagged() {
        return false;
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        return false;
    }

    @Override
    protected boolean couldAcceptPassenger() {
        return false;
    }

    @Override
    protected void addPassenger(Entity passenger) {
        // Unreachable through normal mounting, because couldAcceptPassenger and canAddPassenger
        // both return false.
        throw new IllegalStateException("Should never addPassenger without checking couldAcceptPassenger()");
    }

    public boolean canUsePortal(boolean allowPassengers) {
        return false;
    }

    /**
     * Knockback follows the same canMove rule as push.
     */
    @Override
    public void knockback(double strength, double x, double z) {
        if (this.canMove()) {
            super.knockback(strength, x, z);
        }
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        valueOutput.putInt("EatingCooldown", this.EatingCoolDown());
        valueOutput.putString("State", this.getState().name());
        this.getVariant().unwrapKey().ifPresent((variantKey) -> valueOutput.putString("variant", variantKey.identifier().toString()));
    }

    public boolean canBeLeashed() {
        return false;
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        // The cooldown is read before the variant, so a missing cooldown defaults to the cooldown
        // of the variant set at construction or spawn.
        this.SetEatingCoolDown(valueInput.getIntOr("EatingCooldown", this.getVariant().value().cooldown()));
        // Unknown or missing state names fall back to IDLING through State.byName.
        this.setState(SpriteEntity.State.byName(valueInput.getStringOr("State", "idling")));
        VariantUtils.readVariant(valueInput, VariantsRegistry.ANCIENT_SPRITE_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        super.readAdditionalSaveData(valueInput);
    }

    /**
     * Every position scores 0, so goals that choose walk targets by this value prefer no spot over
     * another.
     */
    public float getWalkTargetValue(BlockPos pos, LevelReader levelReader) {
        return 0.0F;
    }

    // Drops the variant's gift loot once, on the tick scheduled when eating started
    private void giveMorningGift() {
        // Runs only on the server, and only on the exact tick stored by OnEatingStart. Because the
        // check is equality, a skipped tick means no drop.
        if (this.level() instanceof ServerLevel serverLevel) {
            if (this.entityData.get(DATA_DROP_SEED_AT_TICK) == this.tickCount) {
                this.dropFromGiftLootTable(serverLevel, this.getVariant().value().Loottable(), (giftLevel, stack) -> {
                    if (!stack.isEmpty()) {
                        // Each non-empty stack is dispensed 1.5 blocks above the mob's feet, in
                        // the direction the mob faces, with speed 12.
                        Vec3 dropPos = this.position().add(0, 1.5, 0);
                        DefaultDispenseItemBehavior.spawnItem(serverLevel, stack, 12, this.getDirection(), dropPos);
                    }
                });
            }
        }
    }



    static {
        // These static ids are assigned after DATA_VARIANT_ID, DATA_STATE and
        // DATA_DROP_SEED_AT_TICK, because static initializers run in the order they appear in the
        // file.
        CAN_MOVE = SynchedEntityData.defineId(SpriteEntity.class, EntityDataSerializers.BOOLEAN);
        IS_EATING = SynchedEntityData.defineId(SpriteEntity.class, EntityDataSerializers.BOOLEAN);
        IS_SLEEPING = SynchedEntityData.defineId(SpriteEntity.class, EntityDataSerializers.BOOLEAN);
        GIVE_COOLDOWN = SynchedEntityData.defineId(SpriteEntity.class, EntityDataSerializers.INT);
    }



    /**
     * Head turning is skipped entirely while canMove is false.
     */
    class CreakingLookControl extends LookControl {
        public CreakingLookControl(SpriteEntity sprite) {
            super(sprite);
        }

        public void tick() {
            if (SpriteEntity.this.canMove()) {
                super.tick();
            }

        }
    }

    /**
     * Movement toward targets is skipped while canMove is false.
     */
    class CreakingMoveControl extends MoveControl {
        public CreakingMoveControl(SpriteEntity sprite) {
            super(sprite);
        }

        public void tick() {
            if (SpriteEntity.this.canMove()) {
                super.tick();
            }

        }
    }

    /**
     * When movement is blocked, the jump flag is cleared each tick so that no jump queued earlier
     * fires.
     */
    class CreakingJumpControl extends JumpControl {
        public CreakingJumpControl(SpriteEntity sprite) {
            super(sprite);
        }

        public void tick() {
            if (SpriteEntity.this.canMove()) {
                super.tick();
            } else {
                SpriteEntity.this.setJumping(false);
            }

        }
    }

    /**
     * Body rotation is updated only when canMove is true.
     */
    class CreakingBodyRotationControl extends BodyRotationControl {
        public CreakingBodyRotationControl(SpriteEntity sprite) {
            super(sprite);
        }

        public void clientTick() {
            if (SpriteEntity.this.canMove()) {
                super.clientTick();
            }

        }
    }
    /**
     * Synced through STREAM_CODEC by numeric id and saved by enum name.
     */
    public static enum State implements StringRepresentable {
        IDLING(0),
        SLEEPING(1),
        EATING(2),
        WAKE_UP(3);

        public static final StringRepresentable.EnumCodec<SpriteEntity.State> CODEC = StringRepresentable.fromEnum(SpriteEntity.State::values);
        /**
         * Ids 0 to 3 map directly to states. Any out-of-range id, for example 7, decodes to
         * IDLING, the id-0 entry.
         */
        public static final IntFunction<SpriteEntity.State> BY_ID = ByIdMap.continuous(SpriteEntity.State::id, values(), ByIdMap.OutOfBoundsStrategy.ZERO);
        public static final StreamCodec<ByteBuf, SpriteEntity.State> STREAM_CODEC = ByteBufCodecs.idMapper(BY_ID, SpriteEntity.State::id);
        private final int id;

        private State(final int id) {
            this.id = id;
        }

        public int id() {
            return this.id;
        }

        /**
         * Looks up the constant whose serialized name (its enum name) matches, and returns IDLING
         * when none does.
         */
        static SpriteEntity.State byName(String name) {
            return CODEC.byName(name, IDLING);
        }

        public String getSerializedName() {
            return this.name();
        }
    }
}

/*
 * Grows a small, baby-flagged mob through feeding stages and finally converts it into the ancient
 * sprite entity. On the server, aiStep adds one to age each tick while the mob has both food and
 * water. When age reaches 6000, 12000 or 18000, tick clears both needs and marks it ready to
 * stage. Once a player has given it dawn berries and a water bottle again, a 250-count delay runs
 * and STAGE goes up by one. Progress lives in synced entity data plus the plain age field; all of
 * it is written to saves and to bucket items. The look, move, jump and body controls and push and
 * knockback all do nothing while CAN_MOVE is false.
 */
package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.creaking_expanded.registry.SoundRegistry;
import com.drarivex.creaking_expanded.util.CustomBucketable;
import com.google.common.annotations.VisibleForTesting;

import io.netty.buffer.ByteBuf;

import java.util.function.IntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.EventHooks;

import org.jspecify.annotations.Nullable;

/**
 * Implements CustomBucketable, so mobInteract can hand it to that helper's bucket pickup, and the
 * bucket save and load methods below carry its growth state.
 */
public class SpritelingEntity extends PathfinderMob implements CustomBucketable {
    private static final EntityDataAccessor<Boolean> CAN_MOVE;
    private static final EntityDataAccessor<Boolean> HAS_FOOD;
    private static final EntityDataAccessor<Boolean> HAS_WATER;
    private static final EntityDataAccessor<Integer> STAGE;
    private static final EntityDataAccessor<Integer> DELAY_TO_STAGE;
    private static final EntityDataAccessor<Boolean> READY_TO_STAGE;
    /**
     * Counts server ticks spent fed and watered. It is not synced data, so it is written and read
     * under "Age" by hand, and setAge checks it for conversion.
     */
    private int age;
    /**
     * Public and mutable so tests can change it. setAge compares against it on every change, so
     * lowering it makes a spriteling whose age is already past the new value convert on its next
     * age change.
     */
    @VisibleForTesting
    public static int ticksToBeFrog = 24000;


   static {
       // defineId hands out ids in the order of these calls. Every accessor here must also be
       // defined in defineSynchedData.
       CAN_MOVE = SynchedEntityData.defineId(SpritelingEntity.class, EntityDataSerializers.BOOLEAN);
       HAS_FOOD = SynchedEntityData.defineId(SpritelingEntity.class, EntityDataSerializers.BOOLEAN);
       HAS_WATER = SynchedEntityData.defineId(SpritelingEntity.class, EntityDataSerializers.BOOLEAN);
       STAGE = SynchedEntityData.defineId(SpritelingEntity.class, EntityDataSerializers.INT);
       READY_TO_STAGE = SynchedEntityData.defineId(SpritelingEntity.class, EntityDataSerializers.BOOLEAN);
       DELAY_TO_STAGE = SynchedEntityData.defineId(SpritelingEntity.class, EntityDataSerializers.INT);
   }
    private int StageDelay;
    public SpritelingEntity(EntityType<? extends SpritelingEntity> entityType, Level level) {
        super(entityType, level);
        // Each replacement control checks canMove before it does anything, so all steering stops
        // together.
        this.lookControl = new CreakingLookControl(this);
        this.moveControl = new CreakingMoveControl(this);
        this.jumpControl = new SpritelingEntity.CreakingJumpControl(this);
        ((GroundPathNavigation)this.getNavigation()).setCanFloat(true);
        this.xpReward = 0;
    }

    protected BodyRotationControl createBodyControl() {
        return new CreakingBodyRotationControl(this);
    }

    /**
     * A living spriteling acts as a solid box to other entities; a dead one does not.
     */
    public boolean canBeCollidedWith() {
        return this.isAlive();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Food and water start true, so a fresh spriteling grows from spawn. The delay starts at
        // -1, and tick raises it to 0 on the first tick.
        builder.define(CAN_MOVE, false);
        builder.define(HAS_WATER, true);
        builder.define(HAS_FOOD, true);
        builder.define(STAGE, 0);
        builder.define(READY_TO_STAGE, false);
        builder.define(DELAY_TO_STAGE, -1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // A step height of 1.0625 lets it walk up a full block without jumping.
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 32.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.4F)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D)
                .add(Attributes.STEP_HEIGHT, 1.0625);
    }

    public boolean canMove(){
        return this.entityData.get(CAN_MOVE);
    }

    public boolean hasFood() {
        return this.entityData.get(HAS_FOOD);
    }

    public boolean hasWater() {
        return this.entityData.get(HAS_WATER);
    }

    public void setHasWater(boolean hasWater) {
        this.entityData.set(HAS_WATER, hasWater);
    }

    public boolean isReadyToStage() {
        return this.entityData.get(READY_TO_STAGE);
    }

    public void setReadyToStage(boolean readyToStage) {
        this.entityData.set(READY_TO_STAGE, readyToStage);
    }

    public boolean WantsToLevelUp() {
        // These are exact equality checks. tick adds one to age as soon as a milestone is hit, so
        // each milestone fires only once.
        return this.age == 6000 || this.age == 12000 || this.age == 18000;
    }


    @Override
    public void tick() {
        // At each growth milestone the spriteling needs food and water again before the stage delay starts counting
        if(WantsToLevelUp()){
            this.setHasWater(false);
            this.setHasFood(false);
            // Moving age from, say, 6000 to 6001 leaves the milestone. aiStep adds nothing more
            // until food and water are both back.
            this.setAge(this.getAge() + 1);
            this.setReadyToStage(true);
        }
        // The countdown starts only from 0. A delay still running, or the -1 default before its
        // first tick, is not restarted.
        if(this.isReadyToStage() && this.hasWater() && this.hasFood() && this.getDelayStage() == 0){
            this.setDelayStage(1);
        }
            // Any nonzero delay climbs by one each tick, so the -1 default reaches 0 and then
            // stays idle.
            if (this.getDelayStage() != 0) {
                this.setDelayStage(this.getDelayStage() + 1);
            }
            // Trace: the start sets 1 and the step above makes it 2 in the same tick, so 250 comes
            // 249 ticks after the start. Then the stage rises, the ready flag clears and the delay
            // goes back to idle at 0.
            if(this.getDelayStage() == 250){
                this.setStage(this.getStage() + 1);
                this.setReadyToStage(false);
                this.setDelayStage(0);
         }
        // aiStep runs inside super.tick, after this milestone check, so a tick that clears the
        // needs adds no age.
        super.tick();
    }

    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Berries are taken only while food is missing; otherwise the interaction falls through.
        if (itemStack.is(ItemRegistry.DAWN_BERRIES) && !this.hasFood()) {
            if (!player.isCreative()) {
                itemStack.shrink(1);
            }
             this.setHasFood(true);
            this.level().playSound(player,this, SoundEvents.GENERIC_EAT.value(), SoundSource.NEUTRAL, 2F, 1.0F);
            return InteractionResult.SUCCESS;
        } else if(ItemStack.isSameItemSameComponents(itemStack, PotionContents.createItemStack(Items.POTION, Potions.WATER)) && !this.hasWater()){
            if (!player.isCreative()) {
                itemStack.shrink(1);
            }
             this.setHasWater(true);
            this.level().playSound(player,this, SoundEvents.GENERIC_EAT.value(), SoundSource.NEUTRAL, 2F, 1.0F);
            return InteractionResult.SUCCESS;
        }
        // With neither feed given, the bucket pickup is tried, then the default mob interaction.
        return CustomBucketable.bucketMobPickup(player, hand, this).orElse(super.mobInteract(player, hand));
    }

    public void setHasFood(boolean hasFood) {
        this.entityData.set(HAS_FOOD, hasFood);
    }

    public void setStage(int stage) {
        this.entityData.set(STAGE, stage);
    }

    public int getStage() {
        return this.entityData.get(STAGE);
    }

    public void setDelayStage(int delay) {
        this.entityData.set(DELAY_TO_STAGE, delay);
    }

    public int getDelayStage() {
        return this.entityData.get(DELAY_TO_STAGE);
    }

    public boolean isPushable() {
        return false;
    }

    /**
     * Pushes from other entities are ignored while canMove is false.
     */
    public void push(double x, double y, double z) {
        if (this.canMove()) {
            super.push(x, y, z);
        }
    }

    public boolean fireImmune() {
        return true;
    }

    public boolean canBeNameTagged() {
        return false;
    }

    protected boolean canAddPassenger(Entity entity) {
        return false;
    }

    protected boolean couldAcceptPassenger() {
        return false;
    }

    protected void addPassenger(Entity entity) {
        // canAddPassenger and couldAcceptPassenger both return false, so this is reached only if
        // those checks are skipped.
        throw new IllegalStateException("Should never addPassenger without checking couldAcceptPassenger()");
    }

    public boolean canUsePortal(boolean allowPassengers) {
        return false;
    }

    public void knockback(double strength, double x, double z) {
        // Knockback from hits is dropped while canMove is false, like push.
        if (this.canMove()) {
            super.knockback(strength, x, z);
        }
    }

    public void addAdditionalSaveData(ValueOutput compound) {
        // age is a plain field, so it is written directly. The other keys copy synced values.
        super.addAdditionalSaveData(compound);
        compound.putBoolean("HasFood", this.hasFood());
        compound.putBoolean("HasWater", this.hasWater());
        compound.putInt("Age", this.age);
        compound.putInt("Stage", this.getStage());
        compound.putBoolean("ReadyToStage", this.isReadyToStage());
        compound.putInt("StageDelay", this.getDelayStage());
    }

    public float getVoicePitch() {
        // The difference of two floats in [0, 1) lies in (-1, 1). Scaled by 0.2 and added to 1.5,
        // the pitch lands between 1.3 and 1.7.
        return (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.5F;
    }

    protected @Nullable SoundEvent getAmbientSound()  {
        return SoundRegistry.SPRITELING_AMBIENT.value();
    }

    protected @Nullable SoundEvent getDeathSound()  {
        return SoundRegistry.SPRITELING_DEATH.value();
    }

    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.SPRITELING_HURT.value();
    }

    public boolean canBeLeashed() {
        return false;
    }

    public boolean isBaby() {
        return true;
    }


    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    public void aiStep() {
        super.aiStep();
        // Growth runs only on the server and only while both needs are met, so it pauses at each
        // milestone until the player feeds the mob again.
        if(!this.level().isClientSide() && (this.hasFood() && this.hasWater())){
            this.setAge(this.age + 1);
        }
    }

    public boolean fromBucket() {
        return true;
    }
    public void setFromBucket(boolean b) {
    }

    public void saveToBucketTag(ItemStack stack) {
        // Writes the same six keys as the save data, on top of the helper's default bucket data.
        CustomBucketable.saveDefaultDataToBucketTag(this, stack);
        CustomData.update(DataComponents.BUCKET_ENTITY_DATA, stack, (tag) -> {
            tag.putBoolean("HasFood", this.hasFood());
            tag.putBoolean("HasWater", this.hasWater());
            tag.putInt("Age", this.getAge());
            tag.putInt("Stage", this.getStage());
            tag.putBoolean("ReadyToStage", this.isReadyToStage());
            tag.putInt("StageDelay", this.getDelayStage());
        });
    }
    public void loadFromBucketTag(CompoundTag tag) {
        CustomBucketable.loadDefaultDataFromBucketTag(this, tag);
        // Each key is applied only when present, so a missing key keeps the current value. Age is
        // set first, so an Age at or over ticksToBeFrog converts the mob before the later keys are
        // read.
        if (tag.contains("Age")) {
            this.setAge(tag.getIntOr("Age",0));
        }

        if (tag.contains("Stage")) {
            this.setStage(tag.getIntOr("Stage",0));
        }

        if (tag.contains("ReadyToStage")) {
            this.setReadyToStage(tag.getBooleanOr("ReadyToStage", false));
        }
        if (tag.contains("StageDelay")) {
            this.setDelayStage(tag.getIntOr("StageDelay",0));
        }
        if (tag.contains("HasFood")) {
            this.setHasFood(tag.getBooleanOr("HasFood", true));
        }
        if (tag.contains("HasWater")) {
            this.setHasWater(tag.getBooleanOr("HasWater", true));
        }
    }

    public ItemStack getBucketItemStack() {
        return new ItemStack(ItemRegistry.SPRITELING_BUCKET.get());
    }

    public SoundEvent getPickupSound() {
        return SoundEvents.AZALEA_LEAVES_BREAK;
    }

    private int getAge() {
        return this.age;
    }

    private void ageUp(int seconds) {
        // Seconds become ticks at 20 per second: 30 seconds adds 600 to age.
        this.setAge(this.age + seconds * 20);
    }

    private void setAge(int age) {
        this.age = age;
        // Every age change goes through here, whether from aiStep, tick or either load path, so
        // the conversion check cannot be skipped.
        if (this.age >= ticksToBeFrog) {
            this.ageUp();
        }

    }

    private void ageUp() {
        // Event listeners may veto the conversion. The timer callback given here does nothing.
        if(EventHooks.canLivingConvert(this, EntityRegistry.ANCIENT_SPRITE.get(), timer -> {
        })) {
            // Conversion runs only on the server. On a client, reaching the threshold does
            // nothing.
            if (this.level() instanceof ServerLevel serverLevel) {
                convertTo(EntityRegistry.ANCIENT_SPRITE.get(), ConversionParams.single(this, false, false), (newSprite) -> {
                    EventHooks.onLivingConvert(this, newSprite);
                    newSprite.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(newSprite.blockPosition()), EntitySpawnReason.CONVERSION, null);
                    newSprite.setPersistenceRequired();
                    // Uses the spriteling's own size, so the new, differently sized entity is
                    // moved out of any blocks it would overlap.
                    newSprite.fudgePositionAfterSizeChange(this.getDimensions(this.getPose()));
                    this.playSound(SoundEvents.TADPOLE_GROW_UP, 0.15F, 1.0F);
                });
            }
        }
    }

    public void readAdditionalSaveData(ValueInput compound) {
        // Missing keys give false for food and water and 0 for the delay. These differ from the
        // defaults in defineSynchedData (true, true, -1).
        this.setHasFood(compound.getBooleanOr("HasFood",false));
        this.setHasWater(compound.getBooleanOr("HasWater",false));
        this.setAge(compound.getIntOr("Age", 0));
        this.setStage(compound.getIntOr("Stage", 0));
        this.setReadyToStage(compound.getBooleanOr("ReadyToStage", false));
        this.setDelayStage(compound.getIntOr("StageDelay", 0));
        super.readAdditionalSaveData(compound);
    }

    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        // Every position scores the same, so no block is preferred when choosing where to wander.
        return 0.0F;
    }
    class CreakingLookControl extends LookControl {
        public CreakingLookControl(final SpritelingEntity entity) {
            super(entity);
        }

        public void tick() {
            // Head turning and gaze targets are frozen while canMove is false.
            if (SpritelingEntity.this.canMove()) {
                super.tick();
            }

        }
    }

    public static enum State implements StringRepresentable {
        /**
         * Ids run from 0 to 3 without gaps, as ByIdMap.continuous below needs.
         */
        IDLING(0),
        SLEEPING(1),
        EATING(2),
        WAKE_UP(3);

        public static final StringRepresentable.EnumCodec<State> CODEC = StringRepresentable.fromEnum(State::values);
        /**
         * An id outside 0..3 maps to IDLING under the ZERO strategy.
         */
        public static final IntFunction<State> BY_ID = ByIdMap.continuous(State::id, values(), ByIdMap.OutOfBoundsStrategy.ZERO);
        public static final StreamCodec<ByteBuf, State> STREAM_CODEC = ByteBufCodecs.idMapper(BY_ID, State::id);
        private final int id;

        private State(final int id) {
            this.id = id;
        }

        public int id() {
            return this.id;
        }

        static State byName(final String name) {
            // An unknown name falls back to IDLING.
            return CODEC.byName(name, IDLING);
        }

        public String getSerializedName() {
            // The serialized form is the upper-case constant name, for example "WAKE_UP".
            return this.name();
        }
    }

    class CreakingMoveControl extends MoveControl {
        public CreakingMoveControl(final SpritelingEntity entity) {
            super(entity);
        }

        public void tick() {
            if (SpritelingEntity.this.canMove()) {
                super.tick();
            }

        }
    }

    class CreakingJumpControl extends JumpControl {
        public CreakingJumpControl(final SpritelingEntity entity) {
            super(entity);
        }

        public void tick() {
            if (SpritelingEntity.this.canMove()) {
                super.tick();
            } else {
                // Clearing the jump flag every tick stops a jump that was queued before movement
                // was blocked.
                SpritelingEntity.this.setJumping(false);
            }

        }
    }

    class CreakingBodyRotationControl extends BodyRotationControl {
        public CreakingBodyRotationControl(final SpritelingEntity entity) {
            super(entity);
        }

        /**
         * Body yaw follows the head only while canMove is true; otherwise the body keeps its last
         * rotation.
         */
        public void clientTick() {
            if (SpritelingEntity.this.canMove()) {
                super.clientTick();
            }

        }
    }
}

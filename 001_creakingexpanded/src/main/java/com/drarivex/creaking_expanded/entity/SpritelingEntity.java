package com.drarivex.creaking_expanded.entity;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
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
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

public class SpritelingEntity extends PathfinderMob implements CustomBucketable {

    private static final EntityDataAccessor<Boolean> CAN_MOVE = SynchedEntityData.defineId(SpritelingEntity.class,
        EntityDataSerializers.BOOLEAN);

    private static final EntityDataAccessor<Boolean> HAS_FOOD = SynchedEntityData.defineId(SpritelingEntity.class,
        EntityDataSerializers.BOOLEAN);

    private static final EntityDataAccessor<Boolean> HAS_WATER = SynchedEntityData.defineId(SpritelingEntity.class,
        EntityDataSerializers.BOOLEAN);

    private static final EntityDataAccessor<Integer> STAGE = SynchedEntityData.defineId(SpritelingEntity.class,
        EntityDataSerializers.INT);

    private static final EntityDataAccessor<Boolean> READY_TO_STAGE = SynchedEntityData.defineId(SpritelingEntity.class,
        EntityDataSerializers.BOOLEAN);

    private static final EntityDataAccessor<Integer> DELAY_TO_STAGE = SynchedEntityData.defineId(SpritelingEntity.class,
        EntityDataSerializers.INT);
    
    /**
     * Math.abs(-24000) is 24000. The field is public and mutable so it can be lowered, and setAge
     * compares against it on every change.
     */
    @VisibleForTesting
    public static int ticksToBeFrog = Math.abs(-24000);
    private int age;
    private int StageDelay;

    public SpritelingEntity(EntityType<? extends SpritelingEntity> entityType, Level level) {
        super(entityType, level);
        this.lookControl = new CreakingLookControl(this);
        this.moveControl = new CreakingMoveControl(this);
        this.jumpControl = new CreakingJumpControl(this);
        GroundPathNavigation groundpathnavigation = (GroundPathNavigation)this.getNavigation();
        // Lets paths cross water instead of treating it as blocked.
        groundpathnavigation.setCanFloat(true);
        this.xpReward = 0;
    }

    protected BodyRotationControl createBodyControl() {
        return new CreakingBodyRotationControl(this);
    }

    public boolean canBeCollidedWith() {
        return this.isAlive();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(CAN_MOVE, false);
        builder.define(HAS_WATER, true);
        builder.define(HAS_FOOD, true);
        builder.define(STAGE, 0);
        builder.define(READY_TO_STAGE, false);
        builder.define(DELAY_TO_STAGE, -1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
            .add(Attributes.MAX_HEALTH, 32.0)
            .add(Attributes.MOVEMENT_SPEED, (double)0.4F)
            .add(Attributes.ATTACK_DAMAGE, 3.0)
            .add(Attributes.FOLLOW_RANGE, 32.0)
            .add(Attributes.STEP_HEIGHT, 1.0625);
    }

    /**
     * CAN_MOVE is defined false and this class has no setter for it. Push, knockback and the look,
     * move, jump and body-rotation controls all depend on it.
     */
    public boolean canMove() {
        return this.entityData.get(CAN_MOVE);
    }

    public boolean hasFood() {
        return this.entityData.get(HAS_FOOD);
    }

    public boolean hasWater() {
        return this.entityData.get(HAS_WATER);
    }

    public void sethasWater(boolean Water) {
        this.entityData.set(HAS_WATER, Water);
    }

    public boolean isReadyToStage() {
        return this.entityData.get(READY_TO_STAGE);
    }

    public void setReadyToStage(boolean Water) {
        this.entityData.set(READY_TO_STAGE, Water);
    }
    
    /**
     * Exact matches are reliable because aiStep and tick only ever add 1 to age, so no checkpoint
     * is skipped.
     */
    public boolean WantsToLevelUp() {
        return this.age == 6000 || this.age == 12000 || this.age == 18000;
    }

    /**
     * Runs on both sides, but age is a plain field that only the server advances in aiStep, so the
     * checkpoint branch fires on the server and its flag changes reach clients through synched
     * data.
     */
    public void tick(){
        if(this.WantsToLevelUp()){
            this.sethasWater(false);
            this.sethasFood(false);
            // Moving age past the checkpoint stops this branch from firing again next tick. With
            // food and water now false, aiStep leaves age there, for example at 6001, until both
            // are given back.
            this.setAge(this.getAge() +  1);
            this.setReadyToStage(true);
        }
        // The countdown starts only once food and water are both restored. It is set to 1 and the
        // next block raises it to 2 in the same tick, so the stage advances 248 ticks later, when
        // it reaches 250.
        if(this.isReadyToStage() && this.hasWater() && this.hasFood() && this.getDelayStage() == 0){
            this.setDelayStage(1);
        }
        // Any nonzero value keeps counting. The -1 default from defineSynchedData becomes 0 on the
        // first tick and stays there.
        if(this.getDelayStage() != 0){
            this.setDelayStage(this.getDelayStage() + 1);
        }
        if(this.getDelayStage() == 250){
            this.setStage(this.getStage() + 1);
            this.setReadyToStage(false);
            this.setDelayStage(0);
        }
        super.tick();
    }

    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // Each item is accepted only while its need is unmet. Creative players keep the item.
        // Anything else goes to bucket pickup and then to the default interaction.
        if (itemstack.is(ItemRegistry.DAWN_BERRIES.get()) && !this.hasFood()) {
            if (!player.isCreative()) {
                itemstack.shrink(1);
            }
            this.sethasFood(true);
            this.level().playSound(player, this, SoundEvents.GENERIC_EAT.value(), SoundSource.NEUTRAL, 2.0F, 1.0F);
            return InteractionResult.SUCCESS;
        } else if (itemstack.is(PotionContents.createItemStack(Items.POTION, Potions.WATER).getItem()) && !this.hasWater()) {
            if (!player.isCreative()) {
                itemstack.shrink(1);
            }
            this.sethasWater(true);
            this.level().playSound(player, this, SoundEvents.GENERIC_EAT.value(), SoundSource.NEUTRAL, 2.0F, 1.0F);
            return InteractionResult.SUCCESS;
        } else {
            return CustomBucketable.bucketMobPickup(player, hand, this).orElse(super.mobInteract(player, hand));
        }
    }

    public void sethasFood(boolean Water) {
        this.entityData.set(HAS_FOOD, Water);
    }

    public void setStage(int Water) {
        this.entityData.set(STAGE, Water);
    }

    public int getStage() {
        return this.entityData.get(STAGE);
    }

    public void setDelayStage(int Water) {
        this.entityData.set(DELAY_TO_STAGE, Water);
    }

    public int getDelayStage() {
        return this.entityData.get(DELAY_TO_STAGE);
    }

    public boolean isPushable() {
        return false;
    }

    public void push(double deltaX, double deltaY, double deltaZ) {
        if (this.canMove()) {
            super.push(deltaX, deltaY, deltaZ);
        }
    }

    public boolean fireImmune() {
        return true;
    }

    public boolean canBeNameTagged() {
        return false;
    }

    protected boolean canAddPassenger(Entity passenger) {
        return false;
    }

    protected boolean couldAcceptPassenger() {
        return false;
    }

    /**
     * This stays unreachable because canAddPassenger and couldAcceptPassenger both return false.
     */
    protected void addPassenger(Entity passenger) {
        throw new IllegalStateException("Should never addPassenger without checking couldAcceptPassenger()");
    }

    public boolean canUsePortal(boolean allowPassengers) {
        return false;
    }

    public void knockback(double strength, double x, double z) {
        if (this.canMove()) {
            super.knockback(strength, x, z);
        }
    }

    public void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        compound.putBoolean("HasFood", this.hasFood());
        compound.putBoolean("HasWater", this.hasWater());
        compound.putInt("Age", this.age);
        compound.putInt("Stage", this.getStage());
        compound.putBoolean("ReadyToStage", this.isReadyToStage());
        compound.putInt("StageDelay", this.getDelayStage());
    }

    public boolean canBeLeashed() {
        return false;
    }

    public boolean isBaby(){
        return true;
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    public void aiStep() {
        super.aiStep();
        // Age counts only ticks spent fed and watered. Reaching 24000 therefore takes 24000 such
        // ticks, 20 minutes at 20 ticks per second, less the three ticks the checkpoints add.
        if (!this.level().isClientSide && this.hasFood() && this.hasWater()) {
            this.setAge(this.age + 1);
        }
    }

    public boolean fromBucket() {
        return true;
    }

    public void setFromBucket(boolean fromBucket) {
        
    }

    /**
     * Food and water are not written to the bucket. Only the four progress values travel with it.
     */
    public void saveToBucketTag(ItemStack bucket) {
        CustomBucketable.saveDefaultDataToBucketTag(this, bucket);
        CustomData.update(DataComponents.BUCKET_ENTITY_DATA, bucket, tag -> {
            tag.putInt("Age", this.getAge());
            tag.putInt("Stage", this.getStage());
            tag.putBoolean("ReadyToStage", this.isReadyToStage());
            tag.putInt("StageDelay", this.getDelayStage());
        });
    }

    public void loadFromBucketTag(CompoundTag tag) {
        CustomBucketable.loadDefaultDataFromBucketTag(this, tag);
        // A missing key leaves the current value unchanged instead of resetting it.
        if (tag.contains("Age")) {
            this.setAge(tag.getIntOr("Age", 0));
        }
        if (tag.contains("Stage")) {
            this.setStage(tag.getIntOr("Stage", 0));
        }
        if (tag.contains("ReadyToStage")) {
            this.setReadyToStage(tag.getBooleanOr("ReadyToStage", false));
        }
        if (tag.contains("StageDelay")) {
            this.setDelayStage(tag.getIntOr("StageDelay", 0));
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

    private void ageUp(int offset) {
        this.setAge(this.age + offset * 20);
    }

    /**
     * Every age change goes through here, loading included, so restoring an age at or above
     * ticksToBeFrog converts the entity straight away. On the client ageUp returns without
     * converting.
     */
    private void setAge(int age) {
        this.age = age;
        if (this.age >= ticksToBeFrog) {
            this.ageUp();
        }
    }

     private void ageUp() {
        // Forge can veto the conversion. If it does, age stays at or above the threshold and every
        // later setAge asks again.
        if(ForgeEventFactory.canLivingConvert(this, EntityRegistry.ANCIENT_SPRITE.get(), (timer) -> {})){
            Level currentLevel = this.level();
            ServerLevel serverLevel;
            if (currentLevel instanceof ServerLevel serverlevel) {
                serverLevel = serverlevel;
            } else {
                return;
            }
            this.convertTo(EntityRegistry.ANCIENT_SPRITE.get(), ConversionParams.single(this, false, false), (convertedEntity) -> {
                ForgeEventFactory.onLivingConvert(this, convertedEntity);
                convertedEntity.finalizeSpawn(serverLevel, this.level().getCurrentDifficultyAt(convertedEntity.blockPosition()), EntitySpawnReason.CONVERSION, (SpawnGroupData)null);
                convertedEntity.setPersistenceRequired();
                // The old dimensions are passed so the larger entity is nudged out of blocks
                // relative to the spriteling's size.
                convertedEntity.fudgePositionAfterSizeChange(this.getDimensions(this.getPose()));
                this.playSound(SoundEvents.TADPOLE_GROW_UP, 0.15F, 1.0F);
            });
        }
    }

    public void readAdditionalSaveData(ValueInput compound) {
        // A missing key loads as false here, while defineSynchedData starts food and water as
        // true. A tag without these keys therefore holds the entity at its current age until it is
        // fed and watered.
        this.sethasFood(compound.getBooleanOr("HasFood", false));
        this.sethasWater(compound.getBooleanOr("HasWater", false));
        this.setAge(compound.getIntOr("Age", 0));
        this.setStage(compound.getIntOr("Stage", 0));
        this.setReadyToStage(compound.getBooleanOr("ReadyToStage", false));
        this.setDelayStage(compound.getIntOr("StageDelay", 0));
        // These fields are set before super reads its own data, so a conversion triggered by
        // setAge happens before the base entity state is loaded.
        super.readAdditionalSaveData(compound);
    }

    /**
     * Every position scores the same, so no walk target is preferred.
     */
    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        return 0.0F;
    }

    class CreakingLookControl extends LookControl {
        public CreakingLookControl(final SpritelingEntity entity) {
            super(entity);
        }

        public void tick() {
            if (SpritelingEntity.this.canMove()) {
                super.tick();
            }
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
                // Clearing the jump flag keeps a queued jump from firing while movement is held.
                SpritelingEntity.this.setJumping(false);
            }

        }
    }

    class CreakingBodyRotationControl extends BodyRotationControl {
        public CreakingBodyRotationControl(final SpritelingEntity entity) {
            super(entity);
        }

        public void clientTick() {
            if (SpritelingEntity.this.canMove()) {
                super.clientTick();
            }

        }
    }

    public static enum State implements StringRepresentable {
        IDLING(0),
        SLEEPING(1),
        EATING(2),
        WAKE_UP(3);

        public static final EnumCodec<State> CODEC = StringRepresentable.fromEnum(State::values);
        /**
         * ids must run continuously from 0. An unknown network id decodes as IDLING, id 0.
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

        static State byName(String name) {
            // An unknown name also falls back to IDLING. Names match the constants exactly, for
            // example "WAKE_UP".
            return CODEC.byName(name, IDLING);
        }

        public String getSerializedName() {
            return this.name();
        }
    }
}

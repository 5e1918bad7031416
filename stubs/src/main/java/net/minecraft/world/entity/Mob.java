// Stand-in for Minecraft's Mob: goals, target, controls, navigation and spawning. Each server tick
// runs the target goals, then the goals, then the controls; navigation only records where it was
// sent (no pathfinding).
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected LookControl lookControl;
    protected MoveControl moveControl;
    protected JumpControl jumpControl;
    private final BodyRotationControl bodyRotationControl;
    protected PathNavigation navigation;
    private final Sensing sensing;
    protected int xpReward;
    @Nullable
    private LivingEntity target;
    private boolean aggressive;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.lookControl = new LookControl(this);
        this.moveControl = new MoveControl(this);
        this.jumpControl = new JumpControl(this);
        this.bodyRotationControl = this.createBodyControl();
        this.navigation = this.createNavigation(level);
        this.sensing = new Sensing(this);
        if (level != null && !level.isClientSide()) {
            this.registerGoals();
        }
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        // Only a few of the attributes LivingEntity gives every living mob; the follow range of 16
        // matches Mob.
        return AttributeSupplier.builder()
                .add(Attributes.MAX_HEALTH)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR)
                .add(Attributes.STEP_HEIGHT)
                .add(Attributes.SCALE);
    }

    protected void registerGoals() {
    }

    protected PathNavigation createNavigation(Level level) {
        return new GroundPathNavigation(this, level);
    }

    protected BodyRotationControl createBodyControl() {
        return new BodyRotationControl(this);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Both selectors pick goals again on every tick here, while Mob does so only on alternate
        // ticks and otherwise just ticks the running goals.
        if (level() instanceof ServerLevel serverLevel) {
            sensing.tick();
            targetSelector.tick();
            goalSelector.tick();
            navigation.tick();
            customServerAiStep(serverLevel);
            moveControl.tick();
            lookControl.tick();
            jumpControl.tick();
        }
        bodyRotationControl.clientTick();
    }

    protected void customServerAiStep(ServerLevel level) {
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public Sensing getSensing() {
        return sensing;
    }

    public LookControl getLookControl() {
        return lookControl;
    }

    public JumpControl getJumpControl() {
        return jumpControl;
    }

    @Nullable
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean isAggressive() {
        return aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public int getMaxHeadXRot() {
        return 40;
    }

    public int getMaxHeadYRot() {
        return 75;
    }

    /** Turns the mob to face the entity's eyes at once. */
    public void lookAt(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        // maxYRotIncrease and maxXRotIncrease are ignored here, while Mob turns by at most those
        // amounts per call.
        double dx = entity.getX() - getX();
        double dz = entity.getZ() - getZ();
        double dy = entity.getEyeY() - getEyeY();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        setYRot((float) (Math.atan2(dz, dx) * 180.0F / Math.PI) - 90.0F);
        setXRot((float) (-(Math.atan2(dy, horizontal) * 180.0F / Math.PI)));
        yHeadRot = getYRot();
    }

    /** Hits the target with the ATTACK_DAMAGE attribute. */
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // Only the damage is dealt here, with no knockback, enchantment effects or last-hurt
        // record as in Mob.
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        return target.hurtServer(level, damageSources().mobAttack(this), damage);
    }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Returns the data unchanged, while Mob also adds a random follow-range bonus and may make
        // the mob left-handed.
        return spawnGroupData;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void setPersistenceRequired() {
        persistenceRequired = true;
    }

    public boolean canBeLeashed() {
        return true;
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return null;
    }

    /** Replaces this mob by a new one of the given type at the same place, then discards it. */
    @Nullable
    public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, ConversionParams.AfterConversion<T> afterConversion) {
        if (isRemoved()) {
            return null;
        }
        T converted = type.create(level(), EntitySpawnReason.CONVERSION);
        if (converted == null) {
            return null;
        }
        // Copies only position, rotation and, if asked, equipment, while Mob's conversion also
        // carries over name, persistence and other state.
        converted.snapTo(getX(), getY(), getZ(), getYRot(), getXRot());
        if (params.keepEquipment()) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                converted.setItemSlot(slot, getItemBySlot(slot));
            }
        }
        afterConversion.finalizeConversion(converted);
        level().addFreshEntity(converted);
        discard();
        return converted;
    }
}

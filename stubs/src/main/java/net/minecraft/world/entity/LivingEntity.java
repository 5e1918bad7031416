// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment and damage. Effects
// count down each tick; damage lowers health and a living entity at 0 health is removed as killed.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    // Keyed by the effect itself, so a DeferredHolder and the registry's own holder of it match.
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    public float yBodyRot;
    public float yHeadRot;
    public int hurtTime;
    public boolean swinging;
    public InteractionHand swingingArm;
    protected boolean jumping;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = getMaxHealth();
    }

    @Override
    protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        if (hurtTime > 0) {
            --hurtTime;
        }
        activeEffects.values().removeIf(effect -> !effect.tick());
        if (!isRemoved()) {
            aiStep();
        }
    }

    public void aiStep() {
    }

    // Attributes and health

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public final float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && health > 0.0F;
    }

    public boolean isBaby() {
        return false;
    }

    /**
     * Fixed at 1, while Minecraft reads the scale attribute.
     */
    public float getScale() {
        return 1.0F;
    }

    // Damage

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // No armour, resistance or invulnerability window applies, so the whole amount comes off
        // health, unlike Minecraft.
        if (isDeadOrDying() || isRemoved() || amount <= 0.0F) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        hurtTime = 10;
        setHealth(getHealth() - amount);
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    /** Tells each active effect the entity is leaving the level (KILLED on death). */
    @Override
    public void remove(RemovalReason reason) {
        boolean wasRemoved = isRemoved();
        super.remove(reason);
        if (!wasRemoved && level() instanceof ServerLevel serverLevel) {
            for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
                effect.onMobRemoved(serverLevel, this, reason);
            }
        }
    }

    /**
     * Removes the entity at once with no loot or experience, while Minecraft keeps a dying entity
     * in the level for its death animation before removing it.
     */
    public void die(DamageSource source) {
        remove(RemovalReason.KILLED);
    }

    @Nullable
    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    /**
     * Only adds a horizontal push away from (x, z), while Minecraft also halves the current
     * motion, lifts the entity when it is on the ground and scales by knockback resistance.
     */
    public void knockback(double strength, double x, double z) {
        if (strength > 0.0) {
            double length = Math.sqrt(x * x + z * z);
            if (length > 0.0) {
                push(-x / length * strength, 0.0, -z / length * strength);
            }
        }
    }

    @Override
    public boolean isPushable() {
        return isAlive();
    }

    // Effects

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance current = activeEffects.get(effect.getEffect().value());
        if (current == null) {
            activeEffects.put(effect.getEffect().value(), new MobEffectInstance(effect));
            return true;
        }
        return current.update(effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    // Equipment

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand.asEquipmentSlot());
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand.asEquipmentSlot(), stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    /**
     * Always the main hand, while Minecraft reads the hand from synced data.
     */
    public InteractionHand getUsedItemHand() {
        return InteractionHand.MAIN_HAND;
    }

    public void swing(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    /** Rolls a loot table and hands each stack to the consumer; false when the table is unknown. */
    public boolean dropFromGiftLootTable(ServerLevel level, ResourceKey<LootTable> key, BiConsumer<ServerLevel, ItemStack> consumer) {
        LootTable table = LootTable.get(key);
        if (table == null) {
            return false;
        }
        table.getRandomItems(getRandom()).forEach(stack -> consumer.accept(level, stack));
        return true;
    }

    // Sounds (never played: the stand-in has no sound)

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return null;
    }

    public float getVoicePitch() {
        return 1.0F;
    }

    // Save and load

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putFloat("Health", health);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        health = input.getFloatOr("Health", health);
    }
}

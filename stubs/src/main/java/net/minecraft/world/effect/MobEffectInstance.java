// Stand-in for Minecraft's MobEffectInstance: one effect on an entity, with its duration,
// amplifier and flags.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;
    private int ticksActive;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
        this.ticksActive = other.ticksActive;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    /** True when both name the same effect (a DeferredHolder and a registry entry of one id match). */
    public boolean is(Holder<MobEffect> other) {
        if (effect.unwrapKey().isPresent() && other.unwrapKey().isPresent()) {
            return effect.unwrapKey().get().identifier().equals(other.unwrapKey().get().identifier());
        }
        return effect.value() == other.value();
    }

    public int getDuration() {
        return duration;
    }

    /** Merges a re-applied instance of the same effect: a higher amplifier or a longer time wins. */
    public boolean update(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
            ambient = other.ambient;
            visible = other.visible;
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    /** One game tick: counts the time down. Returns false once the effect has run out. */
    public boolean tick() {
        ticksActive++;
        if (duration > 0) {
            duration--;
        }
        return duration > 0;
    }

    /** How far the effect has blended in (0 to 1), over the effect's blend duration at start and end. */
    public float getBlendFactor(LivingEntity entity, float partialTick) {
        int blend = effect.value().getBlendDuration();
        if (blend <= 0) {
            return 1.0F;
        }
        float in = (ticksActive + partialTick) / blend;
        float out = (float) duration / blend;
        return Math.max(0.0F, Math.min(1.0F, Math.min(in, out)));
    }

    public void onMobRemoved(ServerLevel level, LivingEntity entity, Entity.RemovalReason reason) {
        effect.value().onMobRemoved(level, entity, amplifier, reason);
    }

    @Override
    public String toString() {
        return effect.getRegisteredName() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}

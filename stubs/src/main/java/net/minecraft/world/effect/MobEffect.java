// Stand-in for Minecraft's MobEffect: a registered status effect and the hooks its subclasses
// override.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    public static final com.mojang.serialization.Codec<net.minecraft.core.Holder<MobEffect>> CODEC = net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.holderByNameCodec();

    private int blendDuration;

    protected MobEffect(MobEffectCategory category, int color) {
    }

    public MobEffect withSoundOnAdded(SoundEvent sound) {
        return this;
    }

    public MobEffect setBlendDuration(int ticks) {
        this.blendDuration = ticks;
        return this;
    }

    public int getBlendDuration() {
        return blendDuration;
    }

    /** Called when the entity carrying this effect leaves the level (reason KILLED on death). */
    public void onMobRemoved(ServerLevel level, LivingEntity entity, int amplifier, Entity.RemovalReason reason) {
    }
}

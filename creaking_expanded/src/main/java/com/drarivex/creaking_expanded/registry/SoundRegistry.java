/*
 * Registers the mod's sound events and exposes each one as a Holder that entity code can play.
 * Each constant calls the private helper, which adds a deferred entry whose id path is the given
 * dotted name. The SoundEvent itself is built only when the sound registry is filled. SOUND must
 * be initialized before the constants, which the static field order ensures; otherwise the first
 * register call would find a null register.
 */
package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SoundRegistry {
    /**
     * DeferredRegister rejects duplicate names, so each dotted name below must be unique or class
     * initialization fails.
     */
    public static final DeferredRegister<SoundEvent> SOUND = DeferredRegister.create(Registries.SOUND_EVENT, "creaking_expanded");

    /**
     * Names are grouped by entity id (overgrowth, cloaked, garden_spider and so on), following the
     * entity registry names rather than the Java class names. Each name also needs an entry in the
     * mod's sounds.json to play audio.
     */
    public static final Holder<SoundEvent> OVERGROWTH_AMBIENT = register("entity.overgrowth.ambient");
    public static final Holder<SoundEvent> OVERGROWTH_DEATH = register("entity.overgrowth.death");
    public static final Holder<SoundEvent> OVERGROWTH_HURT = register("entity.overgrowth.hurt");
    public static final Holder<SoundEvent> OVERGROWTH_STEP = register("entity.overgrowth.step");

    public static final Holder<SoundEvent> CLOAKED_AMBIENT = register("entity.cloaked.ambient");
    public static final Holder<SoundEvent> CLOAKED_DEATH = register("entity.cloaked.death");
    public static final Holder<SoundEvent> CLOAKED_HURT = register("entity.cloaked.hurt");
    public static final Holder<SoundEvent> CLOAKED_STEP = register("entity.cloaked.step");

    /**
     * Only death and hurt sounds are declared for the pale creeper; it has no ambient or step
     * event here.
     */
    public static final Holder<SoundEvent> PALE_CREEPER_DEATH = register("entity.pale_creeper.death");
    public static final Holder<SoundEvent> PALE_CREEPER_HURT = register("entity.pale_creeper.hurt");

    public static final Holder<SoundEvent> GARDEN_SPIDER_AMBIENT = register("entity.garden_spider.ambient");
    public static final Holder<SoundEvent> GARDEN_SPIDER_DEATH = register("entity.garden_spider.death");
    public static final Holder<SoundEvent> GARDEN_SPIDER_HURT = register("entity.garden_spider.hurt");
    public static final Holder<SoundEvent> GARDEN_SPIDER_STEP = register("entity.garden_spider.step");

    public static final Holder<SoundEvent> PALE_EYE_AMBIENT = register("entity.pale_eye.ambient");
    public static final Holder<SoundEvent> PALE_EYE_CLOSE = register("entity.pale_eye.close");
    public static final Holder<SoundEvent> PALE_EYE_DEATH = register("entity.pale_eye.death");
    public static final Holder<SoundEvent> PALE_EYE_HURT = register("entity.pale_eye.hurt");
    public static final Holder<SoundEvent> PALE_EYE_HURT_CLOSED = register("entity.pale_eye.hurt_closed");
    public static final Holder<SoundEvent> PALE_EYE_OPEN = register("entity.pale_eye.open");
    public static final Holder<SoundEvent> PALE_EYE_TELEPORT = register("entity.pale_eye.teleport");

    /**
     * This is the largest group, and its names use creaking_golem even though the entity id is
     * creaking_guard.
     */
    public static final Holder<SoundEvent> CREAKING_GOLEM_AMBIENT = register("entity.creaking_golem.ambient");
    public static final Holder<SoundEvent> CREAKING_GOLEM_ACTIVATE = register("entity.creaking_golem.activate");
    public static final Holder<SoundEvent> CREAKING_GOLEM_DEACTIVATE = register("entity.creaking_golem.deactivate");
    public static final Holder<SoundEvent> CREAKING_GOLEM_ATTACK = register("entity.creaking_golem.attack");
    public static final Holder<SoundEvent> CREAKING_GOLEM_DEATH = register("entity.creaking_golem.death");
    public static final Holder<SoundEvent> CREAKING_GOLEM_STEP = register("entity.creaking_golem.step");
    public static final Holder<SoundEvent> CREAKING_GOLEM_FREEZE = register("entity.creaking_golem.freeze");
    public static final Holder<SoundEvent> CREAKING_GOLEM_UNFREEZE = register("entity.creaking_golem.unfreeze");
    public static final Holder<SoundEvent> CREAKING_GOLEM_SWAY = register("entity.creaking_golem.sway");

    public static final Holder<SoundEvent> ANCIENT_SPRITE_AMBIENT = register("entity.ancient_sprite.ambient");
    public static final Holder<SoundEvent> ANCIENT_SPRITE_DEATH = register("entity.ancient_sprite.death");
    public static final Holder<SoundEvent> ANCIENT_SPRITE_HURT = register("entity.ancient_sprite.hurt");

    public static final Holder<SoundEvent> SPRITELING_AMBIENT = register("entity.spriteling.ambient");
    public static final Holder<SoundEvent> SPRITELING_DEATH = register("entity.spriteling.death");
    public static final Holder<SoundEvent> SPRITELING_HURT = register("entity.spriteling.hurt");

    //Helper to register sounds
    private static Holder<SoundEvent> register(String name) {
        // The DeferredHolder is returned directly as a Holder. createVariableRangeEvent makes the
        // audible range grow with volume: 16 blocks up to volume 1, then 16 × volume, so volume
        // 2.0 reaches 32 blocks. The same name becomes both the registry path and the event's
        // location.
        return SOUND.register(name, () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("creaking_expanded", name)));
    }

}

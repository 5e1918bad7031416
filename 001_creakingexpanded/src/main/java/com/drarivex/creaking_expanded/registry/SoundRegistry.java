package com.drarivex.creaking_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each name becomes a sound event id under this mod's namespace. It must match a key in the mod's
 * sounds.json, or the event plays nothing.
 */
public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND = DeferredRegister.create(Registries.SOUND_EVENT, "creaking_expanded");

    /**
     * Overgrowth and cloaked are the same names the spawn eggs are registered under. Keep the
     * sound ids in step with them.
     */
    public static final RegistryObject<SoundEvent> OVERGROWTH_AMBIENT = register("entity.overgrowth.ambient");
    public static final RegistryObject<SoundEvent> OVERGROWTH_DEATH = register("entity.overgrowth.death");
    public static final RegistryObject<SoundEvent> OVERGROWTH_HURT = register("entity.overgrowth.hurt");
    public static final RegistryObject<SoundEvent> OVERGROWTH_STEP = register("entity.overgrowth.step");

    public static final RegistryObject<SoundEvent> CLOAKED_AMBIENT = register("entity.cloaked.ambient");
    public static final RegistryObject<SoundEvent> CLOAKED_DEATH = register("entity.cloaked.death");
    public static final RegistryObject<SoundEvent> CLOAKED_HURT = register("entity.cloaked.hurt");
    public static final RegistryObject<SoundEvent> CLOAKED_STEP = register("entity.cloaked.step");

    /**
     * Only death and hurt are registered for this mob. Any other sound needs a new entry here and
     * in sounds.json.
     */
    public static final RegistryObject<SoundEvent> PALE_CREEPER_DEATH = register("entity.pale_creeper.death");
    public static final RegistryObject<SoundEvent> PALE_CREEPER_HURT = register("entity.pale_creeper.hurt");

    public static final RegistryObject<SoundEvent> GARDEN_SPIDER_AMBIENT = register("entity.garden_spider.ambient");
    public static final RegistryObject<SoundEvent> GARDEN_SPIDER_DEATH = register("entity.garden_spider.death");
    public static final RegistryObject<SoundEvent> GARDEN_SPIDER_HURT = register("entity.garden_spider.hurt");
    public static final RegistryObject<SoundEvent> GARDEN_SPIDER_STEP = register("entity.garden_spider.step");

    public static final RegistryObject<SoundEvent> PALE_EYE_AMBIENT = register("entity.pale_eye.ambient");
    public static final RegistryObject<SoundEvent> PALE_EYE_CLOSE = register("entity.pale_eye.close");
    public static final RegistryObject<SoundEvent> PALE_EYE_DEATH = register("entity.pale_eye.death");
    public static final RegistryObject<SoundEvent> PALE_EYE_HURT = register("entity.pale_eye.hurt");
    /**
     * A separate hurt sound for when the eye is closed, kept apart from the normal hurt sound.
     */
    public static final RegistryObject<SoundEvent> PALE_EYE_HURT_CLOSED = register("entity.pale_eye.hurt_closed");
    public static final RegistryObject<SoundEvent> PALE_EYE_OPEN = register("entity.pale_eye.open");
    public static final RegistryObject<SoundEvent> PALE_EYE_TELEPORT = register("entity.pale_eye.teleport");

    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_AMBIENT = register("entity.creaking_golem.ambient");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_ACTIVATE = register("entity.creaking_golem.activate");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_DEACTIVATE = register("entity.creaking_golem.deactivate");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_ATTACK = register("entity.creaking_golem.attack");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_DEATH = register("entity.creaking_golem.death");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_STEP = register("entity.creaking_golem.step");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_FREEZE = register("entity.creaking_golem.freeze");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_UNFREEZE = register("entity.creaking_golem.unfreeze");
    public static final RegistryObject<SoundEvent> CREAKING_GOLEM_SWAY = register("entity.creaking_golem.sway");

    public static final RegistryObject<SoundEvent> ANCIENT_SPRITE_AMBIENT = register("entity.ancient_sprite.ambient");
    public static final RegistryObject<SoundEvent> ANCIENT_SPRITE_DEATH = register("entity.ancient_sprite.death");
    public static final RegistryObject<SoundEvent> ANCIENT_SPRITE_HURT = register("entity.ancient_sprite.hurt");

    public static final RegistryObject<SoundEvent> SPRITELING_AMBIENT = register("entity.spriteling.ambient");
    public static final RegistryObject<SoundEvent> SPRITELING_DEATH = register("entity.spriteling.death");
    public static final RegistryObject<SoundEvent> SPRITELING_HURT = register("entity.spriteling.hurt");

    /**
     * Hearing range follows volume: 16 blocks up to volume 1, then 16 × volume. For example,
     * volume 2 gives 32 blocks.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND.register(name, () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("creaking_expanded", name)));
    }
}

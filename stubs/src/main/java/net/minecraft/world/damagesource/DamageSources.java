// Stand-in for Minecraft's DamageSources: makes damage sources from the damage type registry
// (the types in DamageTypes, registered here under minecraft: ids; generic_kill bypasses
// invulnerability).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public static final Registry<DamageType> DAMAGE_TYPE = new Registry<>(Registries.DAMAGE_TYPE);
    public static final DamageSources INSTANCE = new DamageSources();

    static {
        for (ResourceKey<DamageType> key : java.util.List.of(DamageTypes.GENERIC, DamageTypes.GENERIC_KILL, DamageTypes.MOB_ATTACK,
                DamageTypes.PLAYER_ATTACK, DamageTypes.MAGIC, DamageTypes.INDIRECT_MAGIC, DamageTypes.EXPLOSION, DamageTypes.THORNS,
                DamageTypes.SWEET_BERRY_BUSH)) {
            DAMAGE_TYPE.registerForHolder(key.identifier(), new DamageType(key.identifier().getPath()));
        }
        // Only generic_kill joins the tag, while Minecraft's data also lists out_of_world.
        DAMAGE_TYPE.bindTag(DamageTypeTags.BYPASSES_INVULNERABILITY, DAMAGE_TYPE.getOrThrow(DamageTypes.GENERIC_KILL));
    }

    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(type(key));
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(type(key), direct, causing);
    }

    private static Holder<DamageType> type(ResourceKey<DamageType> key) {
        return DAMAGE_TYPE.getOrThrow(key);
    }

    public DamageSource generic() {
        return source(DamageTypes.GENERIC);
    }

    public DamageSource genericKill() {
        return source(DamageTypes.GENERIC_KILL);
    }

    public DamageSource indirectMagic(@Nullable Entity direct, @Nullable Entity causing) {
        return source(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player, player);
    }

    /**
     * Always uses EXPLOSION, unlike Minecraft, which picks a player-explosion type when both
     * entities are given.
     */
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) {
        return source(DamageTypes.EXPLOSION, direct, causing);
    }

    public DamageSource campfire() {
        // Campfire is registered on first call here, whereas Minecraft has every damage type
        // loaded from data before any source is made.
        if (!DAMAGE_TYPE.containsKey(DamageTypes.CAMPFIRE.identifier())) {
            DAMAGE_TYPE.registerForHolder(DamageTypes.CAMPFIRE.identifier(), new DamageType("campfire"));
        }
        return source(DamageTypes.CAMPFIRE);
    }

    public DamageSource sweetBerryBush() {
        return source(DamageTypes.SWEET_BERRY_BUSH);
    }
}

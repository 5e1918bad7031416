/*
 * Registers one boolean game rule in the creaking_expanded namespace through a deferred register.
 * registerBoolean fills in the parts that are specific to booleans, and register wraps the
 * GameRule constructor in a supplier. The rule object is built only when RULE's registry event
 * runs, so RULE_DISABLE_PALE_GARDEN_SLEEPING must not be read before then.
 */
package com.drarivex.creaking_expanded.registry;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.minecraft.world.level.gamerules.GameRuleType;
import net.minecraft.world.level.gamerules.GameRuleTypeVisitor;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModGamerules {
    public static final DeferredRegister<GameRule<?>> RULE =
            DeferredRegister.create(Registries.GAME_RULE, "creaking_expanded");

    public static final Supplier<GameRule<Boolean>> RULE_DISABLE_PALE_GARDEN_SLEEPING = registerBoolean("disable_pale_garden_sleep", GameRuleCategory.PLAYER, true);

    public static Supplier<GameRule<Boolean>> registerBoolean(String name, GameRuleCategory category, boolean defaultValue) {
        // The int function reports true as 1 and false as 0. The empty feature flag set means the
        // rule needs no optional feature to be enabled.
        return register(name, category, GameRuleType.BOOL, BoolArgumentType.bool(), Codec.BOOL, defaultValue, FeatureFlagSet.of(), GameRuleTypeVisitor::visitBoolean, (value) -> value ? 1 : 0);
    }

    public static <T> Supplier<GameRule<T>> register(String name, GameRuleCategory category, GameRuleType type, ArgumentType<T> argument, Codec<T> codec, T value, FeatureFlagSet featureFlagSet, GameRules.VisitorCaller<T> visitor, ToIntFunction<T> strength) {
        // The constructor takes the arguments in a different order from this method: visitor comes
        // before codec, and strength comes before the default value.
        return RULE.register(name, () -> new GameRule<T>(category, type, argument, visitor, codec, strength, value, featureFlagSet));
    }
}

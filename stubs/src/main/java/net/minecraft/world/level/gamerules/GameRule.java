// Stand-in for Minecraft's GameRule: a registered game rule with its type, codec and default.
package net.minecraft.world.level.gamerules;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.serialization.Codec;
import java.util.function.ToIntFunction;
import net.minecraft.world.flag.FeatureFlagSet;

public class GameRule<T> {
    private final GameRuleCategory category;
    private final GameRuleType gameRuleType;
    private final ArgumentType<T> argument;
    private final GameRules.VisitorCaller<T> visitorCaller;
    private final Codec<T> valueCodec;
    private final ToIntFunction<T> commandResult;
    private final T defaultValue;
    private final FeatureFlagSet requiredFeatures;

    public GameRule(GameRuleCategory category, GameRuleType gameRuleType, ArgumentType<T> argument, GameRules.VisitorCaller<T> visitorCaller, Codec<T> valueCodec, ToIntFunction<T> commandResult, T defaultValue, FeatureFlagSet requiredFeatures) {
        this.category = category;
        this.gameRuleType = gameRuleType;
        this.argument = argument;
        this.visitorCaller = visitorCaller;
        this.valueCodec = valueCodec;
        this.commandResult = commandResult;
        this.defaultValue = defaultValue;
        this.requiredFeatures = requiredFeatures;
    }

    public GameRuleCategory category() {
        return category;
    }

    public GameRuleType gameRuleType() {
        return gameRuleType;
    }

    public ArgumentType<T> argument() {
        return argument;
    }

    public Codec<T> valueCodec() {
        return valueCodec;
    }

    public T defaultValue() {
        return defaultValue;
    }

    public FeatureFlagSet requiredFeatures() {
        return requiredFeatures;
    }

    public int getCommandResult(T value) {
        return commandResult.applyAsInt(value);
    }

    public void callVisitor(GameRuleTypeVisitor visitor) {
        visitorCaller.call(visitor, this);
    }
}

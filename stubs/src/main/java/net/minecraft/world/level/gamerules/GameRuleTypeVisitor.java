// Stand-in for Minecraft's GameRuleTypeVisitor: visits game rules by value kind.
package net.minecraft.world.level.gamerules;

public interface GameRuleTypeVisitor {
    default void visitBoolean(GameRule<Boolean> rule) {
    }
}

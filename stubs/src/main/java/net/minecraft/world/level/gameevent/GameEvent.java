// Stand-in for Minecraft's GameEvent: vibrations are not simulated, so these are names only.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    /**
     * These are direct holders made here, not registry entries as in Minecraft.
     */
    public static final Holder<GameEvent> BLOCK_CHANGE = Holder.direct(new GameEvent("block_change"));
    public static final Holder<GameEvent> SHEAR = Holder.direct(new GameEvent("shear"));
    public static final Holder<GameEvent> ENTITY_PLACE = Holder.direct(new GameEvent("entity_place"));
    public static final Holder<GameEvent> ENTITY_ACTION = Holder.direct(new GameEvent("entity_action"));

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity entity) {
            return new Context(entity, null);
        }

        public static Context of(BlockState state) {
            return new Context(null, state);
        }

        public static Context of(Entity entity, BlockState state) {
            return new Context(entity, state);
        }
    }
}

// Stand-in for NeoForge's CanPlayerSleepEvent: listeners may set the problem that stops the sleep.
package net.neoforged.neoforge.event.entity.player;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CanPlayerSleepEvent extends PlayerEvent {
    @Nullable
    private final Player.BedSleepingProblem vanillaProblem;
    @Nullable
    private Player.BedSleepingProblem problem;

    /**
     * pos is ignored and vanillaProblem has no getter, unlike NeoForge's getPos and
     * getVanillaProblem.
     */
    public CanPlayerSleepEvent(Player player, BlockPos pos, @Nullable Player.BedSleepingProblem vanillaProblem) {
        super(player);
        this.vanillaProblem = vanillaProblem;
        this.problem = vanillaProblem;
    }

    public Level getLevel() {
        return getEntity().level();
    }

    @Nullable
    public Player.BedSleepingProblem getProblem() {
        return problem;
    }

    public void setProblem(@Nullable Player.BedSleepingProblem problem) {
        this.problem = problem;
    }
}

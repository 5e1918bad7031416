// Stand-in for NeoForge's CanPlayerSleepEvent: listeners may set the problem that stops the sleep.
package net.neoforged.neoforge.event.entity.player;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CanPlayerSleepEvent extends PlayerEvent {
    private final BlockPos pos;
    @Nullable
    private final Player.BedSleepingProblem vanillaProblem;
    @Nullable
    private Player.BedSleepingProblem problem;

    public CanPlayerSleepEvent(Player player, BlockPos pos, @Nullable Player.BedSleepingProblem vanillaProblem) {
        super(player);
        this.pos = pos;
        this.vanillaProblem = vanillaProblem;
        this.problem = vanillaProblem;
    }

    public Level getLevel() {
        return getEntity().level();
    }

    public BlockPos getPos() {
        return pos;
    }

    @Nullable
    public Player.BedSleepingProblem getVanillaProblem() {
        return vanillaProblem;
    }

    @Nullable
    public Player.BedSleepingProblem getProblem() {
        return problem;
    }

    public void setProblem(@Nullable Player.BedSleepingProblem problem) {
        this.problem = problem;
    }
}

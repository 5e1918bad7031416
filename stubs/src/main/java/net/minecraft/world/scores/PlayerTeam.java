// Stand-in for Minecraft's PlayerTeam: a named team of scoreboard entries.
package net.minecraft.world.scores;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam {
    private final Set<String> players = new LinkedHashSet<>();

    public PlayerTeam(Scoreboard scoreboard, String name) {
    }

    public Set<String> getPlayers() {
        return players;
    }
}

// Stand-in for Minecraft's ServerLevel: the server side of the one world, with game rules,
// a chunk source for features and the structure positions maps point to.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements WorldGenLevel {
    private final RecipeManager recipes = new RecipeManager();
    private final GameRules gameRules = new GameRules();
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final Map<TagKey<Structure>, List<BlockPos>> structures = new HashMap<>();

    public ServerLevel() {
        super(false);
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public RecipeManager recipeAccess() {
        return recipes;
    }

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    public boolean addFreshEntityWithPassengers(Entity entity) {
        return addFreshEntity(entity);
    }

    public <T extends LivingEntity> List<T> getNearbyEntities(Class<T> clazz, TargetingConditions conditions, LivingEntity source, AABB box) {
        return getEntitiesOfClass(clazz, box, e -> conditions.test(this, source, e));
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Nothing is sent and count comes back as given, unlike Minecraft, which returns how many
        // players received the particles.
        return count;
    }

    /** Records a structure of the given kind at pos, for map lookups. */
    public void addStructure(TagKey<Structure> tag, BlockPos pos) {
        structures.computeIfAbsent(tag, t -> new ArrayList<>()).add(pos);
    }

    /**
     * Radius and skipKnown are ignored and only positions recorded by addStructure are searched,
     * unlike Minecraft, which locates structures through the chunk generator within the radius.
     */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos from, int radius, boolean skipKnown) {
        BlockPos nearest = null;
        for (BlockPos pos : structures.getOrDefault(tag, List.of())) {
            if (nearest == null || pos.distSqr(from) < nearest.distSqr(from)) {
                nearest = pos;
            }
        }
        return nearest;
    }
}

// Stand-in for Minecraft's ServerLevelAccessor: a level accessor backed by a server level.
package net.minecraft.world.level;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.core.BlockPos;

public interface ServerLevelAccessor extends LevelAccessor {
    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
}

// Stand-in for Minecraft's FlowerBlock: a plant with a suspicious-stew effect.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends VegetationBlock {
    public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
        super(properties);
    }
}

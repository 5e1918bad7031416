// Stand-in for Minecraft's ItemParticleOption: a particle type showing an item.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack item) {
        this.type = type;
    }

    @Override
    public ParticleType<ItemParticleOption> getType() {
        return type;
    }
}

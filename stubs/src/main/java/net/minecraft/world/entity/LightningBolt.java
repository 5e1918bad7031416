// Stand-in for Minecraft's LightningBolt: on its first tick it strikes every other entity within
// three blocks (thunderHit) and is gone. No fire, sound or light.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    @Override
    public void tick() {
        super.tick();
        for (Entity entity : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(3), e -> e != this)) {
            entity.thunderHit((ServerLevel) level(), this);
        }
        discard();
    }
}

// Stand-in for Minecraft's Projectile: an owned entity shot with a velocity.
package net.minecraft.world.entity.projectile;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public static <T extends Projectile> T spawnProjectile(T projectile, ServerLevel level, ItemStack stack, Consumer<T> adapter) {
        adapter.accept(projectile);
        level.addFreshEntity(projectile);
        return projectile;
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    /** Sets the velocity along (x, y, z) at the given speed; inaccuracy is not modelled. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        // Rotation is not turned to face the velocity, as it is in Minecraft.
        setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    /**
     * Nothing is saved; Minecraft's projectile stores its owner and shot state.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }
}

// Stand-in for Minecraft's Equippable: the component that lets an item be worn in a slot.
package net.minecraft.world.item.equipment;

import java.util.Optional;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * This stub keeps only the slot, camera overlay and swappable flag, while Minecraft's Equippable
 * also carries sounds, an asset id and more.
 */
public record Equippable(EquipmentSlot slot, Optional<Identifier> cameraOverlay, boolean swappable) {
    public static Builder builder(EquipmentSlot slot) {
        return new Builder(slot);
    }

    public static class Builder {
        private final EquipmentSlot slot;
        private Optional<Identifier> cameraOverlay = Optional.empty();
        private boolean swappable = true;

        Builder(EquipmentSlot slot) {
            this.slot = slot;
        }

        public Builder setCameraOverlay(Identifier overlay) {
            this.cameraOverlay = Optional.of(overlay);
            return this;
        }

        public Builder setSwappable(boolean swappable) {
            this.swappable = swappable;
            return this;
        }

        public Equippable build() {
            return new Equippable(slot, cameraOverlay, swappable);
        }
    }
}

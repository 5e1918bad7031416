// Stand-in for NeoForge's EventHooks: the living-conversion hooks. No mod listens to conversion
// events, so every conversion is allowed.
package net.neoforged.neoforge.event;

import java.util.function.Consumer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class EventHooks {
    public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) {
        return true;
    }

    public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {
    }
}

/*
 * Boots the game once for the class, then drives a zombie through the effects of the mod's two
 * potions, each looked up by id. With the creaking potion's effect, a kill must leave five to
 * twelve resin clumps and a plain discard must leave none. With the foggy potion's effect, the
 * effect must wear off within 600 ticks and the mob must survive. Each case builds a fresh
 * ServerLevel, so items from one run cannot be counted in another.
 */
package com.drarivex.creaking_expanded.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The creaking and foggy effects on an entity, and the two potions that carry them. */
class EffectJobsTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    /** The one effect a registered potion of the mod gives. */
    private static MobEffectInstance potionEffect(String name) {
        // Looks the potion up under the mod's namespace; a potion with more or fewer than one
        // effect fails the size check before its first effect is returned.
        Potion potion = BuiltInRegistries.POTION.getValue(Identifier.fromNamespaceAndPath("creaking_expanded", name));
        assertEquals(1, potion.getEffects().size());
        return potion.getEffects().get(0);
    }

    @Test
    void aMobKilledUnderTheCreakingEffectShedsFiveToTwelveResinClumps() {
        // Repeated 30 times because the clump count is random, and every run must land inside the
        // range, so a range that is off shows up across the rolls.
        for (int i = 0; i < 30; i++) {
            ServerLevel level = new ServerLevel();
            Zombie zombie = EntityType.ZOMBIE.create(level);
            level.addFreshEntity(zombie);
            zombie.addEffect(potionEffect("creaking"));
            // A 1000-point genericKill hit kills the zombie in one blow, so its death handling
            // runs.
            zombie.hurtServer(level, zombie.damageSources().genericKill(), 1000.0F);
            // Counts the items within one block of the zombie's box, and each one must be a resin
            // clump, so no other item may drop near the body.
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, zombie.getBoundingBox().inflate(1.0));
            assertTrue(drops.size() >= 5 && drops.size() <= 12, drops.size() + " clumps");
            assertTrue(drops.stream().allMatch(drop -> drop.getItem().is(Items.RESIN_CLUMP)));
        }
        // A mob that leaves the world without dying sheds nothing.
        ServerLevel level = new ServerLevel();
        Zombie zombie = EntityType.ZOMBIE.create(level);
        level.addFreshEntity(zombie);
        zombie.addEffect(potionEffect("creaking"));
        // discard removes the zombie without a death, so no item entity may appear anywhere in the
        // level.
        zombie.discard();
        assertTrue(level.getAllEntities().stream().noneMatch(entity -> entity instanceof ItemEntity));
    }

    @Test
    void theFoggyEffectRunsOut() {
        ServerLevel level = new ServerLevel();
        Zombie zombie = EntityType.ZOMBIE.create(level);
        level.addFreshEntity(zombie);
        zombie.addEffect(potionEffect("foggy"));
        assertTrue(zombie.hasEffect(MobEffectRegistry.FOGGY));
        // 600 ticks is the window in which the foggy effect must expire; the zombie must still be
        // alive afterwards, so the fog alone did not kill it.
        for (int i = 0; i < 600; i++) {
            zombie.tick();
        }
        assertFalse(zombie.hasEffect(MobEffectRegistry.FOGGY));
        assertTrue(zombie.isAlive());
    }
}

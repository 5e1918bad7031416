/*
 * Ticks the ancient sprite and the spriteling one at a time in a fresh level. A sprite fed its
 * variant's item at night must eat, drop one gift on a set tick and then refuse food while on
 * cooldown. A sprite by day must sleep, keep its sleep, cooldown and variant through save and
 * load, and wake at night through a timed animation. A spriteling fed berries and water at each
 * milestone must rise three stages and then be replaced by one ancient sprite; sprite runs
 * finalizeSpawn before adding the entity so its variant is set, and gifts collects every item
 * entity in the level.
 */
package com.drarivex.creaking_expanded.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import java.util.List;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.Test;

/** The ancient sprite's feeding, gift, sleep cycle and saving, and the spriteling's growth into one. */
class SpriteJobsTest {
    /**
     * 18000 falls at night and 1000 in the morning in the vanilla day cycle.
     */
    private static final long NIGHT = 18000, DAY = 1000;

    private static SpriteEntity sprite(ServerLevel level) {
        SpriteEntity sprite = EntityRegistry.ANCIENT_SPRITE.get().create(level, EntitySpawnReason.NATURAL);
        sprite.finalizeSpawn(level, level.getCurrentDifficultyAt(sprite.blockPosition()), EntitySpawnReason.NATURAL, null);
        level.addFreshEntity(sprite);
        return sprite;
    }

    private static void tick(SpriteEntity sprite, int n) {
        for (int i = 0; i < n; i++) sprite.tick();
    }

    /** Fed its variant's item at night, the sprite eats, drops one gift from its variant's loot table, then idles on cooldown. */
    @Test
    void spriteEatsItsItemAndGivesItsGift() throws Exception {
        Launcher.boot();
        ServerLevel level = new ServerLevel();
        level.setDayTime(NIGHT);
        SpriteEntity sprite = sprite(level);
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RESIN_BRICK));
        // Resin brick is not this variant's item, so the interaction must not consume the action.
        assertFalse(sprite.interact(player, InteractionHand.MAIN_HAND).consumesAction(), "only the variant's item feeds it");
        // Two creaking hearts, so a feed shows up as the count dropping to one.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.CREAKING_HEART, 2));

        assertTrue(sprite.interact(player, InteractionHand.MAIN_HAND).consumesAction());
        assertTrue(sprite.isEating());
        assertEquals(1, player.getMainHandItem().getCount());
        // Feeding sets the eating cooldown to 6000 at once, before any tick.
        assertEquals(6000, sprite.EatingCoolDown());
        tick(sprite, 130);
        // After 130 ticks there is still no item in the level, and the very next tick must produce
        // it.
        assertTrue(gifts(level).isEmpty(), "no gift before the 130th tick");
        tick(sprite, 1);
        Set<Item> loot = Set.of(ItemRegistry.DAWN_BERRIES.get(), ItemRegistry.DUSK_BERRIES.get(), ItemRegistry.PALE_PUMPKIN_SEEDS.get());
        List<ItemEntity> gifts = gifts(level);
        assertEquals(1, gifts.size());
        // Exactly one item entity, which must be one of the three items the variant's loot table
        // can give; which one comes out is random.
        assertTrue(loot.contains(gifts.get(0).getItem().getItem()), gifts.get(0).getItem().toString());
        tick(sprite, 9);
        // Nine more ticks, 140 after feeding, end the eating, and the cooldown still running makes
        // a further feed fail without taking the remaining heart.
        assertFalse(sprite.isEating());
        assertFalse(sprite.interact(player, InteractionHand.MAIN_HAND).consumesAction(), "still on cooldown");
        assertEquals(1, player.getMainHandItem().getCount());
    }

    /** The sprite sleeps when creakings are inactive, saves and loads asleep, and wakes through WAKE_UP at night. */
    @Test
    void spriteSleepsWakesAndKeepsItsState() throws Exception {
        Launcher.boot();
        ServerLevel level = new ServerLevel();
        level.setDayTime(DAY);
        SpriteEntity sprite = sprite(level);
        // A nonzero cooldown by day, and one tick must put the sprite to sleep.
        sprite.SetEatingCoolDown(500);
        tick(sprite, 1);
        assertTrue(sprite.isSleeping());
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.CREAKING_HEART));
        // Clearing the cooldown leaves sleep as the only reason the next feed can fail.
        sprite.SetEatingCoolDown(0);
        assertFalse(sprite.interact(player, InteractionHand.MAIN_HAND).consumesAction(), "a sleeping sprite won't eat");
        // 499 differs from both 500 and 0, so the load check below shows the cooldown itself was
        // saved.
        sprite.SetEatingCoolDown(499);

        ValueOutput out = new ValueOutput();
        sprite.saveWithoutId(out);
        SpriteEntity loaded = EntityRegistry.ANCIENT_SPRITE.get().create(level, EntitySpawnReason.LOAD);
        // Saves without the type id and loads that tag into a new sprite created for LOAD; sleep,
        // cooldown and variant must all survive.
        loaded.load(new ValueInput(out.tag()));
        assertTrue(loaded.isSleeping());
        assertEquals(499, loaded.EatingCoolDown());
        assertEquals(sprite.getVariant(), loaded.getVariant());

        level.setDayTime(NIGHT);
        // At night, one tick must start the wake-up animation and clear sleeping.
        tick(sprite, 1);
        assertTrue(sprite.wakeupAnimation.isStarted());
        assertFalse(sprite.isSleeping());
        // No idle animation during the next 26 ticks; it must start on the 28th tick after night
        // fell.
        tick(sprite, 26);
        assertFalse(sprite.idleAnimation.isStarted(), "still waking");
        tick(sprite, 1);
        assertTrue(sprite.idleAnimation.isStarted());
    }

    /** Fed dawn berries and water at each milestone, a spriteling rises three stages and becomes an ancient sprite. */
    @Test
    void spritelingGrowsIntoAnAncientSprite() throws Exception {
        Launcher.boot();
        ServerLevel level = new ServerLevel();
        SpritelingEntity spriteling = EntityRegistry.SPRITELING.get().create(level, EntitySpawnReason.NATURAL);
        level.addFreshEntity(spriteling);
        Player player = new Player(level);
        for (int stage = 1; stage <= 3; stage++) {
            // Ticks until it asks for food again, up to 6050 ticks per stage, and leaves the loop
            // as soon as hasFood turns false.
            for (int i = 0; i < 6050 && spriteling.hasFood(); i++) spriteling.tick();
            assertFalse(spriteling.hasFood(), "each milestone asks for food and water again");
            for (int i = 0; i < 50; i++) spriteling.tick();
            // stage - 1 is the number of stages already grown, and 50 unfed ticks must not change
            // it.
            assertEquals(stage - 1, spriteling.getStage(), "unfed, it waits");
            // Two berries: the first feed takes one, and a second feed in the same milestone is
            // refused, so one berry is left.
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.DAWN_BERRIES.get(), 2));
            assertTrue(spriteling.interact(player, InteractionHand.MAIN_HAND).consumesAction());
            assertFalse(spriteling.interact(player, InteractionHand.MAIN_HAND).consumesAction(), "already fed");
            assertEquals(1, player.getMainHandItem().getCount());
            // An awkward potion is refused, and only the water potion is accepted.
            player.setItemInHand(InteractionHand.MAIN_HAND, PotionContents.createItemStack(Items.POTION, Potions.AWKWARD));
            assertFalse(spriteling.interact(player, InteractionHand.MAIN_HAND).consumesAction(), "only water quenches it");
            player.setItemInHand(InteractionHand.MAIN_HAND, PotionContents.createItemStack(Items.POTION, Potions.WATER));
            assertTrue(spriteling.interact(player, InteractionHand.MAIN_HAND).consumesAction());
            // The stage must have risen within 249 ticks of the water.
            for (int i = 0; i < 249; i++) spriteling.tick();
            assertEquals(stage, spriteling.getStage());
        }
        // After stage 3 the spriteling gets up to 6000 ticks to be removed, and the level must
        // then hold exactly one ancient sprite.
        for (int i = 0; i < 6000 && !spriteling.isRemoved(); i++) spriteling.tick();
        assertTrue(spriteling.isRemoved());
        assertEquals(1, level.getAllEntities().stream().filter(SpriteEntity.class::isInstance).count());
    }

    private static List<ItemEntity> gifts(ServerLevel level) {
        // Takes every item entity the level returns; the sprite tests add no other items, so each
        // one counts as a gift.
        return level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
    }
}

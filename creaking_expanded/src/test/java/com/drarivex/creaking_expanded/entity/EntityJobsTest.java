/*
 * Builds small test worlds and checks how the mod's mobs spawn and behave by ticking them
 * directly. On spawn, each type must get its health, spawn placement and data variant. The pale
 * creeper must swell, explode and back off; the pale eye must follow day and night and teleport
 * when hurt; the creaking guard must wake, freeze and take a shield; and three pale monsters must
 * hold back near a creaking. spawn runs finalizeSpawn before adding the mob, player places a
 * player at height 0, and tickUntil ticks only the entity it is given, so every other entity stays
 * still unless a test ticks it.
 */
package com.drarivex.creaking_expanded.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.Test;

/** Spawning, spawn placements and the AI of the pale monsters and the creaking guard. */
class EntityJobsTest {
    /**
     * Day-time values for setDayTime: in the vanilla day cycle, 18000 falls at night and 1000 in
     * the morning.
     */
    private static final long NIGHT = 18000, DAY = 1000;

    private static <T extends Mob> T spawn(EntityType<T> type, ServerLevel level, double x, double z) {
        T mob = type.create(level, EntitySpawnReason.NATURAL);
        mob.setPos(x, 0, z);
        // finalizeSpawn runs before addFreshEntity, so whatever spawn sets, such as the variant,
        // is in place when the mob enters the level; the last argument is the optional spawn group
        // data.
        mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), EntitySpawnReason.NATURAL, null);
        level.addFreshEntity(mob);
        return mob;
    }

    private static Player player(ServerLevel level, double x, double z) {
        Player player = new Player(level);
        player.setPos(x, 0, z);
        level.addFreshEntity(player);
        return player;
    }

    /** Ticks the mob until the condition holds; false if it never does within max ticks. */
    private static boolean tickUntil(Entity mob, int max, BooleanSupplier done) {
        // Checks the condition before each tick and stops as soon as it holds; with max 31 the mob
        // gets at most 31 ticks, and the final check after the loop still counts a condition met
        // on the last tick.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) mob.tick();
        return done.getAsBoolean();
    }

    /** Every entity type spawns with its registered attributes and, where it has one, the variant from the data; the four pale monsters have spawn placements. */
    @Test
    void everyTypeSpawnsWithAttributesAndVariant() throws Exception {
        Launcher.boot();
        ServerLevel level = new ServerLevel();
        // Pairs the expected health with a variant path and a getter for the variant holder; a
        // null variant, as for the spriteling, skips the variant check.
        record Expect(float health, String variant, Function<Entity, Holder<?>> get) {}
        Map<EntityType<? extends Mob>, Expect> all = Map.of(
                EntityRegistry.FRIENDLY_CREAKING.get(), new Expect(40, "creaking_golem", e -> ((CreakingGolem) e).getVariant()),
                EntityRegistry.PALE_EYE.get(), new Expect(30, "pale_eye", e -> ((PaleEyeEntity) e).getVariant()),
                EntityRegistry.ANCIENT_SPRITE.get(), new Expect(50, "ancient_sprite", e -> ((SpriteEntity) e).getVariant()),
                EntityRegistry.PALE_CREEPER.get(), new Expect(20, "pale_creeper", e -> ((PaleCreeperEntity) e).getVariant()),
                EntityRegistry.SPRITELING.get(), new Expect(32, null, null),
                EntityRegistry.PALE_SPIDER.get(), new Expect(16, "garden_spider", e -> ((PaleSpiderEntity) e).getVariant()),
                EntityRegistry.PALE_SKELETON.get(), new Expect(20, "cloaked", e -> ((PaleSkeletonEntity) e).getVariant()),
                EntityRegistry.PALE_ZOMBIE.get(), new Expect(20, "overgrowth", e -> ((PaleZombieEntity) e).getVariant()));
        // Only these four types may have a spawn placement, and every other type in the map must
        // have none.
        List<EntityType<?>> paleMonsters = List.of(EntityRegistry.PALE_CREEPER.get(), EntityRegistry.PALE_SPIDER.get(), EntityRegistry.PALE_SKELETON.get(), EntityRegistry.PALE_ZOMBIE.get());
        all.forEach((type, expect) -> {
            Mob mob = spawn(type, level, 0, 0);
            assertEquals(expect.health(), mob.getHealth(), type.toString());
            // Checked in both directions: a pale monster without a placement fails, and so does
            // any other type that has one.
            assertEquals(paleMonsters.contains(type), SpawnPlacements.hasPlacement(type), "spawn placement of " + type);
            if (expect.variant() != null) {
                // Goes through the holder's registry key, so the variant must be a registered
                // entry, and compares its full id with the mod namespace plus the expected path.
                assertEquals("creaking_expanded:" + expect.variant(), expect.get().apply(mob).unwrapKey().orElseThrow().identifier().toString());
            }
        });
        // A new guard's variant must point, through its Item() holder, at the cracked resin item,
        // the same item used later to give it a shield.
        assertEquals(ItemRegistry.CRACKED_RESIN.get(), spawn(EntityRegistry.FRIENDLY_CREAKING.get(), level, 0, 0).getVariant().value().Item().value());
    }

    /** A pale creeper swells near its target and explodes, leaving pale moss and fogging those caught outside the pale garden; it stops when the target leaves. */
    @Test
    void paleCreeperSwellsExplodesAndStops() throws Exception {
        Launcher.boot();
        // Runs the same blast twice, first in the default biome and then with the whole level set
        // to pale garden, so the fog result can be compared.
        for (boolean paleGarden : new boolean[] {false, true}) {
            ServerLevel level = new ServerLevel();
            if (paleGarden) level.setDefaultBiome(Biomes.PALE_GARDEN);
            // A 9 by 9 stone floor one block below spawn height, giving the blast a block under
            // the creeper to turn into pale moss.
            for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-4, -1, -4), new BlockPos(4, -1, 4))) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
            PaleCreeperEntity creeper = spawn(EntityRegistry.PALE_CREEPER.get(), level, 0, 0);
            Player player = player(level, 2, 0);
            // A positive swell direction means the creeper has started to swell at the player two
            // blocks away.
            assertTrue(tickUntil(creeper, 200, () -> creeper.getSwellDir() > 0));
            player.setPos(5, 0, 0);
            // The player now stands five blocks away, still inside the range, so the swell goes on
            // and the creeper must explode and be removed within 31 ticks.
            assertTrue(tickUntil(creeper, 31, creeper::isRemoved), "swells on within 7 blocks and explodes");
            assertTrue(player.getHealth() < 20);
            assertTrue(level.getBlockState(creeper.blockPosition().below()).is(Blocks.PALE_MOSS_BLOCK), "the blast leaves pale moss");
            // The player must carry the fog effect exactly when the level is not a pale garden.
            assertEquals(!paleGarden, player.hasEffect(MobEffectRegistry.FOGGY.getDelegate()), "fog only outside the safe biome");
        }
        // A third level: here the creeper must stop swelling and must not explode once the player
        // leaves.
        ServerLevel level = new ServerLevel();
        PaleCreeperEntity creeper = spawn(EntityRegistry.PALE_CREEPER.get(), level, 0, 0);
        Player player = player(level, 2, 0);
        assertTrue(tickUntil(creeper, 200, () -> creeper.getSwellDir() > 0));
        // Ten more ticks of swelling first, so part of the fuse is used up before the player moves
        // away.
        for (int i = 0; i < 10; i++) creeper.tick();
        player.setPos(10, 0, 0);
        creeper.tick();
        // Ten blocks is out of range, so a single tick must turn the swell direction to -1.
        assertEquals(-1, creeper.getSwellDir());
        // 40 ticks is longer than the 31 the earlier blast needed, yet the creeper must still be
        // present, with its swelling back to zero and the player at full health.
        for (int i = 0; i < 40; i++) creeper.tick();
        assertFalse(creeper.isRemoved());
        assertEquals(0, creeper.getSwelling(1), 1e-6);
        assertEquals(20, player.getHealth());
        Entity bolt = EntityType.LIGHTNING_BOLT.create(level);
        bolt.setPos(creeper.getX() + 2, 0, creeper.getZ());
        level.addFreshEntity(bolt);
        bolt.tick();
        // A lightning bolt two blocks away, ticked once, must leave the creeper powered.
        assertTrue(creeper.isPowered(), "lightning charges it");
    }

    /** A pale eye stays shut and unhurt by day, opens and beams its target at night, and may teleport when badly hurt. */
    @Test
    void paleEyeOpensBeamsAndTeleports() throws Exception {
        Launcher.boot();
        ServerLevel level = new ServerLevel();
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-8, -1, -8), new BlockPos(8, -1, 8))) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        level.setDayTime(DAY);
        PaleEyeEntity eye = spawn(EntityRegistry.PALE_EYE.get(), level, 0.5, 0.5);
        Player player = player(level, 4, 0);
        // By day it still takes the player as its target; the next checks show that it only
        // refuses to open and to take damage.
        assertTrue(tickUntil(eye, 200, () -> eye.getTarget() == player));
        eye.tick();
        assertFalse(eye.isOpen(), "the variant does not open by day");
        // hurtServer returns false and health stays at 30, so the shut eye takes no damage by day.
        assertFalse(eye.hurtServer(level, eye.damageSources().playerAttack(player), 5));
        assertEquals(30, eye.getHealth());

        level.setDayTime(NIGHT);
        eye.tick();
        // After the switch to night, one tick is enough to open it.
        assertTrue(eye.isOpen());
        assertTrue(tickUntil(eye, 80, () -> player.getHealth() < 20), "the beam hits once charged");
        // The beam must land within 80 ticks and take exactly 6 health, from 20 down to 14.
        assertEquals(14, player.getHealth(), 1e-4);

        BlockPos start = eye.blockPosition();
        // Before each tick the condition resets the eye to 10 health and the player to 20, then
        // hurts the eye by 1, so the eye stays badly hurt without dying; the eye gets up to 300
        // chances because a teleport is not certain on any single hit.
        assertTrue(tickUntil(eye, 300, () -> {
            eye.setHealth(10);
            player.setHealth(20);
            eye.hurtServer(level, eye.damageSources().playerAttack(player), 1);
            return !eye.blockPosition().equals(start);
        }), "a hurt eye that can teleport jumps away");
        // The new spot must be air with a solid block beneath it, a place the eye can stand.
        assertTrue(level.getBlockState(eye.blockPosition()).isAir());
        assertFalse(level.getBlockState(eye.blockPosition().below()).isAir());
    }

    /** The creaking guard wakes at night, freezes while watched, takes a shield from its variant's item and fights enemies outside its tag. */
    @Test
    void creakingGuardActsAsItsCodeSays() throws Exception {
        Launcher.boot();
        ServerLevel level = new ServerLevel();
        level.setDayTime(NIGHT);
        CreakingGolem guard = spawn(EntityRegistry.FRIENDLY_CREAKING.get(), level, 0, 0);
        // A pale creeper one block away: after 100 ticks the guard must be awake and free to move,
        // yet still without a target, because the creeper is in the tag it spares.
        spawn(EntityRegistry.PALE_CREEPER.get(), level, 1, 0);
        for (int i = 0; i < 100; i++) guard.tick();
        assertTrue(guard.isActive() && guard.canMove());
        assertNull(guard.getTarget(), "a tagged creeper is never a target");

        Player player = player(level, 0, -5);
        // The player stands five blocks to the north, where yaw 0 faces south toward the guard,
        // and is pitched slightly down; one tick must freeze the guard.
        player.setXRot(15);
        guard.tick();
        assertFalse(guard.canMove(), "frozen while a player looks at it");
        // Yaw 180 faces north, away from the guard, so it may move again.
        player.setYRot(180);
        guard.tick();
        assertTrue(guard.canMove());

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.CRACKED_RESIN.get()));
        // Cracked resin is this guard's variant item, so using it on the guard must consume the
        // action and give a shield.
        assertTrue(guard.interact(player, InteractionHand.MAIN_HAND).consumesAction());
        assertTrue(guard.isShielded());
        // genericKill bypasses invulnerability, so it deals damage (true) yet leaves the shield in
        // place.
        assertTrue(guard.hurtServer(level, guard.damageSources().genericKill(), 5));
        assertTrue(guard.isShielded(), "damage past invulnerability leaves the shield");
        // A plain generic hit is blocked (false) and uses up the shield, so the next one lands;
        // health ends at 30, which is 40 minus the two hits of 5 that landed.
        assertFalse(guard.hurtServer(level, guard.damageSources().generic(), 5));
        assertFalse(guard.isShielded());
        assertTrue(guard.hurtServer(level, guard.damageSources().generic(), 5));
        assertEquals(30, guard.getHealth());

        // A pale zombie 1.4 blocks to the west, close enough for a melee hit and outside the tag
        // the guard spares.
        LivingEntity zombie = spawn(EntityRegistry.PALE_ZOMBIE.get(), level, -1.4, 0);
        assertTrue(tickUntil(guard, 200, () -> guard.getTarget() == zombie));
        // The guard must bring the zombie below 20 health within 40 more ticks.
        assertTrue(tickUntil(guard, 40, () -> zombie.getHealth() < 20), "it hits the enemy");
        level.setDayTime(DAY);
        guard.tick();
        // Back to day: one tick must make the guard both inactive and unable to move.
        assertFalse(guard.isActive() || guard.canMove(), "inactive by day");
    }

    /** Spider, cloaked and overgrowth hunt players, but leave alone one with a creaking within 16 blocks. */
    @Test
    void paleMonstersSpareThoseNearACreaking() throws Exception {
        Launcher.boot();
        // The same check runs for each of the three types, each in its own level.
        for (EntityType<? extends Monster> type : List.of(EntityRegistry.PALE_SPIDER.get(), EntityRegistry.PALE_SKELETON.get(), EntityRegistry.PALE_ZOMBIE.get())) {
            ServerLevel level = new ServerLevel();
            Monster monster = spawn(type, level, 0, 0);
            Player player = player(level, 1, 0);
            // A vanilla creaking 12 blocks away, inside the 16-block range, while the player
            // stands one block from the monster.
            Mob creaking = spawn(EntityType.CREAKING, level, 12, 0);
            for (int i = 0; i < 200; i++) monster.tick();
            assertNull(monster.getTarget(), type.toString());
            creaking.discard();
            // Once the creaking is discarded, the monster must target the player within 200 ticks
            // and hurt it within 40 more.
            assertTrue(tickUntil(monster, 200, () -> monster.getTarget() == player), type.toString());
            assertTrue(tickUntil(monster, 40, () -> player.getHealth() < 20), type + " attacks");
        }
    }
}

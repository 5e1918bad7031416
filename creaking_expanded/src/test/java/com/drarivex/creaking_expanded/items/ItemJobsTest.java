/*
 * Boots the game once, then checks the mod's items against live registries and a test world. Each
 * registered item must be the same object the item registry holds under its id, torches and
 * berries must place their blocks, each spawn egg must make only its own entity, and a spriteling
 * must go into a bucket and come back out with its age, stage and hunger. useOn builds a hit on
 * the centre of a block face and hands it to the held item's own useOn, so placement and spawning
 * run through the items' code. The tests that count entities each make their own level, so earlier
 * spawns do not mix in.
 */
package com.drarivex.creaking_expanded.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's items: registration and properties, block placement, spawn eggs and the spriteling bucket. */
class ItemJobsTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    /** Uses the player's main-hand stack on the given face of pos. */
    private static void useOn(Player player, BlockPos pos, Direction face) {
        // Aims at the block's centre on the given face; the false flag marks the hit as not inside
        // the block.
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        // Calls Item.useOn directly, without the player's usual interaction path; the result is
        // ignored, and the tests check the world instead.
        player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    @Test
    void everyItemRegistersUnderItsIdWithItsProperties() {
        // Covers both ITEMS and WOODS; each item's toString must equal its registered id, which
        // fails if the id set in its properties differs from the name it was registered under.
        Stream.concat(ItemRegistry.ITEMS.getEntries().stream(), ItemRegistry.WOODS.getEntries().stream()).forEach(entry -> {
            assertSame(entry.get(), BuiltInRegistries.ITEM.getValue(entry.getId()));
            assertEquals(entry.getId().toString(), entry.get().toString(), "setId differs from the registered name");
        });

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        // Flag 3 is the usual block-update plus client-notify flag.
        level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.RESIN_TORCH.get()));
        // A torch used on the top face must place the standing torch in the block above.
        useOn(player, BlockPos.ZERO, Direction.UP);
        assertSame(BlockRegistry.RESIN_TORCH.get(), level.getBlockState(BlockPos.ZERO.above()).getBlock());
        // A fresh stack, since the first use may have taken the torch; a side face gives the wall
        // torch in the block to the east.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.RESIN_TORCH.get()));
        useOn(player, BlockPos.ZERO, Direction.EAST);
        assertSame(BlockRegistry.RESIN_WALL_TORCH.get(), level.getBlockState(BlockPos.ZERO.offset(1, 0, 0)).getBlock());
        // Each berry gets its own stone block, at x 10 and then 11, and both berries must place
        // the same thorn bush.
        int x = 10;
        for (Item berries : List.of(ItemRegistry.DAWN_BERRIES.get(), ItemRegistry.DUSK_BERRIES.get())) {
            BlockPos ground = new BlockPos(x++, 0, 0);
            level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(berries));
            useOn(player, ground, Direction.UP);
            assertSame(BlockRegistry.THORN_BUSH.get(), level.getBlockState(ground.above()).getBlock());
        }
    }

    @Test
    void eachSpawnEggSpawnsItsEntity() {
        // Each pair is an egg and the entity it must spawn; the pairs are stored as List<Object>,
        // so the egg is cast back to Item when used.
        List<List<Object>> eggs = List.of(
                List.of(ItemRegistry.PALE_CREEPER_SPAWN_EGG.get(), EntityRegistry.PALE_CREEPER.get()),
                List.of(ItemRegistry.PALE_EYE_SPAWN_EGG.get(), EntityRegistry.PALE_EYE.get()),
                List.of(ItemRegistry.ANCIENT_SPRITE_SPAWN_EGG.get(), EntityRegistry.ANCIENT_SPRITE.get()),
                List.of(ItemRegistry.PALE_SPIDER_SPAWN_EGG.get(), EntityRegistry.PALE_SPIDER.get()),
                List.of(ItemRegistry.PALE_SKELETON_SPAWN_EGG.get(), EntityRegistry.PALE_SKELETON.get()),
                List.of(ItemRegistry.PALE_ZOMBIE_SPAWN_EGG.get(), EntityRegistry.PALE_ZOMBIE.get()),
                List.of(ItemRegistry.SPRITELING_SPAWN_EGG.get(), EntityRegistry.SPRITELING.get()));
        for (List<Object> egg : eggs) {
            ServerLevel level = new ServerLevel();
            Player player = new Player(level);
            level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack((Item) egg.get(0)));
            useOn(player, BlockPos.ZERO, Direction.UP);
            // Lists the types of every entity except players; it must hold only the expected type,
            // so an egg that spawns none or two also fails.
            List<EntityType<?>> spawned = level.getAllEntities().stream().filter(e -> !(e instanceof Player)).<EntityType<?>>map(e -> e.getType()).toList();
            assertEquals(List.of(egg.get(1)), spawned, egg.get(0) + " spawned the wrong entity");
        }
    }

    @Test
    void spritelingBucketPicksUpAndReleasesASpritelingKeepingAgeStageAndHunger() {
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
        SpritelingEntity spriteling = EntityRegistry.SPRITELING.get().create(level);
        CompoundTag saved = new CompoundTag();
        saved.putInt("Age", 7000);
        saved.putInt("Stage", 2);
        // Loads the spriteling from a hand-built bucket tag with Age 7000 and Stage 2, and marks
        // it unfed before it enters the level.
        spriteling.loadFromBucketTag(saved);
        spriteling.setHasFood(false);
        level.addFreshEntity(spriteling);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET));
        // Using an empty bucket on it must remove it and leave a spriteling bucket in the main
        // hand.
        spriteling.interact(player, InteractionHand.MAIN_HAND);
        assertTrue(spriteling.isRemoved());
        ItemStack bucket = player.getMainHandItem();
        assertSame(ItemRegistry.SPRITELING_BUCKET.get(), bucket.getItem());
        CompoundTag data = bucket.get(DataComponents.BUCKET_ENTITY_DATA).copyTag();
        // getIntOr gives 0 when the key is missing, which would fail the check against 7000.
        assertEquals(7000, data.getIntOr("Age", 0));

        // Releases it on the top face of the stone.
        useOn(player, BlockPos.ZERO, Direction.UP);
        // Picks the first spriteling that has not been removed, which must be the released one,
        // because the picked-up one is gone.
        SpritelingEntity released = (SpritelingEntity) level.getAllEntities().stream().filter(e -> e instanceof SpritelingEntity && !e.isRemoved()).findFirst().orElseThrow();
        assertEquals(2, released.getStage());
        assertFalse(released.hasFood(), "still waiting to be fed");
        // It must stand in the block above the stone, and the hand goes back to an empty bucket.
        assertEquals(BlockPos.ZERO.above(), released.blockPosition());
        assertSame(Items.BUCKET, player.getMainHandItem().getItem());
        // Picking the released one up again shows its age came back from the bucket.
        spriteling = released;
        spriteling.interact(player, InteractionHand.MAIN_HAND);
        // The new bucket's age is read back the same way as the first.
        assertEquals(7000, player.getMainHandItem().get(DataComponents.BUCKET_ENTITY_DATA).copyTag().getIntOr("Age", 0));
    }
}

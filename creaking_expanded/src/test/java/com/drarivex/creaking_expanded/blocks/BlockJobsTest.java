/*
 * Tests the mod's blocks as the game host drives them: random ticks, scheduled ticks run through
 * advanceTime, right-click use with an item, item placement, bonemeal and entities standing
 * inside. Each test starts from a fresh booted level with one player. Shared helpers place a block
 * on a stone base, simulate a right-click, and toggle the level's creaking-active environment
 * attribute, which several blocks read. The tests cover resin torches and lanterns that light with
 * creaking and pass that state to neighbours, eyeshrooms, pale pumpkins, twilight bushes and the
 * spriteling egg. A last test checks that block registry ids match each block's properties and
 * loot table.
 */
package com.drarivex.creaking_expanded.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.ItemRegistry;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.CommonHooks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's blocks as the host drives them: random and scheduled ticks, use, placement, bonemeal, entities inside. */
class BlockJobsTest {
    private final BlockPos a = new BlockPos(0, 64, 0);
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void boot() throws Exception {
        Launcher.boot();
        level = new ServerLevel();
        player = new Player(level);
        level.addFreshEntity(player);
    }

    /** A right-click as the host makes it: the game event first, then the block's own use. */
    private void use(BlockPos pos, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        CommonHooks.onRightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit);
        level.getBlockState(pos).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
    }

    /**
     * Puts stone under the block first so blocks that need support below can stay; the stone
     * replaces whatever was at pos.below().
     */
    private void set(BlockPos pos, Block block) {
        level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    private Block at(BlockPos pos) {
        return level.getBlockState(pos).getBlock();
    }

    /**
     * Flips the level-wide CREAKING_ACTIVE attribute; torches, lanterns and eyeshrooms react to it
     * on their random ticks.
     */
    private void creaking(boolean active) {
        level.environmentAttributes().set(EnvironmentAttributes.CREAKING_ACTIVE, active);
    }

    @Test
    void resinTorchFollowsCreakingSpreadsAndIsFrozenByResinBrickUntilAHoe() {
        // b is two blocks east of a, the neighbour that a's change must reach.
        BlockPos b = a.offset(2, 0, 0);
        set(a, BlockRegistry.RESIN_TORCH.get());
        set(b, BlockRegistry.RESIN_TORCH.get());
        creaking(true);
        // Only a gets a random tick; b may change only through a spreading to it, which the 25
        // ticks of advanceTime give time for.
        level.randomTick(a);
        assertTrue(level.getBlockState(a).getValue(ResinTorchBlock.LIT));
        assertFalse(level.getBlockState(b).getValue(ResinTorchBlock.LIT));
        level.advanceTime(25);
        assertTrue(level.getBlockState(b).getValue(ResinTorchBlock.LIT), "the neighbour follows");

        // A resin brick on a torch sets STABLE and uses up one of the two bricks.
        ItemStack bricks = new ItemStack(Items.RESIN_BRICK, 2);
        use(a, bricks);
        assertTrue(level.getBlockState(a).getValue(ResinTorchBlock.STABLE));
        assertEquals(1, bricks.getCount());
        // With creaking off, random ticks put out b, but a stays lit because it is stable, even
        // after 50 more ticks.
        creaking(false);
        level.randomTick(a);
        level.randomTick(b);
        level.advanceTime(50);
        assertTrue(level.getBlockState(a).getValue(ResinTorchBlock.LIT), "a stable torch stays lit");
        assertFalse(level.getBlockState(b).getValue(ResinTorchBlock.LIT));

        // A hoe clears STABLE and takes one point of damage; the next random tick then puts the
        // torch out, since creaking is still off.
        ItemStack hoe = new ItemStack(Items.IRON_HOE);
        use(a, hoe);
        assertFalse(level.getBlockState(a).getValue(ResinTorchBlock.STABLE));
        assertEquals(1, hoe.getDamageValue());
        level.randomTick(a);
        assertFalse(level.getBlockState(a).getValue(ResinTorchBlock.LIT));
    }

    @Test
    void pottedEyeshroomOpensAndClosesWhereThePatrolGateAllows() {
        set(a, BlockRegistry.POTTED_CLOSED_EYESHROOM.get());
        creaking(true);
        level.randomTick(a);
        assertEquals(BlockRegistry.POTTED_OPEN_EYESHROOM.get(), at(a));
        creaking(false);
        level.randomTick(a);
        assertEquals(BlockRegistry.POTTED_CLOSED_EYESHROOM.get(), at(a));
        // With CAN_PILLAGER_PATROL_SPAWN off, the pot stays closed even while creaking is active,
        // so opening needs both attributes.
        level.environmentAttributes().set(EnvironmentAttributes.CAN_PILLAGER_PATROL_SPAWN, false);
        creaking(true);
        level.randomTick(a);
        assertEquals(BlockRegistry.POTTED_CLOSED_EYESHROOM.get(), at(a));
    }

    @Test
    void eyeshroomsToggleAndSpreadStableOnesStayAndBonemealGrowsHugePaleMushrooms() {
        // b sits two east of a as the neighbour that a's change must reach; c sits ten west and d
        // ten north.
        BlockPos b = a.offset(2, 0, 0), c = a.offset(-10, 0, 0), d = a.offset(0, 0, -10);
        set(a, BlockRegistry.CLOSED_EYESHROOM.get());
        set(b, BlockRegistry.CLOSED_EYESHROOM.get());
        set(c, BlockRegistry.CLOSED_EYESHROOM.get());
        // A resin brick swaps c for the separate stable closed eyeshroom block rather than setting
        // a property.
        use(c, new ItemStack(Items.RESIN_BRICK));
        assertEquals(BlockRegistry.STABLE_CLOSED_EYESHROOM.get(), at(c));
        creaking(true);
        // c gets a random tick with creaking on but stays closed because it is stable, while b
        // opens without a tick of its own.
        level.randomTick(a);
        level.randomTick(c);
        level.advanceTime(25);
        assertEquals(BlockRegistry.OPEN_EYESHROOM.get(), at(a));
        assertEquals(BlockRegistry.OPEN_EYESHROOM.get(), at(b));
        assertEquals(BlockRegistry.STABLE_CLOSED_EYESHROOM.get(), at(c));

        // Bonemeal grows a creaking-mushroom cap on the open eyeshroom and a pale-mushroom cap on
        // the stable closed one.
        grow(a, BlockRegistry.CREAKING_MUSHROOM_BLOCK.get());
        grow(c, BlockRegistry.PALE_MUSHROOM_BLOCK.get());
        set(d, BlockRegistry.CLOSED_EYESHROOM.get());
        // Stone two blocks above d leaves no room to grow, so bonemeal must leave the eyeshroom in
        // place.
        level.setBlock(d.above(2), Blocks.STONE.defaultBlockState(), 3);
        ((ModFlowerBlock) at(d)).performBonemeal(level, level.getRandom(), d, level.getBlockState(d));
        assertEquals(BlockRegistry.CLOSED_EYESHROOM.get(), at(d), "an obstructed eyeshroom is put back");
    }

    /**
     * Bonemeals the eyeshroom at pos, expects a mushroom stem there, and looks for cap blocks at
     * some height h from 4 to 6; for h = 5 that means caps at pos.above(5) and two blocks east of
     * it.
     */
    private void grow(BlockPos pos, Block cap) {
        ((ModFlowerBlock) at(pos)).performBonemeal(level, level.getRandom(), pos, level.getBlockState(pos));
        assertEquals(Blocks.MUSHROOM_STEM, at(pos));
        assertTrue(IntStream.rangeClosed(4, 6).anyMatch(h -> at(pos.above(h)) == cap && at(pos.above(h).offset(2, 0, 0)) == cap));
    }

    @Test
    void palePumpkinStemGrowsAPalePumpkinThatShearsCarve() {
        // Farmland under the stem and dirt under each of its four neighbours give the fruit ground
        // on whichever side the stem picks.
        level.setBlock(a.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        for (Direction side : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
            level.setBlock(a.relative(side).below(), Blocks.DIRT.defaultBlockState(), 3);
        }
        level.setBlock(a, BlockRegistry.PALE_PUMPKIN_STEM.get().defaultBlockState(), 3);
        // Random-ticks up to 1000 times, stopping once the stem turns into the attached stem; the
        // fruit then lies on the side its FACING points to.
        for (int i = 0; i < 1000 && at(a) != BlockRegistry.ATTACHED_PALE_PUMPKIN_STEM.get(); i++) {
            level.randomTick(a);
        }
        BlockPos fruit = a.relative(level.getBlockState(a).getValue(net.minecraft.world.level.block.AttachedStemBlock.FACING));
        assertEquals(BlockRegistry.PALE_PUMPKIN.get(), at(fruit));

        // Shears carve the pumpkin to face away from the player's facing and drop seeds; the
        // counts over all seed item entities within two blocks must add up to 4, however the drop
        // is split.
        use(fruit, new ItemStack(Items.SHEARS));
        assertEquals(BlockRegistry.CARVED_PALE_PUMPKIN.get(), at(fruit));
        assertEquals(player.getDirection().getOpposite(), level.getBlockState(fruit).getValue(PaleCarvedPumpkin.FACING));
        assertEquals(4, level.getEntitiesOfClass(ItemEntity.class, new net.minecraft.world.phys.AABB(fruit).inflate(2)).stream()
                .filter(e -> e.getItem().is(ItemRegistry.PALE_PUMPKIN_SEEDS.get())).mapToInt(e -> e.getItem().getCount()).sum());
    }

    @Test
    void carvedPalePumpkinAndJackOLanternsFaceThePlacerAndLight() {
        level.setBlock(a, Blocks.STONE.defaultBlockState(), 3);
        // Yaw 90 faces west, so each placed block must face east.
        player.setYRot(90.0F);
        List<Block> blocks = List.of(BlockRegistry.CARVED_PALE_PUMPKIN.get(), BlockRegistry.PALE_JACK_O_LANTERN.get(), BlockRegistry.SOUL_PALE_JACK_O_LANTERN.get());
        List<Integer> light = List.of(0, 15, 10);
        // Each pass clicks the top of the previous block, so the three blocks stack at a+1, a+2
        // and a+3 and must emit light 0, 15 and 10.
        for (int i = 0; i < blocks.size(); i++) {
            BlockPos pos = a.above(i);
            ItemStack stack = new ItemStack(blocks.get(i).asItem());
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
            BlockState placed = level.getBlockState(pos.above());
            assertEquals(blocks.get(i), placed.getBlock());
            assertEquals(player.getDirection().getOpposite(), placed.getValue(PaleCarvedPumpkin.FACING));
            assertEquals(light.get(i), placed.getLightEmission());
        }
    }

    @Test
    void twilightBushGrowsDawnOrDuskBerriesAndHurtsWhatItsTagDoesNotSpare() {
        set(a, BlockRegistry.THORN_BUSH.get());
        // Time 1000 must grow only dawn berries, and time 14000 only dusk berries.
        for (long time : new long[]{1000L, 14000L}) {
            level.setDayTime(time);
            // Ticks until the bush stops ticking randomly, which marks grown berries, with a cap
            // of 500 tries; the second pass needs the bush harvested in the first to grow again.
            for (int i = 0; i < 500 && level.getBlockState(a).isRandomlyTicking(); i++) {
                level.randomTick(a);
            }
            boolean dawn = level.getBlockState(a).getValue(TwilightBushBlock.DAWN_BERRIES);
            assertEquals(time == 1000L, dawn);
            assertEquals(time != 1000L, level.getBlockState(a).getValue(TwilightBushBlock.DUSK_BERRIES));
            // Picking with no item must drop the berries that matched the time of day.
            level.getBlockState(a).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(a), Direction.UP, a, false));
            assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item
                    && item.getItem().is((dawn ? ItemRegistry.DAWN_BERRIES : ItemRegistry.DUSK_BERRIES).get())));
        }
        // The spriteling is created but never added to the level; it serves only as an entity
        // inside the bush.
        SpritelingEntity spriteling = EntityRegistry.SPRITELING.get().create(level, EntitySpawnReason.COMMAND);
        float playerHealth = player.getHealth(), spritelingHealth = spriteling.getHealth();
        // The bush costs the player 1 health but spares the spriteling.
        level.getBlockState(a).entityInside(level, a, player, InsideBlockEffectApplier.NOOP, false);
        level.getBlockState(a).entityInside(level, a, spriteling, InsideBlockEffectApplier.NOOP, false);
        assertEquals(playerHealth - 1.0F, player.getHealth());
        assertEquals(spritelingHealth, spriteling.getHealth());
    }

    @Test
    void spritelingSeedHatchesASpritelingInADay() {
        set(a, BlockRegistry.SPRITELING_EGG.get());
        // Two steps of 3 * 4300 = 12900 ticks each: after the first HATCH is 1; after the second,
        // 25800 ticks in all, the egg is gone and exactly one spriteling exists.
        level.advanceTime(3 * 4300);
        assertEquals(1, level.getBlockState(a).getValue(SpritelingEggBlock.HATCH));
        level.advanceTime(3 * 4300);
        assertTrue(level.getBlockState(a).isAir());
        assertEquals(1, level.getAllEntities().stream().filter(e -> e instanceof SpritelingEntity).count());
    }

    @Test
    void resinLanternHangsLightsWithCreakingAndSpreads() {
        BlockPos b = a.offset(2, 0, 0);
        // Stone above a gives the lantern a ceiling; looking straight up at pitch -90 and clicking
        // the DOWN face places it hanging.
        level.setBlock(a.above(), Blocks.STONE.defaultBlockState(), 3);
        player.setXRot(-90.0F);
        ItemStack stack = new ItemStack(BlockRegistry.RESIN_LANTERN.get().asItem());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(a), Direction.DOWN, a, false)));
        assertTrue(level.getBlockState(a).getValue(ResinLanternBlock.HANGING));
        level.setBlock(b.above(), Blocks.STONE.defaultBlockState(), 3);
        // b copies a's hanging state under its own stone, then one creaking random tick of a
        // lights a to 15 and spreads to b within 25 ticks.
        level.setBlock(b, level.getBlockState(a), 3);
        creaking(true);
        level.randomTick(a);
        level.advanceTime(25);
        assertEquals(15, level.getBlockState(a).getLightEmission());
        assertTrue(level.getBlockState(b).getValue(ResinLanternBlock.LIT));
        // Removing the stone above makes the hanging lantern drop, leaving air.
        level.removeBlock(a.above(), false);
        assertTrue(level.getBlockState(a).isAir(), "a hanging lantern falls without its support");
    }

    @Test
    void buildingBlocksRegisterUnderTheIdTheyAreBuiltWith() {
        // Collects every mod block whose properties id differs from its registry key, so one
        // failure lists them all.
        List<String> mismatched = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("creaking_expanded"))
                .filter(id -> !BuiltInRegistries.BLOCK.getValue(id).properties().id().identifier().equals(id)).map(Object::toString).toList();
        assertEquals(List.of(), mismatched);
        // These five blocks must each use the loot table creaking_expanded:blocks/ followed by
        // their own id.
        for (String id : List.of("stripped_petrified_oak_log", "petrified_bamboo_block", "stripped_petrified_bamboo_block", "potted_twilight_bush", "dried_resin_brick_wall")) {
            Block block = BuiltInRegistries.BLOCK.getValue(net.minecraft.resources.Identifier.fromNamespaceAndPath("creaking_expanded", id));
            assertEquals("creaking_expanded:blocks/" + id, block.getLootTable().orElseThrow().identifier().toString());
        }
    }
}

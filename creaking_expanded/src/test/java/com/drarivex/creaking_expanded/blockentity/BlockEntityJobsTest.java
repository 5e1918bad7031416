/*
 * Tests three block entity tickers in a test ServerLevel. The sight block's redstone output
 * follows whether a nearby player faces it. The night spore fogs nearby players only in its
 * hanging form. The resin campfire cooks items, keeps its progress across a save and reload
 * mid-cook, and burns entities inside it. Each test starts from the setup method, which boots the
 * launcher and a fresh level with one player, then drives ticks itself through tickBlockEntities
 * or advanceTime and checks the results.
 */
package com.drarivex.creaking_expanded.blockentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.blocks.NightSporeBlock;
import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The block entities' tickers, run by the level as the host runs them: sight block, night spore, resin campfire. */
class BlockEntityJobsTest {
    /**
     * The block sits at z 3, so its centre (0.5, 64.5, 3.5) is straight south of the player placed
     * in setup; every test is built around this position.
     */
    private final BlockPos pos = new BlockPos(0, 64, 3);
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void boot() throws Exception {
        Launcher.boot();
        level = new ServerLevel();
        player = new Player(level);
        level.addFreshEntity(player);
        // Eyes at the height of the block's centre, three blocks north of it.
        player.setPos(0.5, 64.5 - player.getEyeHeight(), 0.5);
    }

    /**
     * Runs exactly one ticker pass before reading, so each assertion sees output computed from the
     * positions and rotations set just before it; the signal is read at the east neighbour, pos
     * plus (1, 0, 0).
     */
    private int signal() {
        level.tickBlockEntities();
        return level.getBestNeighborSignal(pos.offset(1, 0, 0));
    }

    @Test
    void sightBlockPowersRedstoneWhileAPlayerLooksAtItOrTheOtherWayWhenInverted() {
        level.setBlock(pos, BlockRegistry.SIGHT_BLOCK.get().defaultBlockState(), 3);
        // Yaw 0 faces south, toward the block; yaw 180 faces north, away from it.
        player.setYRot(0.0F);
        assertEquals(15, signal());
        // Moves the player to z 40.5, 37 blocks from the block.
        player.setPos(0.5, 64.5 - player.getEyeHeight(), 40.5);
        assertEquals(0, signal(), "power drops once no player is near");
        player.setPos(0.5, 64.5 - player.getEyeHeight(), 0.5);
        assertEquals(15, signal());
        // A second player at the same spot facing away shows that one player looking is enough,
        // not that all must look.
        Player away = new Player(level);
        away.setPos(player.getX(), player.getY(), player.getZ());
        away.setYRot(180.0F);
        level.addFreshEntity(away);
        assertEquals(15, signal(), "one player looking is enough");
        player.setYRot(180.0F);
        assertEquals(0, signal());
        // Using the block without an item inverts it: afterwards the signal is 15 while nobody
        // looks and 0 once the player faces it again.
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.NORTH, pos, false));
        assertEquals(15, signal());
        player.setYRot(0.0F);
        assertEquals(0, signal());
    }

    @Test
    void hangingNightblossomFogsPlayersWithinSixteenBlocks() {
        // A second player 37 blocks away checks that the fog stops short of that distance.
        Player far = new Player(level);
        far.setPos(0.5, 64.0, 40.5);
        level.addFreshEntity(far);
        level.setBlock(pos, BlockRegistry.NIGHTBLOSSOM.get().defaultBlockState(), 3);
        level.tickBlockEntities();
        assertFalse(player.hasEffect(MobEffectRegistry.FOGGY), "a standing blossom gives no fog");
        // Only turning the HANGING property on makes the next ticker pass apply fog, lasting 120
        // ticks.
        level.setBlock(pos, level.getBlockState(pos).setValue(NightSporeBlock.HANGING, true), 3);
        level.tickBlockEntities();
        assertEquals(120, player.getEffect(MobEffectRegistry.FOGGY).getDuration());
        assertFalse(far.hasEffect(MobEffectRegistry.FOGGY));
    }

    @Test
    void litResinCampfireLightsCooksWhatIsPutOnItAndBurnsWhoStandsInIt() {
        // A test recipe turns an egg into sugar after 30 ticks, so the timing below can be traced:
        // 20 ticks before the save plus 10 after reach exactly 30.
        level.recipeAccess().addCampfireRecipe(new RecipeHolder<>(Identifier.fromNamespaceAndPath("test", "egg"),
                new CampfireCookingRecipe(Items.EGG, new ItemStack(Items.SUGAR), 30)));
        level.setBlock(pos, BlockRegistry.RESIN_CAMPFIRE.get().defaultBlockState(), 3);
        assertEquals(15, level.getBlockState(pos).getLightEmission());
        ItemStack eggs = new ItemStack(Items.EGG, 5);
        // Five uses with one stack of five eggs; the campfire takes one egg per use until its four
        // slots are full, which leaves one egg.
        for (int i = 0; i < 5; i++) {
            level.getBlockState(pos).useItemOn(eggs, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        }
        assertEquals(1, eggs.getCount(), "four slots");
        level.advanceTime(20);
        // Saving after 20 ticks, replacing the block and loading the tag into the new block entity
        // checks that cooking progress is kept, since 10 more ticks alone would fall short of 30.
        ValueOutput saved = new ValueOutput();
        level.getBlockEntity(pos).saveWithoutMetadata(saved);
        level.removeBlock(pos, false);
        level.setBlock(pos, BlockRegistry.RESIN_CAMPFIRE.get().defaultBlockState(), 3);
        level.getBlockEntity(pos).loadWithComponents(new ValueInput(saved.tag()));
        level.advanceTime(10);
        // Four sugar item entities and four empty slots show that each egg cooked and left its
        // slot.
        assertEquals(4, level.getAllEntities().stream().filter(e -> e instanceof ItemEntity item && item.getItem().is(Items.SUGAR)).count());
        assertTrue(((ResinCampfireBlockEntity) level.getBlockEntity(pos)).getItems().stream().allMatch(ItemStack::isEmpty));
        float health = player.getHealth();
        // Standing in the lit campfire costs the player 3 health.
        level.getBlockState(pos).entityInside(level, pos, player, InsideBlockEffectApplier.NOOP, false);
        assertEquals(health - 3.0F, player.getHealth());
    }

    /** The resin campfire's update tag carries its items to a client's copy. */
    @Test
    void resinCampfireUpdateTagCarriesItsItems() {
        level.setBlock(pos, BlockRegistry.RESIN_CAMPFIRE.get().defaultBlockState(), 3);
        ResinCampfireBlockEntity campfire = (ResinCampfireBlockEntity) level.getBlockEntity(pos);
        campfire.placeFood(player, new ItemStack(Items.EGG), 30);
        // A second block entity, never added to the level, receives only the update tag, so the
        // egg in its slot 0 can only come from that tag.
        ResinCampfireBlockEntity client = new ResinCampfireBlockEntity(pos, campfire.getBlockState());
        client.loadWithComponents(new ValueInput(campfire.getUpdateTag(level.registryAccess())));
        assertTrue(client.getItems().get(0).is(Items.EGG));
    }
}

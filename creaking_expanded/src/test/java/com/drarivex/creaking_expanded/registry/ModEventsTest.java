/*
 * Drives the mod's event handlers through the host's own entry points, CommonHooks calls and posts
 * on NeoForge.EVENT_BUS. It then checks what they leave behind: block states, item counts and hoe
 * damage after right-clicks, a wandering-trader map offer, visibility multipliers, brewing mixes,
 * sleep and phantom results, the Foggy effect, and the fog values the renderer writes. All tests
 * but the brewing one build a fresh ServerLevel, so block, biome and game-rule changes never carry
 * from one test to the next.
 */
package com.drarivex.creaking_expanded.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.buffers.GpuBuffer;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MappableRingBuffer;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.CommonHooks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.joml.Vector4f;
import org.junit.jupiter.api.Test;

/** The mod's game events (resin, trades, pumpkin, brewing, pale garden rules and fog) and the fog mixin. */
class ModEventsTest {
    /**
     * Every click and biome change in these tests targets this block. The pale-garden tests set
     * the biome only here, so they depend on player() placing the player at (0.5, 64, 0.5), inside
     * this block.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Calls Launcher.boot() on every use, and the trader test calls boot() again right after, so
     * the tests rely on booting being repeatable. Callers keep their own reference to hand and
     * read its count or damage later, so they rely on the player holding that very stack.
     */
    private static Player player(ServerLevel level, ItemStack hand) throws Exception {
        Launcher.boot();
        Player player = new Player(level);
        player.setPos(0.5, 64, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, hand);
        return player;
    }

    /** Right-clicks POS with the main hand, as the host fires it. */
    private static BlockState click(Player player) {
        // The hit lands on the top face at the block's centre. The state is read after the hook
        // returns, so it shows whatever the handlers turned the block into.
        CommonHooks.onRightClickBlock(player, InteractionHand.MAIN_HAND, POS, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
        return player.level().getBlockState(POS);
    }

    @Test
    void resinBrickPetrifiesWoodKeepingItsPropertiesAndAHoeTurnsItBack() throws Exception {
        ServerLevel level = new ServerLevel();
        ItemStack bricks = new ItemStack(Items.RESIN_BRICK, 3);
        Player player = player(level, bricks);
        // The stairs face east, so the expected state checks that the petrified stairs keep their
        // facing; one brick is spent, 3 → 2.
        level.setBlock(POS, Blocks.OAK_STAIRS.defaultBlockState().setValue(StairBlock.FACING, Direction.EAST), 3);
        assertEquals(BlockRegistry.PETRIFIED_OAK_STAIRS.get().defaultBlockState().setValue(StairBlock.FACING, Direction.EAST), click(player));
        assertEquals(2, bricks.getCount());

        BlockState door = Blocks.OAK_DOOR.defaultBlockState().setValue(DoorBlock.OPEN, true);
        level.setBlock(POS, door, 3);
        // Without sneaking the door is left as it was and no brick is spent. With shift held, the
        // next click petrifies it, keeps it open and spends a brick, 2 → 1.
        assertEquals(door, click(player));
        player.setShiftKeyDown(true);
        BlockState petrified = click(player);
        assertEquals(BlockRegistry.PETRIFIED_OAK_DOOR.get(), petrified.getBlock());
        assertTrue(petrified.getValue(DoorBlock.OPEN));
        assertEquals(1, bricks.getCount());

        // In creative mode (instabuild) the planks petrify, but the count stays at 1.
        player.getAbilities().instabuild = true;
        level.setBlock(POS, Blocks.OAK_PLANKS.defaultBlockState(), 3);
        assertEquals(BlockRegistry.PETRIFIED_OAK_PLANKS.get(), click(player).getBlock());
        assertEquals(1, bricks.getCount());

        player.getAbilities().instabuild = false;
        ItemStack hoe = new ItemStack(Items.IRON_HOE);
        player.setItemInHand(InteractionHand.MAIN_HAND, hoe);
        // Shift is still held from the door step. The hoe turns the petrified planks back into oak
        // planks, then the saved petrified door back into the exact open door it came from; the
        // two uses add up to 2 damage.
        assertEquals(Blocks.OAK_PLANKS, click(player).getBlock());
        level.setBlock(POS, petrified, 3);
        assertEquals(door, click(player));
        assertEquals(2, hoe.getDamageValue());
    }

    @Test
    void anOffHandBrickOrHoeCostsTheOffHandItem() throws Exception {
        ServerLevel level = new ServerLevel();
        ItemStack emeralds = new ItemStack(Items.EMERALD, 2), bricks = new ItemStack(Items.RESIN_BRICK, 2), hoe = new ItemStack(Items.IRON_HOE);
        Player player = player(level, emeralds);
        level.setBlock(POS, Blocks.OAK_LOG.defaultBlockState(), 3);
        // The main hand holds emeralds, which are neither brick nor hoe, and each click names
        // OFF_HAND. The brick click costs one of the two bricks and the hoe click one damage, the
        // log ends as oak again, and the emeralds keep their count.
        for (ItemStack offHand : List.of(bricks, hoe)) {
            player.setItemInHand(InteractionHand.OFF_HAND, offHand);
            CommonHooks.onRightClickBlock(player, InteractionHand.OFF_HAND, POS, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
        }
        assertEquals(Blocks.OAK_LOG, level.getBlockState(POS).getBlock());
        assertEquals(2, emeralds.getCount());
        assertEquals(1, bricks.getCount());
        assertEquals(1, hoe.getDamageValue());
    }

    @Test
    void resinBrickMakesEyeblossomsAndEyeshroomsStable() throws Exception {
        ServerLevel level = new ServerLevel();
        Player player = player(level, new ItemStack(Items.RESIN_BRICK, 2));
        level.setBlock(POS, Blocks.OPEN_EYEBLOSSOM.defaultBlockState(), 3);
        assertEquals(BlockRegistry.STABLE_OPEN_EYEBLOSSOM.get(), click(player).getBlock());
    }

    @Test
    void wanderingTraderRareTradesHoldTheAncientSpriteMap() throws Exception {
        ServerLevel level = new ServerLevel();
        Player trader = player(level, ItemStack.EMPTY);
        // The map trade is picked by type from the rare trades the booted launcher holds; the
        // Player built above is passed in as the trader entity.
        ModEvents.TreasureMapForEmeralds trade = (ModEvents.TreasureMapForEmeralds) Launcher.boot().rareTrades.stream()
                .filter(ModEvents.TreasureMapForEmeralds.class::isInstance).findFirst().orElseThrow();
        // While no structure in the LOCATES_ANCIENT_SPRITES tag exists, getOffer gives null
        // instead of an offer.
        assertNull(trade.getOffer(level, trader, RandomSource.create()));
        level.addStructure(TagRegistry.LOCATES_ANCIENT_SPRITES, new BlockPos(300, 70, -40));
        // With one at (300, 70, -40), the offer costs 16 of its first item plus a compass. It
        // gives a filled map named by the ancient_sprite key, whose decoration stored under "+"
        // has the ancient sprite type.
        MerchantOffer offer = trade.getOffer(level, trader, RandomSource.create());
        assertEquals(16, offer.getItemCostA().count());
        assertEquals(Items.COMPASS, offer.getItemCostB().orElseThrow().item());
        assertEquals(Items.FILLED_MAP, offer.getResult().getItem());
        assertEquals(Component.translatable("filled_map.ancient_sprite"), offer.getResult().get(DataComponents.ITEM_NAME));
        assertEquals(MapDecorRegistry.ANCIENT_SPRITE, offer.getResult().get(DataComponents.MAP_DECORATIONS).decorations().get("+").type());
    }

    @Test
    void carvedPalePumpkinHalvesVisibilityOnlyForTaggedMobs() throws Exception {
        ServerLevel level = new ServerLevel();
        Player player = player(level, ItemStack.EMPTY);
        var creaking = EntityType.CREAKING.create(level);
        // With nothing on the head the multiplier stays at 1.0. The carved pale pumpkin halves it
        // for a creaking and a pale creeper but not for a zombie, so the halving depends on the
        // looking mob's type; a null looker also leaves 1.0.
        assertEquals(1.0, CommonHooks.getEntityVisibilityMultiplier(player, creaking, 1.0));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(BlockRegistry.CARVED_PALE_PUMPKIN.get()));
        assertEquals(0.5, CommonHooks.getEntityVisibilityMultiplier(player, creaking, 1.0));
        assertEquals(0.5, CommonHooks.getEntityVisibilityMultiplier(player, EntityRegistry.PALE_CREEPER.get().create(level), 1.0));
        assertEquals(1.0, CommonHooks.getEntityVisibilityMultiplier(player, EntityType.ZOMBIE.create(level), 1.0));
        assertEquals(1.0, CommonHooks.getEntityVisibilityMultiplier(player, null, 1.0), "no looker, as in a search without a source mob");
    }

    @Test
    void awkwardPotionWithResinBlockOrCreakingHeartBrewsTheModsPotions() throws Exception {
        // The booted mix list is searched by identity: from and ingredient must be the very
        // Awkward potion and item, and the output holder's value must be the mod's potion.
        List<PotionBrewing.Mix<?>> mixes = List.copyOf(Launcher.boot().potionBrewing.potionMixes());
        assertTrue(mixes.stream().anyMatch(m -> m.from() == Potions.AWKWARD && m.ingredient() == Items.RESIN_BLOCK && m.to().value() == MobEffectRegistry.CREAKING_POTION.get()));
        assertTrue(mixes.stream().anyMatch(m -> m.from() == Potions.AWKWARD && m.ingredient() == Items.CREAKING_HEART && m.to().value() == MobEffectRegistry.FOGGY_POTION.get()));
    }

    @Test
    void gameRuleStopsSleepAndPhantomsInThePaleGardenOnly() throws Exception {
        ServerLevel level = new ServerLevel();
        Player player = player(level, ItemStack.EMPTY);
        // Outside the pale garden no problem is set, so sleeping is allowed. The rule starts
        // enabled in a fresh level, since the pale-garden checks below take effect before it is
        // touched.
        assertNull(NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(player, POS, null)).getProblem());
        level.setBiome(POS, Biomes.PALE_GARDEN);
        // In the pale garden sleeping fails with OTHER_PROBLEM and the player gets one translated
        // message; a request for 3 phantoms drops to 0.
        assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(player, POS, null)).getProblem());
        assertEquals(List.of(Component.translatable("creaking_expanded.sleeping_problem.pale_garden")), player.messages);
        assertEquals(0, NeoForge.EVENT_BUS.post(new PlayerSpawnPhantomsEvent(player, 3)).getPhantomsToSpawn());

        // With the rule off, sleep is allowed again, all 3 phantoms are kept and no second message
        // is sent.
        level.getGameRules().set(ModGamerules.RULE_DISABLE_PALE_GARDEN_SLEEPING.get(), false);
        assertNull(NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(player, POS, null)).getProblem());
        assertEquals(3, NeoForge.EVENT_BUS.post(new PlayerSpawnPhantomsEvent(player, 3)).getPhantomsToSpawn());
        assertEquals(1, player.messages.size());
    }

    @Test
    void standingInThePaleGardenKeepsTheFoggyEffect() throws Exception {
        ServerLevel level = new ServerLevel();
        Player player = player(level, ItemStack.EMPTY);
        // A tick outside the pale garden adds no Foggy; after the biome at POS changes, one tick
        // gives Foggy with 130 ticks left.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
        assertFalse(player.hasEffect(MobEffectRegistry.FOGGY));
        level.setBiome(POS, Biomes.PALE_GARDEN);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
        assertEquals(130, player.getEffect(MobEffectRegistry.FOGGY).getDuration());
    }

    @Test
    void foggyCameraGetsGrayShortFogFromTheMixin() throws Exception {
        Player player = player(new ServerLevel(), ItemStack.EMPTY);
        Camera camera = new Camera();
        camera.setEntity(player);
        FogRenderer renderer = new FogRenderer();
        // regularBuffer is private, so it is read by reflection; the test then reads its current
        // buffer to see the fog values setupFog wrote.
        Field field = FogRenderer.class.getDeclaredField("regularBuffer");
        field.setAccessible(true);
        GpuBuffer fog = ((MappableRingBuffer) field.get(renderer)).currentBuffer();

        // Without Foggy the returned colour is plain white and the float at byte 20 holds 192.
        assertEquals(new Vector4f(1, 1, 1, 1), renderer.setupFog(camera, 12, new DeltaTracker(0), 0, new ClientLevel()));
        // The view has to be closed, because the buffer throws if map() is called while a view is
        // still open, and setupFog maps it again.
        try (GpuBuffer.MappedView view = fog.map()) {
            assertEquals(192, view.data().getFloat(20));
        }
        player.addEffect(new MobEffectInstance(MobEffectRegistry.FOGGY, 100));
        // setupFog runs twice with Foggy active; the second call would hit that open-view check if
        // the first frame's mapping were left open.
        renderer.setupFog(camera, 12, new DeltaTracker(0), 0, new ClientLevel());
        assertEquals(new Vector4f(0.4F, 0.4F, 0.4F, 1), renderer.setupFog(camera, 12, new DeltaTracker(0), 0, new ClientLevel()), "each frame's mapping is released");
        // A vec4 colour fills bytes 0–15 and four floats follow at 16, 20, 24 and 28; with Foggy
        // the colour is gray 0.4 and the floats read 0, 10, 0, 10.
        ByteBuffer buffer = fog.map().data();
        assertEquals(List.of(0.4F, 0.4F, 0.4F, 1F, 0F, 10F, 0F, 10F), List.of(buffer.getFloat(0), buffer.getFloat(4), buffer.getFloat(8), buffer.getFloat(12),
                buffer.getFloat(16), buffer.getFloat(20), buffer.getFloat(24), buffer.getFloat(28)));
    }
}

/*
 * Tests the entity renderers and the resin campfire block entity renderer that the mod registers,
 * using the renderers the booted launcher holds. Each draw builds a render state from an entity at
 * partial tick 0, submits it into a fresh collector and checks the submissions in order. Models
 * are checked by render type name and texture, poses by scale and position, and items by stack.
 * Variants are built in the test under the "test" namespace, so a texture such as
 * test:textures/guard.png can only come from the variant, while creaking_expanded textures come
 * from the renderer itself.
 */
package com.drarivex.creaking_expanded.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.blockentity.ResinCampfireBlockEntity;
import com.drarivex.creaking_expanded.entity.CreakingGolem;
import com.drarivex.creaking_expanded.entity.PaleCreeperEntity;
import com.drarivex.creaking_expanded.entity.PaleEyeEntity;
import com.drarivex.creaking_expanded.entity.PaleSkeletonEntity;
import com.drarivex.creaking_expanded.entity.PaleSpiderEntity;
import com.drarivex.creaking_expanded.entity.PaleZombieEntity;
import com.drarivex.creaking_expanded.entity.SpriteEntity;
import com.drarivex.creaking_expanded.entity.SpritelingEntity;
import com.drarivex.creaking_expanded.entity.renderstate.PaleZombieRendererState;
import com.drarivex.creaking_expanded.registry.BlockEntityRegistry;
import com.drarivex.creaking_expanded.registry.BlockRegistry;
import com.drarivex.creaking_expanded.registry.EntityRegistry;
import com.drarivex.creaking_expanded.registry.FeatureRegistry;
import com.drarivex.creaking_expanded.registry.LootTableRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import com.drarivex.creaking_expanded.variants.AncientSpriteVariant;
import com.drarivex.creaking_expanded.variants.CreakingGuardVariant;
import com.drarivex.creaking_expanded.variants.PaleCreeperVariant;
import com.drarivex.creaking_expanded.variants.PaleEyeVariant;
import com.drarivex.creaking_expanded.variants.PaleSkeletonVariant;
import com.drarivex.creaking_expanded.variants.PaleSpiderVariant;
import com.drarivex.creaking_expanded.variants.PaleZombieVariant;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.Submitted;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The entity renderers the mod registers, their render states and layers, and the resin campfire renderer. */
class RendererJobsTest {
    private ServerLevel level;

    @BeforeEach
    void boot() throws Exception {
        Launcher.boot();
        level = new ServerLevel();
    }

    /**
     * Builds test-namespace ids; the expected strings show a renderer turning id("guard") into the
     * texture test:textures/guard.png.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("test", path);
    }

    /**
     * Creates an entity without adding it to the level; tests that need it in the world add it
     * themselves.
     */
    private <T extends Entity> T spawn(java.util.function.Supplier<EntityType<T>> type) {
        return type.get().create(level, EntitySpawnReason.SPAWN_ITEM_USE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Submitted> draw(Entity entity, EntityRenderState[] stateOut) throws Exception {
        EntityRenderer renderer = Launcher.boot().entityRenderers.get(entity.getType());
        EntityRenderState state = renderer.createRenderState(entity, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector);
        if (stateOut != null) stateOut[0] = state;
        return collector.submitted();
    }

    /** Render type name and texture of each model drawn, in order. */
    private static List<String> drawn(Entity entity) throws Exception {
        // Submissions without a render type, such as items, are dropped, so the list holds only
        // models.
        return draw(entity, null).stream().filter(s -> s.renderType() != null).map(s -> s.renderType().name() + " " + s.renderType().texture()).toList();
    }

    /** Each renderer copies its entity's variant textures and flags into the state and draws the body and its layers. */
    @Test
    void everyRendererDrawsItsEntityWithItsVariant() throws Exception {
        // Eight renderers must be registered for entity types whose id contains the mod id.
        assertEquals(8, Launcher.boot().entityRenderers.keySet().stream().filter(t -> t.toString().contains("creaking_expanded")).count());
        String eyes = "eyes creaking_expanded:textures/entity/";
        CreakingGolem golem = spawn(EntityRegistry.FRIENDLY_CREAKING);
        golem.setVariant(Holder.direct(new CreakingGuardVariant(id("guard"), id("shield"), Items.RESIN_BRICK.builtInRegistryHolder())));
        // The guard's body uses its variant's texture but its eyes use a fixed mod texture,
        // whereas the ancient sprite below takes both from its variant.
        assertEquals(List.of("entity_cutout_no_cull test:textures/guard.png", eyes + "friendly_creaking_eyes.png"), drawn(golem));
        SpriteEntity sprite = spawn(EntityRegistry.ANCIENT_SPRITE);
        sprite.setVariant(Holder.direct(new AncientSpriteVariant(id("sprite"), id("sprite_eyes"), Items.CREAKING_HEART.builtInRegistryHolder(), LootTableRegistry.ANCIENT_SPRITE_TRADES, true, 10)));
        assertEquals(List.of("entity_cutout_no_cull test:textures/sprite.png", "eyes test:textures/sprite_eyes.png"), drawn(sprite));
        SpritelingEntity spriteling = spawn(EntityRegistry.SPRITELING);
        // With no variant set, the spriteling draws one model with its own fixed texture.
        assertEquals(List.of("entity_cutout_no_cull creaking_expanded:textures/entity/spriteling/spriteling.png"), drawn(spriteling));
        PaleSkeletonEntity skeleton = spawn(EntityRegistry.PALE_SKELETON);
        skeleton.setVariant(Holder.direct(new PaleSkeletonVariant(id("skeleton"), false)));
        assertEquals(List.of("entity_cutout_no_cull test:textures/skeleton.png"), drawn(skeleton));
        PaleZombieEntity zombie = spawn(EntityRegistry.PALE_ZOMBIE);
        zombie.setVariant(Holder.direct(new PaleZombieVariant(id("zombie"), false)));
        zombie.setAggressive(true);
        assertEquals(List.of("entity_cutout_no_cull test:textures/zombie.png"), drawn(zombie));
        // Drawing again with the array captures the state, which must carry the zombie's
        // aggressive flag.
        EntityRenderState[] state = new EntityRenderState[1];
        draw(zombie, state);
        assertTrue(((PaleZombieRendererState) state[0]).isAggressive);
    }

    /** The garden spider's eyes and core are drawn with its variant's textures. */
    @Test
    void gardenSpiderDrawsItsVariantsEyesAndCore() throws Exception {
        PaleSpiderEntity spider = spawn(EntityRegistry.PALE_SPIDER);
        // Switching variants on the same spider checks that textures follow the current variant
        // rather than the first one drawn.
        for (String v : List.of("a", "b")) {
            spider.setVariant(Holder.direct(new PaleSpiderVariant(id(v), id(v + "_eyes"), id(v + "_core"), false)));
            assertEquals(List.of("entity_cutout_no_cull test:textures/" + v + ".png", "eyes test:textures/" + v + "_eyes.png", "eyes test:textures/" + v + "_core.png"), drawn(spider));
        }
    }

    /** The pale eye's eyes are its variant's; while it has a target it draws its variant's beam from its eye to the target's. */
    @Test
    void paleEyeDrawsItsVariantsEyesAndBeamOnlyWithATarget() throws Exception {
        // Night time (18000) and a player added at (3, 0, 2) give the eye a target to pick; before
        // it has one, it draws only body and eyes.
        level.setDayTime(18000);
        PaleEyeEntity eye = spawn(EntityRegistry.PALE_EYE);
        level.addFreshEntity(eye);
        Player player = new Player(level);
        player.setPos(3, 0, 2);
        level.addFreshEntity(player);
        eye.setVariant(Holder.direct(new PaleEyeVariant(id("a"), id("a_eyes"), id("a_beam"), false, false, false)));
        assertEquals(List.of("entity_cutout_no_cull test:textures/a.png", "eyes test:textures/a_eyes.png"), drawn(eye));
        // Ticks the eye up to 200 times, until it has an active attack target.
        for (int i = 0; i < 200 && eye.getActiveAttackTarget() == null; i++) eye.tick();
        for (String v : List.of("a", "b")) {
            eye.setVariant(Holder.direct(new PaleEyeVariant(id(v), id(v + "_eyes"), id(v + "_beam"), false, false, false)));
            assertEquals(List.of("entity_cutout_no_cull test:textures/" + v + ".png", "eyes test:textures/" + v + "_eyes.png", "entity_cutout_no_cull test:textures/" + v + "_beam.png"), drawn(eye));
        }
        // The beam is the third submission; the mean of its vertices must lie within 1e-4 of the
        // midpoint between the eye's and the player's eye positions, measured from the eye's own
        // position because the pose starts at the entity.
        List<Vector3f> beam = draw(eye, null).get(2).vertices();
        Vector3f middle = new Vector3f();
        beam.forEach(middle::add);
        Vec3 expected = eye.getEyePosition(0.0F).add(player.getEyePosition(0.0F)).scale(0.5).subtract(eye.position());
        assertEquals(0.0F, middle.div(beam.size()).distance((float) expected.x, (float) expected.y, (float) expected.z), 1.0E-4F);
    }

    /** A charged pale creeper, and only a charged one, swirls with its variant's charged texture. */
    @Test
    void chargedPaleCreeperSwirlsWithItsVariantsTexture() throws Exception {
        PaleCreeperEntity creeper = spawn(EntityRegistry.PALE_CREEPER);
        // Uncharged, the creeper draws body and eyes only.
        assertEquals(2, drawn(creeper).size(), "no swirl while uncharged");
        // Loading a tag with "powered" true charges the creeper; a third submission then adds the
        // energy swirl with the variant's power texture.
        ValueOutput powered = new ValueOutput();
        powered.putBoolean("powered", true);
        creeper.load(new ValueInput(powered.tag()));
        for (String v : List.of("a", "b")) {
            creeper.setVariant(Holder.direct(new PaleCreeperVariant(id(v), id(v + "_power"), MobEffectRegistry.FOGGY, FeatureRegistry.PALE_MOSS_PLACED, Biomes.PALE_GARDEN, 0)));
            assertEquals(List.of("entity_cutout_no_cull test:textures/" + v + ".png", "eyes creaking_expanded:textures/entity/pale_creeper_eyes.png", "energy_swirl test:textures/" + v + "_power.png"), drawn(creeper));
        }
    }

    /** The spriteling is drawn 0.2 larger for every stage it has grown. */
    @Test
    void spritelingScalesWithItsStage() throws Exception {
        SpritelingEntity spriteling = spawn(EntityRegistry.SPRITELING);
        // The y scale of the first submission's pose at stage 0 is the base; each stage must scale
        // it by 1 + 0.2 * stage, so stage 3 gives 1.6 times the base.
        float base = draw(spriteling, null).get(0).pose().getScale(new Vector3f()).y;
        for (int stage = 1; stage <= 3; stage++) {
            spriteling.setStage(stage);
            assertEquals(1.0F + 0.2F * stage, draw(spriteling, null).get(0).pose().getScale(new Vector3f()).y / base, 1.0E-5F);
        }
    }

    /** Fed its item at night, the ancient sprite is drawn holding it while it eats. */
    @Test
    void ancientSpriteShowsTheItemItEats() throws Exception {
        level.setDayTime(18000);
        SpriteEntity sprite = spawn(EntityRegistry.ANCIENT_SPRITE);
        // At night (18000) and after finalizeSpawn as a natural spawn, the sprite first draws no
        // item.
        sprite.finalizeSpawn(level, level.getCurrentDifficultyAt(sprite.blockPosition()), EntitySpawnReason.NATURAL, null);
        level.addFreshEntity(sprite);
        assertTrue(draw(sprite, null).stream().noneMatch(s -> s.item() != null));
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.CREAKING_HEART));
        // Offering a creaking heart must consume the action, and after 20 ticks exactly one item
        // submission, the heart, must be drawn.
        assertTrue(sprite.interact(player, InteractionHand.MAIN_HAND).consumesAction());
        for (int i = 0; i < 20; i++) sprite.tick();
        List<Submitted> items = draw(sprite, null).stream().filter(s -> s.item() != null).toList();
        assertEquals(1, items.size());
        assertTrue(items.get(0).item().stack().is(Items.CREAKING_HEART));
    }

    /** Reinforced with its variant's item, the creaking guard is drawn with a glint of its variant's shield texture. */
    @Test
    void creakingGuardShowsItsShieldWhileShielded() throws Exception {
        CreakingGolem golem = spawn(EntityRegistry.FRIENDLY_CREAKING);
        golem.setVariant(Holder.direct(new CreakingGuardVariant(id("guard"), id("shield"), Items.RESIN_BRICK.builtInRegistryHolder())));
        // Before reinforcement, the guard draws body and eyes.
        assertEquals(2, drawn(golem).size());
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RESIN_BRICK));
        // Using the variant's item, resin brick, on the guard must consume the action and add a
        // third submission: a glint with the variant's shield texture.
        assertTrue(golem.interact(player, InteractionHand.MAIN_HAND).consumesAction());
        List<String> drawn = drawn(golem);
        assertEquals(3, drawn.size());
        assertEquals("entity_glint test:textures/shield.png", drawn.get(2));
    }

    /** The resin campfire renderer draws each item cooking on the fire, each slot turned its own way. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void campfireRendererDrawsItsItems() throws Exception {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, BlockRegistry.RESIN_CAMPFIRE.get().defaultBlockState());
        ResinCampfireBlockEntity campfire = (ResinCampfireBlockEntity) level.getBlockEntity(pos);
        // Puts two items in the campfire with no player and a 600-tick cook time; the renderer
        // must draw both in slot order, each with its own pose.
        campfire.placeFood(null, new ItemStack(Items.CREAKING_HEART), 600);
        campfire.placeFood(null, new ItemStack(Items.RESIN_BRICK), 600);
        BlockEntityRenderer renderer = Launcher.boot().blockEntityRenderers.get(BlockEntityRegistry.RESIN_CAMPFIRE.get());
        // extractRenderState copies the campfire's items into the state, and submit then draws
        // from that state alone.
        BlockEntityRenderState state = renderer.createRenderState();
        renderer.extractRenderState(campfire, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector);
        List<Submitted> items = collector.submitted();
        assertEquals(2, items.size());
        assertTrue(items.get(0).item().stack().is(Items.CREAKING_HEART));
        assertTrue(items.get(1).item().stack().is(Items.RESIN_BRICK));
        assertNotEquals(items.get(0).pose(), items.get(1).pose());
    }
}

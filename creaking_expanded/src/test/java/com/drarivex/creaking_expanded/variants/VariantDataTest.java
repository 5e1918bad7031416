/*
 * Checks each mod mob variant's default entry against its data file. check() finds the entry in
 * the booted registry, asserts its first texture path, then sends it through its stream codec
 * twice, first as the registered holder and then as a direct one. The single test runs check() for
 * seven variant kinds and asserts the extra fields some of them carry.
 */
package com.drarivex.creaking_expanded.variants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.creaking_expanded.registry.ItemRegistry;
import com.drarivex.creaking_expanded.registry.MobEffectRegistry;
import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The data the jobs read: each variant entry decoded from its file, and the pale-garden sleep game rule. */
class VariantDataTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    /**
     * Looks the variant up by its key, checks its first expanded texture, and sends it through its
     * stream codec both as the registered holder and as a direct one, which keeps every texture.
     */
    private static <T> T check(ResourceKey<T> key, StreamCodec<RegistryFriendlyByteBuf, Holder<T>> codec, Function<T, List<Identifier>> textures, String path) {
        // The registry key is rebuilt from key.registry(). The double cast only gives the lookup
        // the type T and is not checked at runtime, hence the suppressed warning.
        @SuppressWarnings("unchecked")
        Holder<T> holder = RegistryAccess.INSTANCE.lookupOrThrow((ResourceKey<net.minecraft.core.Registry<T>>) (ResourceKey<?>) ResourceKey.createRegistryKey(key.registry())).getOrThrow(key);
        // For the path "pale_eye/pale_eye" this expects
        // creaking_expanded:textures/entity/pale_eye/pale_eye.png; only the first texture is
        // checked.
        assertEquals("creaking_expanded:textures/entity/" + path + ".png", textures.apply(holder.value()).get(0).toString());
        // One buffer carries both round trips: the first decode consumes exactly what the first
        // encode wrote, so the second decode starts at the second encode's bytes.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
        codec.encode(buffer, holder);
        // The registered holder comes back as the same instance, so on the wire it refers to the
        // registry entry.
        assertSame(holder.value(), codec.decode(buffer).value());
        codec.encode(buffer, Holder.direct(holder.value()));
        // A direct holder has no entry to refer to, so its value is rebuilt and its textures are
        // compared by equality instead.
        assertEquals(textures.apply(holder.value()), textures.apply(codec.decode(buffer).value()), key + " changes on the wire");
        return holder.value();
    }

    @Test
    void eachVariantDecodesFromItsDataFileAndCrossesTheWire() {
        // Each lambda lists that variant's texture fields; the first is the one check() matches
        // against the path.
        AncientSpriteVariant sprite = check(AncientSpriteVariants.DEFAULT, AncientSpriteVariant.STREAM_CODEC, v -> List.of(v.Texture(), v.EyeTexture()), "ancient_sprite/ancient_sprite");
        assertSame(Items.CREAKING_HEART, sprite.Item().value());
        assertEquals(6000, sprite.cooldown());
        CreakingGuardVariant guard = check(CreakingGuardVariants.DEFAULT, CreakingGuardVariant.STREAM_CODEC, v -> List.of(v.Texture(), v.ShieldTexture()), "creaking_golem/creaking_golem");
        assertSame(ItemRegistry.CRACKED_RESIN.get(), guard.Item().value());
        PaleCreeperVariant creeper = check(PaleCreeperVariants.DEFAULT, PaleCreeperVariant.STREAM_CODEC, v -> List.of(v.Texture(), v.PowerTexture()), "pale_creeper/pale_creeper");
        assertSame(MobEffectRegistry.FOGGY.get(), creeper.Effect().value());
        assertTrue(check(PaleEyeVariants.DEFAULT, PaleEyeVariant.STREAM_CODEC, v -> List.of(v.Texture(), v.EyeTexture(), v.BeamTexture()), "pale_eye/pale_eye").CanTeleport());
        check(PaleSkeletonVariants.DEFAULT, PaleSkeletonVariant.STREAM_CODEC, v -> List.of(v.Texture()), "cloaked/cloaked");
        check(PaleSpiderVariants.DEFAULT, PaleSpiderVariant.STREAM_CODEC, v -> List.of(v.Texture(), v.EyeTexture(), v.CoreTexture()), "garden_spider/garden_spider");
        check(PaleZombieVariants.DEFAULT, PaleZombieVariant.STREAM_CODEC, v -> List.of(v.Texture()), "overgrowth/overgrowth");
    }
}

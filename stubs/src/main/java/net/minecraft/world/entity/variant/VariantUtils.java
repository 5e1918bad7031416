// Stand-in for Minecraft's VariantUtils: saves a variant holder as its id under "variant" and
// reads it back from the world's registries.
package net.minecraft.world.entity.variant;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class VariantUtils {
    public static <T> void writeVariant(ValueOutput output, Holder<T> variant) {
        variant.unwrapKey().ifPresent(key -> output.putString("variant", key.identifier().toString()));
    }

    public static <T> Optional<Holder<T>> readVariant(ValueInput input, ResourceKey<? extends Registry<T>> registryKey) {
        Registry<T> registry = RegistryAccess.INSTANCE.lookupOrThrow(registryKey);
        return input.getString("variant").map(Identifier::parse).flatMap(registry::get);
    }
}

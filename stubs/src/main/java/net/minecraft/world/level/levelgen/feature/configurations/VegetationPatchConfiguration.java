// Stand-in for Minecraft's VegetationPatchConfiguration: only the fields the stand-in feature uses
// (the others in the data are ignored). The vegetation feature is read inline, as
// {"feature": configured feature, "placement": [...]}, its placement ignored.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record VegetationPatchConfiguration(TagKey<Block> replaceable, BlockStateProvider groundState, ConfiguredFeature<?, ?> vegetationFeature,
                                           int verticalRange, float vegetationChance, int xzRadius) {
    /**
     * The replaceable string loses its first character unchecked, whereas Minecraft's codec
     * rejects a tag name that does not start with '#'. xz_radius is a plain int rather than
     * Minecraft's int provider, and no field's range is checked.
     */
    public static final Codec<VegetationPatchConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.xmap(s -> TagKey.create(Registries.BLOCK, Identifier.parse(s.substring(1))), t -> "#" + t.location())
                    .fieldOf("replaceable").forGetter(VegetationPatchConfiguration::replaceable),
            BlockStateProvider.CODEC.fieldOf("ground_state").forGetter(VegetationPatchConfiguration::groundState),
            ConfiguredFeature.DIRECT_CODEC.fieldOf("feature").codec().fieldOf("vegetation_feature").forGetter(VegetationPatchConfiguration::vegetationFeature),
            Codec.INT.fieldOf("vertical_range").forGetter(VegetationPatchConfiguration::verticalRange),
            Codec.FLOAT.fieldOf("vegetation_chance").forGetter(VegetationPatchConfiguration::vegetationChance),
            Codec.INT.fieldOf("xz_radius").forGetter(VegetationPatchConfiguration::xzRadius)
    ).apply(instance, VegetationPatchConfiguration::new));
}

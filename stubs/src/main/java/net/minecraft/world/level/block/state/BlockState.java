// Stand-in for Minecraft's BlockState. Its codec reads {"Name": block id, "Properties": {name: value}}.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public static final Codec<BlockState> CODEC = new Codec<>() {
        public <T> DataResult<BlockState> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> Codec.STRING.fieldOf("Name").decode(ops, map).flatMap(name -> {
                Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(name));
                if (block == null) {
                    return DataResult.error(() -> "Unknown block " + name);
                }
                T properties = map.get("Properties");
                return properties == null ? DataResult.success(block.defaultBlockState()) : ops.getMap(properties).flatMap(values -> {
                    DataResult<BlockState> state = DataResult.success(block.defaultBlockState());
                    for (Map.Entry<String, T> value : values.entrySet()) {
                        state = state.flatMap(s -> ops.getStringValue(value.getValue()).flatMap(text -> with(s, block.getStateDefinition().getProperty(value.getKey()), text)));
                    }
                    return state;
                });
            }));
        }

        private <V extends Comparable<V>> DataResult<BlockState> with(BlockState state, Property<V> property, String text) {
            if (property == null) {
                return DataResult.error(() -> "Unknown property of " + state.getBlock());
            }
            return property.getValue(text).map(v -> DataResult.success(state.setValue(property, v)))
                    .orElseGet(() -> DataResult.error(() -> "Bad value " + text + " for " + property));
        }

        // Encoding always fails in this stub, unlike Minecraft, whose BlockState codec writes
        // states out as well as reading them.
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, BlockState input) {
            return DataResult.error(() -> "Block states are only read");
        }
    };

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    @Override
    protected BlockState asState() {
        return this;
    }
}

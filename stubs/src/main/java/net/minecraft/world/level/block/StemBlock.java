// Stand-in for Minecraft's StemBlock: grows through AGE 0..7 on random ticks, then sets its fruit
// beside it and turns into the attached stem. Fruit, attached stem and seed are looked up by key.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StemBlock extends VegetationBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;
    private final ResourceKey<Block> fruit;
    private final ResourceKey<Block> attachedStem;

    /**
     * The seed key is ignored; Minecraft's stem gives it as the pick-block item.
     */
    public StemBlock(ResourceKey<Block> fruit, ResourceKey<Block> attachedStem, ResourceKey<Item> seed, Properties properties) {
        super(properties);
        this.fruit = fruit;
        this.attachedStem = attachedStem;
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, net.minecraft.world.level.BlockGetter level, BlockPos pos) {
        return state.is(Blocks.FARMLAND);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A fixed one-in-four chance with no light check; Minecraft needs light level 9 and scales
        // the chance by nearby farmland.
        if (random.nextInt(4) != 0) {
            return;
        }
        int age = state.getValue(AGE);
        if (age < 7) {
            level.setBlock(pos, state.setValue(AGE, age + 1), 2);
            return;
        }
        Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        BlockPos target = pos.relative(direction);
        BlockState below = level.getBlockState(target.below());
        // Names three soils; Minecraft tests for farmland or the dirt block tag.
        if (level.getBlockState(target).isAir() && (below.is(Blocks.FARMLAND) || below.is(Blocks.DIRT) || below.is(Blocks.GRASS_BLOCK))) {
            Block fruitBlock = BuiltInRegistries.BLOCK.getValue(fruit);
            Block stemBlock = BuiltInRegistries.BLOCK.getValue(attachedStem);
            if (fruitBlock != null && stemBlock != null) {
                level.setBlock(target, fruitBlock.defaultBlockState(), 3);
                level.setBlock(pos, stemBlock.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, direction), 3);
            }
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}

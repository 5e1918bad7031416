// Stand-in for Minecraft's ComposterBlock: the compostable items with their chances, and a composter
// whose level rises by one when a composted item wins its chance.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ComposterBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_COMPOSTER;
    /** Highest level composting reaches; the last step (8, ready) comes with time. */
    public static final int MAX_LEVEL = 7;
    public static final Map<ItemLike, Float> COMPOSTABLES = new LinkedHashMap<>();

    public ComposterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(getStateDefinition().any().setValue(LEVEL, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (state.getValue(LEVEL) >= MAX_LEVEL || !COMPOSTABLES.containsKey(stack.getItem())) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        insertItem(player, state, level, stack, pos);
        return InteractionResult.SUCCESS;
    }

    /** Composts one item of the stack (used by players and hoppers): returns the new state. */
    public static BlockState insertItem(@Nullable Entity user, BlockState state, Level level, ItemStack stack, BlockPos pos) {
        int current = state.getValue(LEVEL);
        Float chance = COMPOSTABLES.get(stack.getItem());
        if (current >= MAX_LEVEL || chance == null) {
            return state;
        }
        if (!(user instanceof Player player && player.isCreative())) {
            stack.shrink(1);
        }
        if (level.getRandom().nextFloat() >= chance) {
            return state;
        }
        BlockState raised = state.setValue(LEVEL, current + 1);
        level.setBlock(pos, raised, Block.UPDATE_ALL);
        return raised;
    }
}

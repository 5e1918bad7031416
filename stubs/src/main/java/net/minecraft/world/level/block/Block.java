// Stand-in for Minecraft's Block: id, description, loot key, states and item form.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootTable;

public class Block extends BlockBehaviour implements ItemLike {
    /** Filled by BlockItem: the item form of each block. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public static final int UPDATE_ALL = 3;
    private final ResourceKey<Block> id;
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    private final String descriptionId;
    private final Optional<ResourceKey<LootTable>> drops;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.id = properties.id();
        if (id == null) {
            throw new NullPointerException("Block id not set");
        }
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.createBlockStateDefinition(builder);
        this.stateDefinition = builder.create(BlockState::new);
        this.defaultBlockState = stateDefinition.any();
        Identifier path = id.identifier();
        this.descriptionId = properties.descriptionId() != null ? properties.descriptionId() : "block." + path.getNamespace() + "." + path.getPath().replace('/', '.');
        this.drops = properties.drops() != null ? properties.drops()
                : Optional.of(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(path.getNamespace(), "blocks/" + path.getPath())));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public StateDefinition<Block, BlockState> getStateDefinition() {
        return stateDefinition;
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState defaultBlockState() {
        return defaultBlockState;
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState();
    }

    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    /** This block's default state with every property it shares with the given state copied. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BlockState withPropertiesOf(BlockState state) {
        BlockState result = defaultBlockState();
        for (Property property : state.getBlock().getStateDefinition().getProperties()) {
            if (result.hasProperty(property)) {
                result = result.setValue(property, (Comparable) state.getValue(property));
            }
        }
        return result;
    }

    public MapColor defaultMapColor() {
        return defaultBlockState().getMapColor(null, BlockPos.ZERO);
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public Optional<ResourceKey<LootTable>> getLootTable() {
        return drops;
    }

    /** Drops a stack as an item entity in the middle of the block. */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Minecraft adds a small random offset and a pickup delay and honours the block-drops game
        // rule; this stub drops exactly at the centre.
        if (!level.isClientSide() && !stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
    }

    /** Drops a stack as an item entity just outside the given face. */
    public static void popResourceFromFace(Level level, BlockPos pos, Direction face, ItemStack stack) {
        // Unlike Minecraft, there is no random offset or starting velocity, so the stack lands at
        // a fixed point 0.6 out from the centre.
        if (!level.isClientSide() && !stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5 + 0.6 * face.getStepX(), pos.getY() + 0.5 + 0.6 * face.getStepY(),
                    pos.getZ() + 0.5 + 0.6 * face.getStepZ(), stack));
        }
    }

    @Override
    public Item asItem() {
        return BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    @Override
    public String toString() {
        return "Block{" + id.identifier() + "}";
    }
}

// Stand-in for Minecraft's Item: an item kind, its id and the default components of its stacks.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

/**
 * Item kind holding its id and its own copy of the components its properties set; building one
 * without setId throws.
 */
public class Item implements ItemLike {
    public static final com.mojang.serialization.Codec<Holder<Item>> CODEC = BuiltInRegistries.ITEM.holderByNameCodec();
    private final ResourceKey<Item> id;
    private final Map<DataComponentType<?>, Object> components;
    protected final boolean itemDescriptionPrefix;

    public Item(Properties properties) {
        if (properties.id == null) {
            throw new NullPointerException("Item id not set");
        }
        this.id = properties.id;
        this.components = new LinkedHashMap<>(properties.components);
        this.itemDescriptionPrefix = properties.itemDescriptionPrefix;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Holder<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    /** The components every new stack of this item starts with. */
    Map<DataComponentType<?>, Object> components() {
        return components;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public String getDescriptionId() {
        return "item." + id.identifier().getNamespace() + "." + id.identifier().getPath().replace('/', '.');
    }

    /** Using the item on a block; plain items do nothing. */
    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        return id.identifier().toString();
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private boolean itemDescriptionPrefix;
        EntityType<?> spawnEggType;

        /**
         * Only stack size and rarity start set here, where Minecraft's properties also start with
         * further defaults such as empty enchantments and lore.
         */
        public Properties() {
            components.put(DataComponents.MAX_STACK_SIZE, 64);
            components.put(DataComponents.RARITY, Rarity.COMMON);
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /**
         * Sets only the food component, where Minecraft also adds a default consumable component.
         */
        public Properties food(FoodProperties food) {
            return component(DataComponents.FOOD, food);
        }

        public Properties stacksTo(int maxStackSize) {
            return component(DataComponents.MAX_STACK_SIZE, maxStackSize);
        }

        public Properties rarity(Rarity rarity) {
            return component(DataComponents.RARITY, rarity);
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEggType = type;
            return this;
        }

        public Properties useItemDescriptionPrefix() {
            this.itemDescriptionPrefix = true;
            return this;
        }
    }
}

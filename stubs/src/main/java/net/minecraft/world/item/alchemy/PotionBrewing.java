// Stand-in for Minecraft's PotionBrewing: the potion mixes (from + ingredient -> to) its builder got.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    private final List<Mix<Potion>> potionMixes;

    PotionBrewing(List<Mix<Potion>> potionMixes) {
        this.potionMixes = List.copyOf(potionMixes);
    }

    public List<Mix<Potion>> potionMixes() {
        return potionMixes;
    }

    /**
     * Holds a plain Item as the ingredient, where Minecraft's Mix holds an Ingredient.
     */
    public record Mix<T>(Holder<T> from, Item ingredient, Holder<T> to) {
    }

    public static class Builder {
        private final List<Mix<Potion>> potionMixes = new ArrayList<>();

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
            potionMixes.add(new Mix<>(from, ingredient, to));
        }

        public PotionBrewing build() {
            return new PotionBrewing(potionMixes);
        }
    }
}

// Stand-in for Minecraft's RecipeManager: the campfire recipes of a level (none until added).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.level.Level;

/**
 * getRecipeFor ignores its type and level arguments in this stub and returns the first added
 * campfire recipe that matches.
 */
public class RecipeManager {
    private final List<RecipeHolder<CampfireCookingRecipe>> campfireRecipes = new ArrayList<>();

    public void addCampfireRecipe(RecipeHolder<CampfireCookingRecipe> recipe) {
        campfireRecipes.add(recipe);
    }

    public Optional<RecipeHolder<CampfireCookingRecipe>> getRecipeFor(RecipeType<CampfireCookingRecipe> type, SingleRecipeInput input, Level level) {
        return campfireRecipes.stream().filter(r -> r.value().matches(input)).findFirst();
    }
}

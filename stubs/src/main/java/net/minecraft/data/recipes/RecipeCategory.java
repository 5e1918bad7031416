// Stand-in for Minecraft's RecipeCategory: the recipe book group a generated recipe goes into.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"),
    REDSTONE("redstone"),
    MISC("misc");

    /** The crafting recipe's "category" value. */
    final String bookCategory;

    RecipeCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }
}

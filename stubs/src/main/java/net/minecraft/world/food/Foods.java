// Stand-in for Minecraft's Foods: the vanilla food values the mod names.
package net.minecraft.world.food;

public class Foods {
    public static final FoodProperties PUMPKIN_PIE = new FoodProperties.Builder().nutrition(8).saturationModifier(0.3F).build();
}

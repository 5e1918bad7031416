// Stand-in for Minecraft's SmithingTemplateItem: a smithing template (the trim data is not modelled).
package net.minecraft.world.item;

public class SmithingTemplateItem extends Item {
    protected SmithingTemplateItem(Properties properties) {
        super(properties);
    }

    public static SmithingTemplateItem createArmorTrimTemplate(Properties properties) {
        return new SmithingTemplateItem(properties);
    }
}

// Stand-in for Minecraft's OptionInstance: a named client option holding a value.
package net.minecraft.client;

/**
 * The value here never changes after construction: unlike Minecraft's class, this one has no set.
 */
public class OptionInstance<T> {
    private final String caption;
    private T value;

    private OptionInstance(String caption, T value) {
        this.caption = caption;
        this.value = value;
    }

    public static OptionInstance<Boolean> createBoolean(String caption, boolean initialValue) {
        return new OptionInstance<>(caption, initialValue);
    }

    public T get() {
        return value;
    }

    @Override
    public String toString() {
        return caption + "=" + value;
    }
}

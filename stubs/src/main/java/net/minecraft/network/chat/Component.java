// Stand-in for Minecraft's Component: a text, here a translation key (no language is loaded).
package net.minecraft.network.chat;

public interface Component {
    static Component translatable(String key) {
        return new Translatable(key);
    }

    static Component empty() {
        return new Literal("");
    }

    record Literal(String text) implements Component {
    }

    record Translatable(String key) implements Component {
    }
}

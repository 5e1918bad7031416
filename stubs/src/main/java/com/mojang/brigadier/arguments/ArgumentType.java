// Small replacement for Brigadier's ArgumentType: the type of a command argument.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}

// Plain stand-in for Brigadier: an argument reads one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}

// Plain stand-in for Brigadier.
package com.mojang.brigadier.builder;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	public boolean parse(String word, Map<String, Object> values) {
		return literal.equals(word);
	}

	/**
	 * Case-sensitive prefix match; Brigadier compares in lower case.
	 */
	public void listSuggestions(CommandContext<S> context, String remaining, List<String> result) {
		if (literal.startsWith(remaining))
			result.add(literal);
	}
}
